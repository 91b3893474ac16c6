/*
 * Fetches current weather, air, hourly and daily forecasts for one coordinate, plus Korean dust
 * data from a separate air client. Each OpenWeather request uses the saved API key, the app
 * language and metric units, and goes through fetch. fetch writes the body as JSON under its
 * preference key before calling the listener, so a listener that reads that key already sees the
 * new data. A failed request writes nothing, so the earlier stored value stays. One lazily created
 * instance serves every caller, and scheduleWeatherAlarm sets the next one-shot refresh broadcast.
 */
package lib.weather.utils

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import com.google.gson.Gson
import lib.page.core.SharedPreferenceManager
import lib.page.core.util.CLog
import lib.page.core.weather.AirKoreaAirModel
import lib.page.core.weather.AirKoreaGson
import lib.page.core.weather.AirModel
import lib.page.core.weather.DailyForecastModel
import lib.page.core.weather.HourlyForecastModel
import lib.page.core.weather.WeatherConnection
import lib.page.core.weather.WeatherModel
import lib.weather.main.di.NetworkModule_ProvideAirClientFactory
import lib.weather.main.network.service.AirKoreaService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Background weather fetches (workers, alarm receiver) for one place. Every successful answer is
 * stored as JSON in the CURRENT_* preferences that the notification, the talk prompts and the
 * screens read; the listener, when given, hears the result or the failure.
 */
class WeatherUtil private constructor() {

    /**
     * onFail is called for a network error, a non-2xx answer or an empty body. onWeatherReceived
     * only ever gets the non-null body that fetch passes on.
     */
    interface WeatherListener {
        fun onWeatherReceived(data: WeatherModel?)
        fun onFail()
    }

    interface AirListener {
        fun onAirReceived(data: AirModel?)
        fun onFail()
    }

    interface HForecastListener {
        fun onHourlyForecastReceived(data: HourlyForecastModel?)
        fun onFail()
    }

    interface DForecastListener {
        fun onDailyForecastReceived(data: DailyForecastModel?)
        fun onFail()
    }

    interface KorAirListener {
        fun onComplete()
    }

    /**
     * This is a getter, not a stored field, so each access calls create on
     * WeatherConnection.getConn() again.
     */
    private val service: WeatherConnection.OpenWeatherService
        get() = WeatherConnection.getConn().create(WeatherConnection.OpenWeatherService::class.java)

    /**
     * A saved key that is null or empty falls back to W_API_KEY, so storing an empty
     * KEY_OPEN_WEATHER_MAP restores the default key.
     */
    private fun apiKey(): String {
        val saved = SharedPreferenceManager.getString("KEY_OPEN_WEATHER_MAP", WeatherConnection.W_API_KEY)
        return if (saved.isNullOrEmpty()) WeatherConnection.W_API_KEY else saved
    }

    /**
     * If AppManager.getConstants() throws, getLanguage receives null instead. The result is
     * lowercased before it goes into the request.
     */
    private fun lang(): String =
        WeatherConnection.getLanguage(runCatching { AppManager.getConstants().language }.getOrNull()).lowercase()

    private fun units(): String = "metric"

    /** Enqueues the call; a body is stored under prefKey, then given to onResult. */
    private fun <T> fetch(call: Call<T>, prefKey: String, onResult: (T?) -> Unit, onFail: () -> Unit) {
        call.enqueue(object : Callback<T> {
            override fun onResponse(call: Call<T>, response: Response<T>) {
                val body = response.body()
                // Only a 2xx answer with a parsed body counts. The JSON is written before
                // onResult, so the preference is current when the listener runs.
                if (response.isSuccessful && body != null) {
                    SharedPreferenceManager.putString(prefKey, Gson().toJson(body))
                    onResult(body)
                } else {
                    CLog.e("WEATHER_UTIL", "$prefKey failed: ${response.code()}")
                    onFail()
                }
            }

            // Network and conversion errors land here and, like a bad status, leave the stored
            // preference untouched.
            override fun onFailure(call: Call<T>, t: Throwable) {
                CLog.e("WEATHER_UTIL", "$prefKey failed: ${t.message}")
                onFail()
            }
        })
    }

    fun requestWeatherInfo(lat: Double, lon: Double, listener: WeatherListener?) {
        // The timezone offset is saved after CURRENT_WEATHER_INFO, so both preferences are written
        // before onWeatherReceived runs.
        fetch(
            service.getCurrentWeather(lang(), apiKey(), lat, lon, units()), "CURRENT_WEATHER_INFO",
            { data ->
                data?.let { SharedPreferenceManager.putInt("SELECTED_TIMEZONE_OFFSET", it.timezone) }
                listener?.onWeatherReceived(data)
            },
            { listener?.onFail() })
    }

    fun requestAirInfo(lat: Double, lon: Double, listener: AirListener?) {
        fetch(service.getCurrentAir(apiKey(), lat, lon), "CURRENT_AIR_INFO",
            { listener?.onAirReceived(it) }, { listener?.onFail() })
    }

    fun requestHourlyForecast(lat: Double, lon: Double, listener: HForecastListener?) {
        fetch(service.getForecastHourly(lang(), apiKey(), lat, lon, units(), HOURLY_COUNT), "CURRENT_H_FORECAST_INFO",
            { listener?.onHourlyForecastReceived(it) }, { listener?.onFail() })
    }

    fun requestDailyForecast(lat: Double, lon: Double, listener: DForecastListener?) {
        fetch(service.getForecastDaily(lang(), apiKey(), lat, lon, units()), "CURRENT_D_FORECAST_INFO",
            { listener?.onDailyForecastReceived(it) }, { listener?.onFail() })
    }

    /**
     * Korean dust data of the measuring station named in CRR_AIR_STATION (default: the capital's
     * central station); onComplete is called whether or not it came.
     */
    fun requestKorAirInfo(lat: Double, lon: Double, listener: KorAirListener) {
        // Each call makes a fresh scope that is not tied to any lifecycle, so the request runs to
        // the end even if the caller is gone. lat and lon only appear in the failure log.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val station = SharedPreferenceManager.getString("CRR_AIR_STATION", "중구")
                val service = NetworkModule_ProvideAirClientFactory.provideAirClient().create(AirKoreaService::class.java)
                // Any exception from the client or the save is caught below, so a failure keeps
                // the old CURRENT_KOR_AIR_INFO.
                val data: AirKoreaAirModel = service.getAirData(station)
                SharedPreferenceManager.putString("CURRENT_KOR_AIR_INFO", AirKoreaGson.getInstance().toJson(data))
            } catch (e: Exception) {
                CLog.e("WEATHER_UTIL", "kor air failed at $lat,$lon: ${e.message}")
            }
            // onComplete runs on the IO worker after either branch, not on the main thread.
            listener.onComplete()
        }
    }

    /**
     * Sets the next background refresh: WeatherServiceReceiver runs after WEATHER_REFRESH_TIME
     * minutes (60 when unset).
     */
    fun scheduleWeatherAlarm(context: Context) {
        // Zero or negative stored values are replaced by 60. For example, 30 gives now + 30 ×
        // 60,000 = 1,800,000 ms.
        val minutes = SharedPreferenceManager.getInt(DEFAULT_REFRESH_MINUTES, "WEATHER_REFRESH_TIME").let {
            if (it <= 0) DEFAULT_REFRESH_MINUTES else it
        }
        val intent = Intent(context, WeatherServiceReceiver::class.java)
        val flags = PendingIntent.FLAG_UPDATE_CURRENT or
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) PendingIntent.FLAG_IMMUTABLE else 0
        // The same receiver intent and request code match any earlier PendingIntent, so set
        // replaces the pending refresh rather than adding a second one. FLAG_IMMUTABLE is only
        // passed from API 23, where it exists.
        val pendingIntent = PendingIntent.getBroadcast(context, ALARM_REQUEST_CODE, intent, flags)
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        // This is a one-shot RTC_WAKEUP alarm that can wake the device, and nothing here repeats
        // it. minutes * 60_000L is computed as a Long.
        alarmManager.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + minutes * 60_000L, pendingIntent)
    }

    companion object {
        const val HOURLY_COUNT = 48
        const val DEFAULT_REFRESH_MINUTES = 60
        private const val ALARM_REQUEST_CODE = 3001

        /**
         * Kotlin's lazy is synchronized by default, so concurrent first calls still share one
         * instance.
         */
        private val util by lazy { WeatherUtil() }

        /** Kotlin callers read it as WeatherUtil.instance, others call getInstance(). */
        @JvmStatic
        @get:JvmName("instance")
        val instance: WeatherUtil
            get() = util

        @JvmStatic
        fun getInstance(): WeatherUtil = util
    }
}
