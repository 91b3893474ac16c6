package lib.weather.setting

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import lib.page.core.SharedPreferenceManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.syvator.es.WeatherApp

/**
 * The notification settings, from the start: its rows named by their notifications; the weather-talk
 * row's tap turns it off (stored, the shown talk notification removed), the next tap turns it back on.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = WeatherApp::class)
class NotificationSettingToggleTest {

    /** The screens opened from the start end with the test (the main screen's background pans without end). */
    private val screens = mutableListOf<org.robolectric.android.controller.ActivityController<*>>()

    @org.junit.After
    fun tearDown() {
        screens.reversed().forEach { runCatching { it.pause().stop().destroy() } }
    }

    @Test
    fun weatherTalkRowTogglesStoredSettingAndClearsShownTalk() {
        // the throttled rows share one last-click time per process (as a fresh process, not the
        // clicks of other tests under their own clocks)
        lib.page.core.util.ViewExtensions::class.java.getDeclaredField("lastClickTime")
            .apply { isAccessible = true }.setLong(lib.page.core.util.ViewExtensions, 0L)
        val app = RuntimeEnvironment.getApplication()
        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        manager.createNotificationChannel(NotificationChannel("talk", "talk", NotificationManager.IMPORTANCE_LOW))
        manager.notify(12, Notification.Builder(app, "talk").setSmallIcon(android.R.drawable.ic_dialog_info).build())

        // from the start, the settings screen's notification row (the settings' app row names the version)
        val settings = sdkstub.AppSlots.openSettings(screens)
        assertEquals("${app.getString(lib.weather.R.string.app_name)} v1.0", settings.binding.itemAppInfo.textItemSettingTitle.text.toString())
        settings.binding.itemNotificationSetting.root.performClick()
        val opened = shadowOf(settings).nextStartedActivity
        val activity = Robolectric.buildActivity(NotificationSettingActivity::class.java, opened).setup().get()
        val row = activity.findViewById<android.view.ViewGroup>(lib.weather.R.id.item_weather_talk)
        // each row says which notification it is (its channel's name), and its switch shows
        fun label(row: android.view.ViewGroup) = (row.getChildAt(0) as android.widget.TextView).text.toString()
        assertEquals(app.getString(lib.weather.R.string.weather_talk_noti_channel), label(row))
        assertEquals(app.getString(lib.weather.R.string.caution_noti_off_channel), label(activity.findViewById(lib.weather.R.id.item_weather_info)))
        assertTrue(activity.findViewById<android.widget.ImageView>(lib.weather.R.id.toggle_weather_talk).drawable.intrinsicWidth > 0)
        assertTrue(SharedPreferenceManager.getBoolean(NotificationSettingActivity.KEY_NOTI_WEATHER_TALK_ENABLED, true))

        row.performClick()
        assertFalse(SharedPreferenceManager.getBoolean(NotificationSettingActivity.KEY_NOTI_WEATHER_TALK_ENABLED, true))
        assertNull(shadowOf(manager).getNotification(12))

        row.performClick()
        assertTrue(SharedPreferenceManager.getBoolean(NotificationSettingActivity.KEY_NOTI_WEATHER_TALK_ENABLED, false))
        assertEquals(0, shadowOf(manager).size())
    }
}
