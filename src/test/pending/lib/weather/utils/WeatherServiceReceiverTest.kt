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
        private val server: WeatherServer by lazy { WeatherServer.start(0) }
    }

    private lateinit var app: Application

    @Before
    fun setUp() {
        app = RuntimeEnvironment.getApplication()
        BaseApplication2::class.java.getDeclaredField("mAppContext").apply { isAccessible = true }.set(null, app)
        System.setProperty("weather.server.url", server.url())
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
        while (shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager).nextScheduledAlarm == null &&
            System.currentTimeMillis() < end) Thread.sleep(20)
        assertNotNull(shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager).nextScheduledAlarm)
    }
}
