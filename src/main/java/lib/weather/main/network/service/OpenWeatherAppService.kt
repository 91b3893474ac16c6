/*
 * Retrofit suspend endpoints for air pollution, current weather, hourly forecast and daily
 * forecast, each sending appid, lat and lon as query parameters. They return raw Response
 * wrappers, so a failed HTTP status does not throw here; OpenWeatherRepository checks success and
 * the body itself.
 */
package lib.weather.main.network.service

import lib.page.core.weather.AirModel
import lib.page.core.weather.DailyForecastModel
import lib.page.core.weather.HourlyForecastModel
import lib.page.core.weather.WeatherModel

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface OpenWeatherAppService {

    @GET("air_pollution")
    suspend fun getAirPollution(
        @Query("appid") appid: String,
        @Query("lat") lat: Double,
        @Query("lon") lon: Double
    ): Response<AirModel>

    /**
     * The Kotlin parameter unit is sent under the query name units; lang and units pass through as
     * given.
     */
    @GET("weather")
    suspend fun getCurrentWeather(
        @Query("lang") lang: String,
        @Query("appid") appid: String,
        @Query("lat") lat: Double,
        @Query("lon") lon: Double,
        @Query("units") unit: String
    ): Response<WeatherModel>

    /**
     * Only this endpoint sends a cnt query value, which the repository forwards unchanged.
     */
    @GET("forecast/hourly")
    suspend fun getHourlyForecast(
        @Query("lang") lang: String,
        @Query("appid") appid: String,
        @Query("lat") lat: Double,
        @Query("lon") lon: Double,
        @Query("units") unit: String,
        @Query("cnt") cnt: Int
    ): Response<HourlyForecastModel>

    @GET("forecast/daily")
    suspend fun getDailyForecast(
        @Query("lang") lang: String,
        @Query("appid") appid: String,
        @Query("lat") lat: Double,
        @Query("lon") lon: Double,
        @Query("units") unit: String
    ): Response<DailyForecastModel>

}
