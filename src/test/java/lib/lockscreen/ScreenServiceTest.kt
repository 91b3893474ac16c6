package lib.lockscreen

import android.app.Application
import android.content.Context
import android.os.Looper
import android.widget.FrameLayout
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import lib.page.core.BaseApplication2
import lib.page.core.SharedPreferenceManager
import lib.weather.R
import lib.weather.base.BaseConstants
import lib.weather.utils.AppManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The lock-screen service: once started it goes to the foreground with the ongoing weather
 * notification built from the stored weather (place and current temperature).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ScreenServiceTest {

    @Before
    fun setUp() {
        val field = BaseApplication2::class.java.getDeclaredField("mAppContext")
        field.isAccessible = true
        field.set(null, RuntimeEnvironment.getApplication())
        // the ids the app's start derives from the package name
        val pkg = RuntimeEnvironment.getApplication().packageName
        BaseApplication2.SERVICE_CHANNEL_ID = "$pkg.lockscreenservice_new_silent"
        BaseApplication2.INTENT_ACTION_REFRESH_CONTENT = "$pkg.intent.action..REFRESH_CONTENT"
        AppManager.setConstants(object : BaseConstants() {})
        SharedPreferenceManager.putInt2("WEATHER_USER_SETTING_IS_CELSIUS", 0)
        SharedPreferenceManager.putString2("CRR_ADDRESS", "Madrid")
        SharedPreferenceManager.putString2(
            "CURRENT_H_FORECAST_INFO",
            """{"cnt":1,"list":[{"dt":1700000000,"main":{"temp":21.4},"weather":[{"id":800,"icon":"01d","description":"cielo claro"}],"pop":0.2}]}"""
        )
    }

    @Test
    fun startsInForegroundWithWeatherNotification() {
        val service = Robolectric.buildService(ScreenService::class.java).create().startCommand(0, 1).get()
        // the notification is built off the main thread
        var notification = shadowOf(service).lastForegroundNotification
        val deadline = System.currentTimeMillis() + 5000
        while (notification == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
            notification = shadowOf(service).lastForegroundNotification
        }
        assertNotNull(notification)

        val app = RuntimeEnvironment.getApplication()
        val shown = notification!!.contentView.apply(app, FrameLayout(app))
        assertEquals("Madrid", shown.findViewById<TextView>(R.id.area_field).text.toString())
        assertEquals("21°", shown.findViewById<TextView>(R.id.temp_field).text.toString())
    }
}
