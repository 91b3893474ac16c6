/*
 * Holds a second, separate Retrofit client for the one-call endpoint under its own base URL, built
 * on the first getConn call and reused afterwards, with the same lenient Gson parsing as
 * WeatherConnection.
 */
package lib.page.core.weather

import com.google.gson.GsonBuilder
import okhttp3.OkHttpClient
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.Query

class WeatherOneCallConnection {


    interface OpenWeatherOneCallService {

        /**
         * Unlike the services in WeatherConnection, this call sends only the key and coordinates,
         * with no language or units parameter.
         */
        @GET("onecall")
        fun getCurrentWeather(
            @Query("appid") appid: String,
            @Query("lat") latitude: Double,
            @Query("lon") longitude: Double
        ): Call<WeatherOneCallModel>

    }

    companion object {
        private val BASE_WEATHER_URL = System.getProperty("weather.server.url")?.let { "$it/data/3.0/" } ?: "https://api.openweathermap.org/data/3.0/"
        private var instance: Retrofit? = null

        private val gson = GsonBuilder().setLenient().create()

        @JvmStatic
        fun getConn(): Retrofit {
            if (instance == null) {
                val builder = OkHttpClient.Builder()

                instance = retrofit2.Retrofit.Builder().baseUrl(BASE_WEATHER_URL)
                    .client(builder.build())
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .build()
            }

            return instance!!
        }

    }

}
