/*
 * Drives WeatherFragmentViewModel.fetchWeather end to end against a WeatherServer and checks the
 * Event it emits, the preferences it writes and the values it exposes. Each view model is built
 * from an OpenWeatherRepository rooted at /data/2.5/ and an AirKoreaRepository rooted at /dust/,
 * both on the same shared server. The view model does part of its work on the main looper. So
 * awaitMain collects the first event on a background thread while the test thread keeps idling
 * Robolectric's main looper, and fetchWeather is passed in as start so it runs only after
 * collection has begun. setUp resets the preferences and seeds KEY_OPEN_WEATHER_MAP.
 */
package lib.weather.main

import android.app.Application
import android.os.Looper
import android.preference.PreferenceManager
import org.robolectric.RuntimeEnvironment
import com.google.gson.Gson
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import lib.page.core.BaseApplication2
import lib.page.core.weather.AirModel
import lib.page.core.weather.HourlyForecastModel
import lib.page.core.weather.WeatherModel
import java.io.IOException
import lib.weather.main.network.service.AirKoreaService
import lib.weather.main.network.service.OpenWeatherAppService
import lib.weather.main.repository.AirKoreaRepository
import lib.weather.main.repository.OpenWeatherRepository
import lib.weather.utils.WeatherUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import stubs.weather.WeatherServer

/** A page's fetch through WeatherFragmentViewModel against the local weather stand-in, and its failure. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WeatherFetchTest {

    private lateinit var app: Application
    /**
     * A getter over the companion's lazy server, so every instance of this class uses one server
     * started once.
     */
    private val server: WeatherServer get() = shared

    companion object {
        private val shared: WeatherServer by lazy { WeatherServer.start(0) }
    }

    @Before
    fun setUp() {
        app = RuntimeEnvironment.getApplication()
        BaseApplication2::class.java.getDeclaredField("mAppContext").apply { isAccessible = true }.set(null, app)
        // commit writes synchronously, so the key is stored before any fetch begins.
        prefs().edit().clear().putString("KEY_OPEN_WEATHER_MAP", "test-key").commit()
    }

    private fun prefs() = PreferenceManager.getDefaultSharedPreferences(lib.page.core.SharedPreferenceManager.appContext)

    private fun repository(url: String = server.url()): OpenWeatherRepository = OpenWeatherRepository(
        Retrofit.Builder().baseUrl("$url/data/2.5/").addConverterFactory(GsonConverterFactory.create()).build()
            .create(OpenWeatherAppService::class.java)
    )

    /**
     * Uses the default Gson converter, unlike WeatherServiceTest's AirKorea client, which
     * registers AirKoreaGson.
     */
    private fun airKorea() = AirKoreaRepository(
        Retrofit.Builder().baseUrl(server.url() + "/dust/").addConverterFactory(GsonConverterFactory.create()).build()
            .create(AirKoreaService::class.java)
    )

    /** Runs block on another thread while the main looper turns; start runs once it listens. */
    private fun <T> awaitMain(start: () -> Unit = {}, block: suspend () -> T): T {
        // Stays null until block finishes; a Result keeps any thrown exception, so getOrThrow
        // rethrows it on the test thread.
        var result: Result<T>? = null
        val thread = Thread { result = runCatching { runBlocking { block() } } }
        thread.start()
        // Gives the worker thread time to begin collecting before start triggers the fetch.
        Thread.sleep(100)
        start()
        // A 15-second limit; if it passes with result still null, the result!! below throws
        // NullPointerException.
        val end = System.currentTimeMillis() + 15_000
        while (result == null && System.currentTimeMillis() < end) {
            // Runs whatever is queued on the main looper so the fetch's main-thread steps proceed;
            // the 10 ms sleep lets the worker and background threads move on.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return result!!.getOrThrow()
    }

    @Test
    fun currentPageFetchStoresPrefsAndEndsRefresh() {
        val vm = WeatherFragmentViewModel(repository(), airKorea())
        // Index 0 is the current-location page, whose fetch fills the CURRENT_* preferences
        // checked below.
        val event = awaitMain({ vm.fetchWeather(48.85, 2.35, 0) }) { vm.events.first() }
        assertEquals(WeatherFragmentViewModel.Event.RefreshDone, event)
        // The location is stored as latitude and longitude joined by "::".
        assertEquals("48.85::2.35", prefs().getString("LAST_LOCATION", null))
        val stored = Gson().fromJson(prefs().getString("CURRENT_WEATHER_INFO", null), WeatherModel::class.java)
        assertEquals(48.85, stored.coord.lat, 0.001)
        val hourly = Gson().fromJson(prefs().getString("CURRENT_H_FORECAST_INFO", null), HourlyForecastModel::class.java)
        // WeatherUtil.HOURLY_COUNT gives the number of hourly entries expected, matching the count
        // the server returns for that request.
        assertEquals(WeatherUtil.HOURLY_COUNT, hourly.list.size)
        assertNotNull(Gson().fromJson(prefs().getString("CURRENT_AIR_INFO", null), AirModel::class.java).list)
        assertNotNull(prefs().getString("CURRENT_D_FORECAST_INFO", null))
        assertEquals(2.35, vm.daily.value!!.city!!.coord.lon, 0.001)
    }

    @Test
    fun savedPageFetchLeavesCurrentPrefsAlone() {
        val vm = WeatherFragmentViewModel(repository(), airKorea())
        // Index 2 is a saved page: its fetch still ends in RefreshDone, but CURRENT_WEATHER_INFO
        // stays unwritten.
        assertEquals(WeatherFragmentViewModel.Event.RefreshDone, awaitMain({ vm.fetchWeather(35.68, 139.69, 2) }) { vm.events.first() })
        assertEquals(null, prefs().getString("CURRENT_WEATHER_INFO", null))
        // The weather flow's value carries the page index that was passed to fetchWeather.
        assertEquals(2, awaitMain { vm.weather.first() }.index)
    }

    @Test
    fun failedAirRequestEndsInFetchFailWithoutCrash() {
        // Kotlin interface delegation: every call goes to the real service except getAirPollution,
        // which throws IOException as an unreachable network would.
        val offlineAir = object : OpenWeatherAppService by repository().appService {
            override suspend fun getAirPollution(appid: String, lat: Double, lon: Double): Response<AirModel> = throw IOException("offline")
        }
        val crashes = mutableListOf<Throwable>()
        val main = Thread.currentThread()
        val previous = main.uncaughtExceptionHandler
        // The test thread is the one idling the main looper, so this handler records exceptions
        // from main-thread work in crashes instead of letting them pass unseen.
        main.uncaughtExceptionHandler = Thread.UncaughtExceptionHandler { _, e -> crashes += e }
        try {
            val vm = WeatherFragmentViewModel(OpenWeatherRepository(offlineAir), airKorea())
            assertEquals(WeatherFragmentViewModel.Event.FetchFail, awaitMain({ vm.fetchWeather(48.85, 2.35, 0) }) { vm.events.first() })
            // One more idle runs any work queued after the event, so a late crash is still
            // recorded while the handler is installed.
            shadowOf(Looper.getMainLooper()).idle()
        } finally {
            // Restores the earlier handler even when an assertion above fails.
            main.uncaughtExceptionHandler = previous
        }
        assertEquals(emptyList<Throwable>(), crashes)
    }

    @Test
    fun stoppedServerEndsInFetchFail() {
        val stopped = WeatherServer.start(0)
        val url = stopped.url()
        stopped.stop()
        val vm = WeatherFragmentViewModel(repository(url), airKorea())
        assertEquals(WeatherFragmentViewModel.Event.FetchFail, awaitMain({ vm.fetchWeather(48.85, 2.35, 0) }) { vm.events.first() })
        // After a failed fetch, no current weather has been stored.
        assertEquals(null, prefs().getString("CURRENT_WEATHER_INFO", null))
    }
}
