/*
 * Builds and holds the single Retrofit client for the weather service and declares its endpoints,
 * then adds helpers that look up Android resources by name and turn a locale into the language
 * code sent with weather requests. Callers get the client from getConn and create
 * OpenWeatherService from it; every query method takes the key and coordinates, plus language and
 * units where present, as query parameters. The resource helpers read the application context from
 * BaseApplication2, so that context must exist before they run.
 */
package lib.page.core.weather

import com.google.gson.GsonBuilder
import lib.page.core.BaseApplication2
import okhttp3.OkHttpClient
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Url
import java.util.Locale

class WeatherConnection {

    /**
     * Each method only builds a Call; nothing is sent until the caller runs execute or enqueue on
     * it, and relative paths resolve against the base URL set in getConn.
     */
    interface OpenWeatherService {
        @GET("weather")
        fun getCurrentWeather(
            @Query("lang") lang: String,
            @Query("appid") appid: String,
            @Query("lat") latitude: Double,
            @Query("lon") longitude: Double,
            @Query("units") unit: String
        ): Call<WeatherModel>

        @GET("air_pollution")
        fun getCurrentAir(
            @Query("appid") appid: String,
            @Query("lat") latitude: Double,
            @Query("lon") longitude: Double
        ): Call<AirModel>

        @GET("forecast/daily")
        fun getForecastDaily(
            @Query("lang") lang: String,
            @Query("appid") appid: String,
            @Query("lat") latitude: Double,
            @Query("lon") longitude: Double,
            @Query("units") unit: String
        ): Call<DailyForecastModel>

        @GET("forecast/hourly")
        fun getForecastHourly(
            @Query("lang") lang: String,
            @Query("appid") appid: String,
            @Query("lat") latitude: Double,
            @Query("lon") longitude: Double,
            @Query("units") unit: String,
            @Query("cnt") count: Int
        ): Call<HourlyForecastModel>

        @GET
        fun getGeoIp(
            @Url url: String = System.getProperty("weather.server.url")?.let { "$it/json" } ?: "https://pro.ip-api.com/json",
            @Query("key") ipapiKey: String = IP_API_KEY
        ): Call<IpApiModel>
    }

    companion object {

        @JvmField
         val W_API_KEY = "YOUR_OPENWEATHERMAP_API_KEY"

        @JvmField
         val IP_API_KEY = "YOUR_IP_API_KEY"

        /** The system property weather.server.url (e.g. http://127.0.0.1:8089) points it at a local server. */
        private val BASE_WEATHER_URL = System.getProperty("weather.server.url")?.let { "$it/data/2.5/" } ?: "https://pro.openweathermap.org/data/2.5/"

        private var instance: Retrofit? = null

        /**
         * Lenient parsing lets Gson accept JSON that strict parsing would reject, such as unquoted
         * names.
         */
        private val gson = GsonBuilder().setLenient().create()

        @JvmStatic
        fun getConn(): Retrofit {
            // The client is built only on the first call and reused afterwards, so every service
            // created from it shares one OkHttp client and converter.
            if (instance == null) {

                val builder = OkHttpClient.Builder()

                instance = retrofit2.Retrofit.Builder()
                        .baseUrl(BASE_WEATHER_URL)
                        .client(builder.build())
                        .addConverterFactory(GsonConverterFactory.create(gson))
                        .build()
            }

            return instance!!
        }

        /**
         * Resolves a string resource from its name at run time; returns null when no string of
         * that name exists, since getIdentifier then yields 0.
         */
        fun getStringResourceByName(aString: String, locale: Locale? = null): String? {
            var context = BaseApplication2.getAppContext()
            val packageName = context.packageName
            val resId = context.resources.getIdentifier(aString, "string", packageName)

            if (resId == 0) {
                return null
            }

            // A copied configuration with the new locale gives a separate context, so the string
            // is read in that locale while the app's own configuration stays unchanged.
            if (locale != null) {
                // 원하는 Locale로 Context를 업데이트
                val config = android.content.res.Configuration(context.resources.configuration)
                config.setLocale(locale)
                context = context.createConfigurationContext(config)
            }

            return context.getString(resId)
        }

        /**
         * Returns 0 when no drawable of that name exists, so callers must check for 0.
         */
        fun getDrawableResourceByName(aString: String): Int {
            val context = BaseApplication2.getAppContext()
            val packageName = context.packageName
            return context.resources.getIdentifier(aString, "drawable", packageName)
        }

        fun getRawResourceByName(aString: String): Int {
            val context = BaseApplication2.getAppContext()
            val packageName = context.packageName
            // Names ending in 01 or 02, with or without a trailing n, are kept; any other has every
            // n replaced by d, so 10n becomes 10d while 01n stays 01n.
            val fixed = if (aString.removeSuffix("n").endsWith("01") || aString.removeSuffix("n").endsWith("02")) { aString } else { aString.replace("n", "d") }
            // With a null type the name must carry its type as a prefix, hence raw/; the result is
            // 0 when nothing matches.
            return context.resources.getIdentifier("raw/$fixed", null, packageName)
        }


        /**
         * Falls back to the default locale and compares only the language part. Some results
         * differ from the locale code: cs gives cz, ko gives kr, and both he and the older iw give
         * he; any unlisted language gives en.
         */
        fun getLanguage(paramLocale: Locale? = null): String {
            val locale: Locale = paramLocale ?: Locale.getDefault()

            return if (locale.getLanguage().equals(Locale.JAPAN.getLanguage())) {
                "ja"
            } else if (locale.getLanguage().equals("tr")) {
                "tr"
            } else if (locale.getLanguage().equals("ar")) {
                "ar"
            } else if (locale.getLanguage().equals("cs")) {
                "cz"
            } else if (locale.getLanguage().equals("es")) {
                "es"
            } else if (locale.getLanguage().equals("en")) {
                "en"
            } else if (locale.getLanguage().equals("he")) {
                "he"
            } else if (locale.getLanguage().equals("iw")) {
                "he"
            } else if (locale.getLanguage().equals("id")) {
                "id"
            } else if (locale.getLanguage().equals("nl")) {
                "nl"
            } else if (locale.getLanguage().equals("pl")) {
                "pl"
            } else if (locale.getLanguage().equals("pt")) {
                "pt"
            } else if (locale.getLanguage().equals("ro")) {
                "ro"
            } else if (locale.getLanguage().equals("ru")) {
                "ru"
            } else if (locale.getLanguage().equals("th")) {
                "th"
            } else if (locale.getLanguage().equals("vi")) {
                "vi"
            } else if (locale.getLanguage().equals("hi")) {
                "hi"
            } else if (locale.getLanguage().equals("ko")) {
                "kr"
            } else if (locale.getLanguage().equals("sv")) {
                "sv"
            } else if (locale.getLanguage().equals("af")) {
                "af"
            } else if (locale.getLanguage().equals("de")) {
                "de"
            } else if (locale.getLanguage().equals("it")) {
                "it"
            } else if (locale.getLanguage().equals("fr")) {
                "fr"
            } else if (locale.getLanguage().equals("zh")) { // 중국어 다시 세분화
                // Only an exact match with zh_CN gives zh_cn; any other Chinese locale, such as
                // zh_SG or plain zh, gives zh_tw.
                if (locale.equals(Locale.SIMPLIFIED_CHINESE)) {
                    return "zh_cn" // 중국 간체
                } else {
                    return "zh_tw" // 대만 번체
                }
            } else {
                "en"
            }
        }
    }

}
