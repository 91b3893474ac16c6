/*
 * Wraps OpenWeatherAppService calls so that each returns the parsed body, or throws a plain
 * Exception when the HTTP status is unsuccessful or the body is null. getCurrentWeather and
 * getForecastDaily first write a formatted time to default shared preferences under
 * CRR_WEATHER_UPDATE_TIME, and this happens before the request, so the stored time changes even
 * when the request then fails. getCurrentWeatherNoSave, getCurrentAir and getForecastHourly make
 * no such write. Exceptions raised by Retrofit during the call are not caught here and reach the
 * caller.
 */
package lib.weather.main.repository

import android.preference.PreferenceManager

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import lib.page.core.SharedPreferenceManager
import lib.page.core.StringHelpers
import lib.page.core.weather.AirModel
import lib.page.core.weather.DailyForecastModel
import lib.page.core.weather.HourlyForecastModel
import lib.page.core.weather.WeatherModel
import lib.weather.main.network.service.OpenWeatherAppService

class OpenWeatherRepository(val appService: OpenWeatherAppService) {

    suspend fun getCurrentAir(
        appid: String,
        lat: Double,
        lon: Double
    ): AirModel {
        val response = appService.getAirPollution(
            appid = appid,
            lat = lat,
            lon = lon
        )
        // The body is checked for null before the !! below, so a success status with an empty body
        // still takes the else branch instead of failing on !!.
        if (response.isSuccessful && response.body() != null) {
            return response.body()!!
        } else {
            // The message carries no HTTP status code, so a caller cannot tell a failed status
            // from an empty body.
            throw Exception("Failed to fetch current air")
        }
    }

    suspend fun getCurrentWeather(
        lang: String,
        appid: String,
        lat: Double,
        lon: Double,
        units: String
    ): WeatherModel {
        // The fixed US English locale keeps this text independent of the device language.
        val crrWeatherUpdateTime = StringHelpers.formatCurrentDate(SimpleDateFormat("MM.dd. HH:mm", Locale("en", "US")))
        // The outer apply is Kotlin's scope function, not Editor.apply; the write itself is done
        // by commit.
        PreferenceManager.getDefaultSharedPreferences(SharedPreferenceManager.appContext).edit().apply {
            putString("CRR_WEATHER_UPDATE_TIME", crrWeatherUpdateTime)
            // commit stores the value synchronously, so the calling thread waits for the write
            // before the network request starts.
            commit()
        }

        val response = appService.getCurrentWeather(
            lang = lang,
            appid = appid,
            lat = lat,
            lon = lon,
            unit = units
        )
        if (response.isSuccessful && response.body() != null) {
            return response.body()!!
        } else {
            throw Exception("Failed to fetch current weather")
        }
    }

    /**
     * Makes the same request as getCurrentWeather but leaves CRR_WEATHER_UPDATE_TIME untouched.
     */
    suspend fun getCurrentWeatherNoSave(
        lang: String,
        appid: String,
        lat: Double,
        lon: Double,
        units: String
    ): WeatherModel {
        val crrWeatherUpdateTime = SimpleDateFormat("MM.dd. HH:mm", Locale("en", "US")).format(Date())

        val response = appService.getCurrentWeather(
            lang = lang,
            appid = appid,
            lat = lat,
            lon = lon,
            unit = units
        )
        if (response.isSuccessful && response.body() != null) {
            return response.body()!!
        } else {
            throw Exception("Failed to fetch current weather")
        }
    }

    suspend fun getForecastDaily(
        lang: String,
        appid: String,
        lat: Double,
        lon: Double,
        units: String
    ): DailyForecastModel {
        val crrWeatherUpdateTime = StringHelpers.formatCurrentDate(SimpleDateFormat("MM.dd. HH:mm", Locale("en", "US")))
        // Overwrites the same key that getCurrentWeather writes, so the stored time reflects
        // whichever of the two ran last.
        PreferenceManager.getDefaultSharedPreferences(SharedPreferenceManager.appContext).edit().apply {
            putString("CRR_WEATHER_UPDATE_TIME", crrWeatherUpdateTime)
            commit()
        }

        val response = appService.getDailyForecast(
            lang = lang,
            appid = appid,
            lat = lat,
            lon = lon,
            unit = units
        )
        if (response.isSuccessful && response.body() != null) {
            return response.body()!!
        } else {
            throw Exception("Failed to fetch forecast daily")
        }
    }

    suspend fun getForecastHourly(
        lang: String,
        appid: String,
        lat: Double,
        lon: Double,
        units: String,
        cnt: Int
    ): HourlyForecastModel {
        // No update time is stored for hourly data, and cnt goes to the service unchanged.
        val response = appService.getHourlyForecast(
            lang = lang,
            appid = appid,
            lat = lat,
            lon = lon,
            unit = units,
            cnt = cnt
        )
        if (response.isSuccessful && response.body() != null) {
            return response.body()!!
        } else {
            throw Exception("Failed to fetch forecast hourly")
        }
    }

}
