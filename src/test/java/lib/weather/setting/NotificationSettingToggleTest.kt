package lib.weather.setting

import android.app.Application
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import lib.page.core.BaseApplication2
import lib.page.core.SharedPreferenceManager
import lib.weather.base.BaseConstants
import lib.weather.utils.AppManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The weather-talk row of the notification settings: a tap turns it off (stored, the shown talk
 * notification removed), the next tap turns it back on.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NotificationSettingToggleTest {

    @Before
    fun setUp() {
        val field = BaseApplication2::class.java.getDeclaredField("mAppContext")
        field.isAccessible = true
        field.set(null, RuntimeEnvironment.getApplication())
        AppManager.setConstants(object : BaseConstants() {})
    }

    @Test
    fun weatherTalkRowTogglesStoredSettingAndClearsShownTalk() {
        val app = RuntimeEnvironment.getApplication()
        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        manager.createNotificationChannel(NotificationChannel("talk", "talk", NotificationManager.IMPORTANCE_LOW))
        manager.notify(12, Notification.Builder(app, "talk").setSmallIcon(android.R.drawable.ic_dialog_info).build())

        val activity = Robolectric.buildActivity(NotificationSettingActivity::class.java).setup().get()
        val row = activity.findViewById<android.view.View>(lib.weather.R.id.item_weather_talk)
        assertTrue(SharedPreferenceManager.getBoolean(NotificationSettingActivity.KEY_NOTI_WEATHER_TALK_ENABLED, true))

        row.performClick()
        assertFalse(SharedPreferenceManager.getBoolean(NotificationSettingActivity.KEY_NOTI_WEATHER_TALK_ENABLED, true))
        assertNull(shadowOf(manager).getNotification(12))

        row.performClick()
        assertTrue(SharedPreferenceManager.getBoolean(NotificationSettingActivity.KEY_NOTI_WEATHER_TALK_ENABLED, false))
        assertEquals(0, shadowOf(manager).size())
    }
}
