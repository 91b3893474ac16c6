/*
 * Calls OpenWeatherAppService and AirKoreaService directly against a WeatherServer and checks the
 * bodies Gson reads into the app's models. The checks cover echoed coordinates, icon codes, unit
 * conversion, forecast spacing, pollution values, a 401 for an empty key, and AirKoreaRepository's
 * null results. One server and one service are created in the @BeforeClass method and stopped in
 * @AfterClass, so every test shares them. The class has no runner annotation, so it runs on plain
 * JUnit without Robolectric.
 */
package lib.weather.main

import kotlinx.coroutines.runBlocking
import lib.page.core.weather.AirKoreaGson
import lib.weather.main.network.service.AirKoreaService
import lib.weather.main.network.service.OpenWeatherAppService
import lib.weather.main.repository.AirKoreaRepository
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import stubs.weather.WeatherServer

/**
 * The weather endpoints as the app's Retrofit services call them, answered by the local stand-in,
 * read into the app's models.
 */
class WeatherServiceTest {

    companion object {
        /**
         * lateinit because JUnit runs start() before any test; touching these without it would
         * throw UninitializedPropertyAccessException.
         */
        private lateinit var server: WeatherServer
        private lateinit var service: OpenWeatherAppService

        @BeforeClass
        @JvmStatic
        fun start() {
            server = WeatherServer.start(0)
            service = Retrofit.Builder().baseUrl(server.url() + "/data/2.5/")
                .addConverterFactory(GsonConverterFactory.create()).build()
                .create(OpenWeatherAppService::class.java)
        }

        @AfterClass
        @JvmStatic
        fun stop() = server.stop()
    }

    @Test
    fun currentWeatherOfThePlaceAsked() = runBlocking {
        // Retrofit's body() is null for an unsuccessful response, so the !! turns a failed request
        // into a test failure.
        val body = service.getCurrentWeather("es", "key", 40.42, -3.70, "metric").body()!!
        assertEquals(40.42, body.coord.lat, 1e-9)
        assertTrue(body.weather[0].icon.matches(Regex("\\d\\d[dn]")))
        assertTrue(body.weather[0].description.isNotEmpty())
        assertTrue(body.sys.sunrise < body.sys.sunset)
        // the same place in Fahrenheit is the same air
        val f = service.getCurrentWeather("es", "key", 40.42, -3.70, "imperial").body()!!
        // The metric reading converted must match the imperial one within 0.2, for example 20 × 9
        // / 5 + 32 = 68; the margin allows for rounding in either reply.
        assertEquals(body.main.temp * 9 / 5 + 32, f.main.temp, 0.2)
    }

    @Test
    fun hourlyListHasCntHours() = runBlocking {
        val body = service.getHourlyForecast("es", "key", 40.42, -3.70, "metric", 24).body()!!
        assertEquals(24, body.list.size)
        // cnt in the body equals the requested 24 as well as the list length.
        assertEquals(24, body.cnt)
        assertTrue(body.list.all { it.pop in 0.0..1.0 })
        assertEquals(3600, body.list[1].dt - body.list[0].dt)
    }

    @Test
    fun dailyListRanges() = runBlocking {
        val body = service.getDailyForecast("es", "key", -33.87, 151.21, "metric").body()!!
        // Southern-hemisphere coordinates: at least seven days, each with min not above max and
        // each 86400 seconds after the one before.
        assertTrue(body.list.size >= 7)
        body.list.forEach { assertTrue(it.temp.min <= it.temp.max) }
        assertEquals(86400, body.list[1].dt - body.list[0].dt)
    }

    @Test
    fun airPollutionHasPm() = runBlocking {
        val body = service.getAirPollution("key", 37.57, 126.98).body()!!
        val components = body.list!![0].components!!
        assertTrue(components.pm10 > 0 && components.pm2_5 > 0)
    }

    @Test
    fun missingKeyIsRefused() = runBlocking {
        val response = service.getCurrentWeather("es", "", 40.42, -3.70, "metric")
        assertFalse(response.isSuccessful)
        // Retrofit hands back a non-2xx reply as a Response instead of throwing, so the code is
        // checked directly; in OpenWeatherRepositoryTest the repository throws for the same empty
        // key.
        assertEquals(401, response.code())
    }

    @Test
    fun airKoreaDashReadsAsNull() = runBlocking {
        val repo = AirKoreaRepository(
            Retrofit.Builder().baseUrl(server.url() + "/dust/")
                .addConverterFactory(GsonConverterFactory.create(AirKoreaGson.getInstance())).build()
                .create(AirKoreaService::class.java)
        )
        val model = repo.getAirKoreaData("중구")!!
        assertNotNull(model.pm10Value)
        assertNull(model.o3Value)
        // dataTime is given to the hour, as yyyy-MM-dd HH:00.
        assertTrue(model.dataTime!!.matches(Regex("\\d{4}-\\d{2}-\\d{2} \\d{2}:00")))
    }

    @Test
    fun airKoreaFailureIsNull() = runBlocking {
        // A server started and then stopped gives a URL with nothing listening.
        val stopped = WeatherServer.start(0)
        val url = stopped.url()
        stopped.stop()
        val repo = AirKoreaRepository(
            Retrofit.Builder().baseUrl("$url/dust/").addConverterFactory(GsonConverterFactory.create(AirKoreaGson.getInstance())).build()
                .create(AirKoreaService::class.java)
        )
        // AirKoreaRepository returns null for the connection failure rather than throwing.
        assertNull(repo.getAirKoreaData("중구"))
    }
}
