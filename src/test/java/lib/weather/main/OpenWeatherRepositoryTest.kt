/*
 * Checks OpenWeatherRepository's four fetches (current weather, hourly forecast, daily forecast
 * and current air) against a WeatherServer started on a free port. It also checks two failures: a
 * refused key and a server that is no longer listening. Each test builds a new repository over a
 * Retrofit service rooted at the server's /data/2.5/ path. Before each test, setUp points
 * BaseApplication2's static context at the Robolectric application and empties the default
 * preferences, so any update-time stamp read afterwards can only come from that test's own calls.
 */
package lib.weather.main

import android.app.Application
import android.preference.PreferenceManager
import kotlinx.coroutines.runBlocking
import lib.page.core.BaseApplication2
import lib.page.core.SharedPreferenceManager
import lib.weather.main.network.service.OpenWeatherAppService
import lib.weather.main.repository.OpenWeatherRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import stubs.weather.WeatherServer

/** The page's fetches through OpenWeatherRepository against the local weather stand-in, and their failures. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OpenWeatherRepositoryTest {

    companion object {
        /**
         * Started lazily on first use, on port 0 so the system picks a free port, and shared by
         * every test in the class; it is never stopped here.
         */
        private val server: WeatherServer by lazy { WeatherServer.start(0) }
    }

    @Before
    fun setUp() {
        val app: Application = RuntimeEnvironment.getApplication()
        // Reflection sets the static mAppContext so SharedPreferenceManager.appContext resolves to
        // this application; prefs() reads that context, so this must run first.
        BaseApplication2::class.java.getDeclaredField("mAppContext").apply { isAccessible = true }.set(null, app)
        // commit writes synchronously, so the cleared state is in place before the test starts
        // reading.
        prefs().edit().clear().commit()
    }

    private fun prefs() = PreferenceManager.getDefaultSharedPreferences(SharedPreferenceManager.appContext)

    /**
     * The url parameter lets a test aim at a server that has already stopped; Retrofit needs the
     * trailing slash in the base URL to resolve relative endpoint paths.
     */
    private fun repository(url: String = server.url()) = OpenWeatherRepository(
        Retrofit.Builder().baseUrl("$url/data/2.5/").addConverterFactory(GsonConverterFactory.create()).build()
            .create(OpenWeatherAppService::class.java)
    )

    @Test
    fun pageListsComeForThePlaceAsked() = runBlocking {
        val repo = repository()
        val current = repo.getCurrentWeather("es", "k", 40.42, -3.70, "metric")
        assertEquals(40.42, current.coord.lat, 0.001)
        assertTrue(current.weather[0].icon.matches(Regex("\\d\\d[dn]")))
        val hourly = repo.getForecastHourly("es", "k", 40.42, -3.70, "metric", 48)
        assertEquals(48, hourly.list.size)
        // Consecutive hourly entries are 3600 apart, so dt counts seconds.
        assertEquals(3600, hourly.list[1].dt - hourly.list[0].dt)
        repo.getForecastDaily("es", "k", 40.42, -3.70, "metric").list.forEach { assertTrue(it.temp.min <= it.temp.max) }
        // list and components are nullable in the model, so a missing value fails here with a
        // NullPointerException from the !!.
        assertTrue(repo.getCurrentAir("k", 40.42, -3.70).list!![0].components!!.pm10 > 0.0)
        // The current fetch stamps the page's update time.
        assertTrue(prefs().getString("CRR_WEATHER_UPDATE_TIME", "")!!.matches(Regex("\\d\\d\\.\\d\\d\\. \\d\\d:\\d\\d")))
    }

    @Test(expected = Exception::class)
    fun refusedKeyThrows() = runBlocking<Unit> {
        // The appid is empty; the test passes only if getCurrentWeather throws rather than
        // returning a model.
        repository().getCurrentWeather("es", "", 40.42, -3.70, "metric")
    }

    @Test
    fun stoppedServerThrowsButKeepsTheStamp() {
        // Starting and then stopping a server gives a URL on which nothing listens, so the request
        // fails to connect.
        val stopped = WeatherServer.start(0)
        val url = stopped.url()
        stopped.stop()
        // runCatching around runBlocking captures the thrown exception, so the test can go on to
        // check the preferences instead of ending.
        val failure = runCatching { runBlocking { repository(url).getCurrentWeather("es", "k", 48.85, 2.35, "metric") } }
        assertTrue(failure.isFailure)
        // The stamp is written before the request, so it is there even though the fetch failed.
        assertNotNull(prefs().getString("CRR_WEATHER_UPDATE_TIME", null))
    }
}
