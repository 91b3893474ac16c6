package lib.weather.utils

import android.app.AlarmManager
import android.app.Application
import android.content.Context
import android.content.Intent
import android.preference.PreferenceManager
import com.google.gson.Gson
import lib.page.core.BaseApplication2
import lib.page.core.SharedPreferenceManager
import lib.page.core.weather.WeatherModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.weather.WeatherServer

/** The alarm refresh: it fetches the four lists for LAST_LOCATION, stores them and sets the next alarm. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WeatherServiceReceiverTest {

    companion object {
        /** WeatherConnection keeps the base URL it first read: one stand-in serves every class that goes through it. */
        private val serverUrl: String by lazy {
            System.getProperty("weather.server.url") ?: WeatherServer.start(0).url().also { System.setProperty("weather.server.url", it) }
        }
    }

    private lateinit var app: Application

    @Before
    fun setUp() {
        app = RuntimeEnvironment.getApplication()
        BaseApplication2::class.java.getDeclaredField("mAppContext").apply { isAccessible = true }.set(null, app)
        serverUrl
        prefs().edit().clear().putString("KEY_OPEN_WEATHER_MAP", "test-key").commit()
    }

    private fun prefs() = PreferenceManager.getDefaultSharedPreferences(SharedPreferenceManager.appContext)

    @Test
    fun alarmFetchesForLastLocationAndReschedules() {
        prefs().edit().putString("LAST_LOCATION", "52.52::13.4").commit()
        WeatherServiceReceiver().onReceive(app, Intent())
        val end = System.currentTimeMillis() + 15_000
        val keys = listOf("CURRENT_WEATHER_INFO", "CURRENT_AIR_INFO", "CURRENT_H_FORECAST_INFO", "CURRENT_D_FORECAST_INFO")
        while (keys.any { prefs().getString(it, null) == null } && System.currentTimeMillis() < end) Thread.sleep(20)
        keys.forEach { assertNotNull(it, prefs().getString(it, null)) }
        assertEquals(52.52, Gson().fromJson(prefs().getString("CURRENT_WEATHER_INFO", null), WeatherModel::class.java).coord.lat, 0.001)
        while (shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager).peekNextScheduledAlarm() == null &&
            System.currentTimeMillis() < end) Thread.sleep(20)
        assertNotNull(shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager).peekNextScheduledAlarm())
    }

    private fun alarms() = shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager)

    @Test
    fun malformedLocationFetchesNothingAndSetsNoAlarm() {
        prefs().edit().putString("LAST_LOCATION", "52.52").commit()
        WeatherServiceReceiver().onReceive(app, Intent())
        Thread.sleep(1_000)
        assertNull(prefs().getString("CURRENT_WEATHER_INFO", null))
        assertNull(alarms().peekNextScheduledAlarm())
    }

    @Test
    fun nextRefreshFollowsTheConfiguredMinutes() {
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
