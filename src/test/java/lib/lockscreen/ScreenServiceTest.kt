package lib.lockscreen

import android.os.Looper
import android.widget.FrameLayout
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import lib.page.core.SharedPreferenceManager
import lib.weather.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import android.content.Intent
import lib.weather.main.MainActivity
import lib.weather.setting.SettingDataManager
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.syvator.es.WeatherApp

/**
 * The lock-screen service: once started it goes to the foreground with the ongoing weather
 * notification built from the stored weather (place, current temperature, and the temperature as its icon).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = WeatherApp::class)
class ScreenServiceTest {

    @Before
    fun setUp() {
        // the settings object outlives earlier tests: no off period or daily off window (one stored 22:30~23:30) is on
        SettingDataManager.setOffApp("0", "0")
        SettingDataManager.setOffForAlarm(false, "07:00~08:00")
        SharedPreferenceManager.putInt("WEATHER_USER_SETTING_IS_CELSIUS", 0)
        SharedPreferenceManager.putString("CRR_ADDRESS", "Madrid")
        SharedPreferenceManager.putString("CURRENT_WEATHER_INFO", """{"main":{"temp":20.6}}""")
        SharedPreferenceManager.putString(
            "CURRENT_H_FORECAST_INFO",
            """{"cnt":1,"list":[{"dt":1700000000,"main":{"temp":21.4},"weather":[{"id":800,"icon":"01d","description":"cielo claro"}],"pop":0.2}]}"""
        )
    }

    /** The preferences outlive the test (SharedPreferenceManager keeps the first app's context): its stand-in weather goes with it. */
    @After
    fun tearDown() = SharedPreferenceManager.putString("CURRENT_WEATHER_INFO", null)

    private val app get() = RuntimeEnvironment.getApplication()

    /** Boot delivered to the manifest's receivers: the service is started again. */
    private fun serviceStartedOnBoot(): Intent {
        app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED).setPackage(app.packageName))
        shadowOf(Looper.getMainLooper()).idle()
        val started = shadowOf(app).nextStartedService
        assertEquals(ScreenService::class.java.name, started.component!!.className)
        return started
    }

    private fun waitForForeground(service: ScreenService): android.app.Notification? {
        // the notification is built off the main thread
        var notification = shadowOf(service).lastForegroundNotification
        val deadline = System.currentTimeMillis() + 20000
        while (notification == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
            notification = shadowOf(service).lastForegroundNotification
        }
        return notification
    }

    @Test
    fun startsInForegroundWithWeatherNotification() {
        val service = Robolectric.buildService(ScreenService::class.java, serviceStartedOnBoot()).create().startCommand(0, 1).get()
        val notification = waitForForeground(service)
        assertNotNull(notification)
        assertTrue(notification!!.flags and android.app.Notification.FLAG_ONGOING_EVENT != 0)

        val shown = notification.contentView.apply(app, FrameLayout(app))
        assertEquals("Madrid", shown.findViewById<TextView>(R.id.area_field).text.toString())
        assertEquals("21°", shown.findViewById<TextView>(R.id.temp_field).text.toString())
        val icon = shown.findViewById<android.widget.ImageView>(R.id.weather_image_field).drawable
        assertEquals(R.drawable.m_01d, shadowOf(icon).createdFromResId)
        // the status bar's icon: the current temperature drawn as text
        assertEquals(android.graphics.drawable.Icon.TYPE_BITMAP, notification.smallIcon.type)
    }

    @Test
    fun screenOffShowsWeatherScreenOverKeyguardUnlessHidden() {
        val service = Robolectric.buildService(ScreenService::class.java, serviceStartedOnBoot()).create().startCommand(0, 1).get()
        waitForForeground(service)

        app.sendBroadcast(Intent(Intent.ACTION_SCREEN_OFF))
        shadowOf(Looper.getMainLooper()).idle()
        val shown = shadowOf(app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, shown.component!!.className)
        assertTrue(shown.getBooleanExtra("isLockScreen", false))
        // the weather screen opens from that intent
        val main = Robolectric.buildActivity(MainActivity::class.java, shown).setup()
        assertEquals(1, main.get().binding.containerWeather.adapter!!.itemCount)
        main.pause().stop().destroy()
        // (it asked for the location permission: that request is not under test here)
        while (shadowOf(app).nextStartedActivity != null) Unit

        // hidden for the next hour (off-app setting): the screen going off starts nothing
        SettingDataManager.setOffApp("60", (System.currentTimeMillis() + 60 * 60 * 1000).toString())
        app.sendBroadcast(Intent(Intent.ACTION_SCREEN_OFF))
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(shadowOf(app).nextStartedActivity)
        SettingDataManager.setOffApp("0", "0")
    }

    @Test
    fun packageReplacedRestartsTheService() {
        // an app update (the system sends it to this package only)
        app.sendBroadcast(Intent(Intent.ACTION_MY_PACKAGE_REPLACED).setPackage(app.packageName))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(ScreenService::class.java.name, shadowOf(app).nextStartedService.component!!.className)
    }
}
