/*
 * Tests the weather refresh path through WeatherServiceReceiver and WeatherUtil against a
 * WeatherServer whose URL is kept in the weather.server.url property. Before each test,
 * BaseApplication2's static context is pointed at the test application and the default preferences
 * are cleared, apart from the weather key. From LAST_LOCATION the receiver fetches in the
 * background and stores JSON under four CURRENT_* keys, then sets an alarm, so the tests poll
 * preferences and the shadow AlarmManager until a deadline. One test runs the whole chain, from
 * the splash through the main screen's alarm to the ongoing notification.
 */
package lib.weather.utils

import android.Manifest
import android.app.AlarmManager
import android.app.Application
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.os.Looper
import android.preference.PreferenceManager
import android.widget.FrameLayout
import android.widget.TextView
import com.google.gson.Gson
import lib.lockscreen.ScreenService
import lib.page.core.BaseApplication2
import lib.page.core.SharedPreferenceManager
import lib.page.core.weather.HourlyForecastModel
import lib.page.core.weather.LocationUtils
import lib.page.core.weather.WeatherModel
import lib.weather.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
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
import org.syvator.es.SplashActivity
import org.syvator.es.WeatherApp
import stubs.weather.WeatherServer

/** The alarm refresh: it fetches the four lists for LAST_LOCATION, stores them and sets the next alarm. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WeatherServiceReceiverTest {

    companion object {
        /** WeatherConnection keeps the base URL it first read: one stand-in serves every class that goes through it. */
        private val serverUrl: String by lazy {
            // A URL already held in the property is reused. Otherwise a server is started and its
            // URL is stored there for later classes.
            System.getProperty("weather.server.url") ?: WeatherServer.start(0).url().also { System.setProperty("weather.server.url", it) }
        }
    }

    private lateinit var app: Application

    @Before
    fun setUp() {
        app = RuntimeEnvironment.getApplication()
        // The static field is set by reflection so that code reading it sees this test's
        // application.
        BaseApplication2::class.java.getDeclaredField("mAppContext").apply { isAccessible = true }.set(null, app)
        serverUrl
        // Clearing drops whatever earlier tests left in the shared default preferences, and
        // KEY_OPEN_WEATHER_MAP is then put back.
        prefs().edit().clear().putString("KEY_OPEN_WEATHER_MAP", "test-key").commit()
    }

    private fun prefs() = PreferenceManager.getDefaultSharedPreferences(SharedPreferenceManager.appContext)

    @Test
    fun alarmFetchesForLastLocationAndReschedules() {
        // Latitude and longitude are joined by "::". The stored weather's coord.lat of 52.52 then
        // shows the fetch used this location.
        prefs().edit().putString("LAST_LOCATION", "52.52::13.4").commit()
        WeatherServiceReceiver().onReceive(app, Intent())
        val end = System.currentTimeMillis() + 15_000
        val keys = listOf("CURRENT_WEATHER_INFO", "CURRENT_AIR_INFO", "CURRENT_H_FORECAST_INFO", "CURRENT_D_FORECAST_INFO")
        // Polls every 20 ms until all four keys exist or 15 s have passed. The asserts that follow
        // then name any key still missing.
        while (keys.any { prefs().getString(it, null) == null } && System.currentTimeMillis() < end) Thread.sleep(20)
        keys.forEach { assertNotNull(it, prefs().getString(it, null)) }
        assertEquals(52.52, Gson().fromJson(prefs().getString("CURRENT_WEATHER_INFO", null), WeatherModel::class.java).coord.lat, 0.001)
        while (shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager).peekNextScheduledAlarm() == null &&
            System.currentTimeMillis() < end) Thread.sleep(20)
        assertNotNull(shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager).peekNextScheduledAlarm())
    }

    private fun alarms() = shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager)

    /**
     * Unlike the plain poll above, this also drains the main looper each round so that work posted
     * to the main thread runs. After 20 s it gives up silently and leaves the failure to the next
     * assertion.
     */
    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /** Job, from the start: the main screen sets the refresh alarm; when it goes off, the weather is posted as the ongoing notification. */
    @Test
    @Config(application = WeatherApp::class)
    fun alarmFromTheMainScreenPostsTheWeatherNotification() {
        prefs().edit().putBoolean("IS_SAW_TUTORIAL", true).commit()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val opened = Robolectric.buildActivity(SplashActivity::class.java).setup()
        // The intent the splash started is taken from the app's shadow and used to build
        // MainActivity.
        idleUntil { shadowOf(app).peekNextStartedActivity() != null }
        val main = Robolectric.buildActivity(lib.weather.main.MainActivity::class.java, shadowOf(app).nextStartedActivity)
        // the device's fix: Sevilla
        val fix = android.location.Location(LocationManager.GPS_PROVIDER).apply { latitude = 37.3891; longitude = -5.9845; time = System.currentTimeMillis() }
        // The fix is set before setup so the activity finds it when it first asks for a location.
        shadowOf(main.get().getSystemService(LocationManager::class.java)).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix)
        main.setup()
        val mainAlarms = shadowOf(main.get().getSystemService(AlarmManager::class.java))
        fun refreshAlarm() = mainAlarms.scheduledAlarms.firstOrNull {
            it.operation?.let { op -> shadowOf(op).savedIntent.component?.className } == WeatherServiceReceiver::class.java.name
        }
        val keys = listOf("CURRENT_WEATHER_INFO", "CURRENT_AIR_INFO", "CURRENT_H_FORECAST_INFO", "CURRENT_D_FORECAST_INFO")
        idleUntil { refreshAlarm() != null && keys.all { prefs().getString(it, null) != null } }
        main.pause().stop().destroy()
        opened.pause().stop().destroy()

        // The alarm goes off: the receiver refreshes and starts the lock-screen service.
        while (shadowOf(app).nextStartedService != null) Unit
        refreshAlarm()!!.operation!!.send()
        var started: Intent? = null
        idleUntil { shadowOf(app).nextStartedService?.takeIf { it.component?.className == ScreenService::class.java.name }?.also { started = it } != null }
        // Robolectric does not run started services on its own, so the captured intent creates the
        // service and delivers one start command.
        val controller = Robolectric.buildService(ScreenService::class.java, started!!).create().startCommand(0, 1)
        val service = controller.get()
        idleUntil { shadowOf(service).lastForegroundNotification != null }
        val notification = shadowOf(service).lastForegroundNotification!!

        // The notification is expected to show the first stored hourly entry, with its temperature
        // passed through LocationUtils.getTemp and a degree sign added.
        val hour = Gson().fromJson(prefs().getString("CURRENT_H_FORECAST_INFO", null), HourlyForecastModel::class.java).list[0]
        val shown = notification.contentView.apply(app, FrameLayout(app))
        assertEquals("${LocationUtils.getTemp(hour.main.temp)}°", shown.findViewById<TextView>(R.id.temp_field).text.toString())
        assertEquals(hour.weather[0].description, shown.findViewById<TextView>(R.id.text_weather_field).text.toString())
        assertEquals(android.view.View.VISIBLE, shown.findViewById<TextView>(R.id.dust_grade_field).visibility)
        // the small icon is the current temperature drawn as text
        assertEquals(android.graphics.drawable.Icon.TYPE_BITMAP, notification.smallIcon.type)
        controller.destroy()
    }

    @Test
    fun malformedLocationFetchesNothingAndSetsNoAlarm() {
        // Without "::" there is no longitude, so after a second nothing is stored and no alarm is
        // set.
        prefs().edit().putString("LAST_LOCATION", "52.52").commit()
        WeatherServiceReceiver().onReceive(app, Intent())
        // A fixed sleep is used because the test checks that nothing happens, which leaves no
        // state to poll for.
        Thread.sleep(1_000)
        assertNull(prefs().getString("CURRENT_WEATHER_INFO", null))
        assertNull(alarms().peekNextScheduledAlarm())
    }

    @Test
    fun nextRefreshFollowsTheConfiguredMinutes() {
        // 30 minutes puts the trigger 30 to 31 minutes after before, the minute of slack covering
        // scheduling time. Once the key is removed, the delay falls back to 60 minutes.
        prefs().edit().putInt("WEATHER_REFRESH_TIME", 30).commit()
        val before = System.currentTimeMillis()
        WeatherUtil.instance.scheduleWeatherAlarm(app)
        val at = alarms().nextScheduledAlarm!!.triggerAtMs - before
        assertTrue("$at", at in 30 * 60_000L..31 * 60_000L)

        prefs().edit().remove("WEATHER_REFRESH_TIME").commit()
        val before2 = System.currentTimeMillis()
        WeatherUtil.instance.scheduleWeatherAlarm(app)
        val at2 = alarms().nextScheduledAlarm!!.triggerAtMs - before2
        assertTrue("$at2", at2 in 60 * 60_000L..61 * 60_000L)
    }
}
