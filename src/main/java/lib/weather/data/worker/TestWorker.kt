/*
 * Refreshes weather for the location saved under LAST_LOCATION by chaining WeatherUtil requests in
 * a fixed order: current weather, air quality, hourly forecast, daily forecast. Each request
 * starts only from the previous step's success callback. Every way the chain ends starts the
 * screen service and posts a WeatherChangleEvent, so listeners hear of it even when fetching
 * failed.
 */
package lib.weather.data.worker

import android.content.Context

import androidx.work.Worker
import androidx.work.WorkerParameters

import com.google.firebase.crashlytics.FirebaseCrashlytics

import lib.page.core.SharedPreferenceManager
import lib.page.core.util.CLog
import lib.page.core.weather.AirModel
import lib.page.core.weather.DailyForecastModel
import lib.page.core.weather.HourlyForecastModel
import lib.page.core.weather.WeatherModel
import lib.weather.events.WeatherChangleEvent
import lib.weather.utils.AppManager
import lib.weather.utils.WeatherUtil

import org.greenrobot.eventbus.EventBus

class TestWorker(appContext: Context, workerParams: WorkerParameters) :
    Worker(appContext, workerParams) {

    /**
     * This is the last step, and a daily forecast failure is handled like success, so both
     * callbacks end the chain the same way.
     */
    private fun requestDailyForecast(lat: Double, lon: Double) {
        WeatherUtil.getInstance().requestDailyForecast(lat, lon, object : WeatherUtil.DForecastListener {
            override fun onDailyForecastReceived(data: DailyForecastModel?) {
                postSuccessEvent()
            }

            override fun onFail() {
                postSuccessEvent()
            }
        })
    }

    /**
     * Does the same as handleFailure; the two names only mark which path ended the chain.
     */
    private fun postSuccessEvent() {
        AppManager.startScreenService()
        EventBus.getDefault().post(WeatherChangleEvent())
    }

    /**
     * Unlike the other steps this is public, and calling it directly runs only the hourly and
     * daily steps before the event is posted.
     */
    fun requestHourlyForecast(lat: Double, lon: Double) {
        WeatherUtil.getInstance().requestHourlyForecast(lat, lon, object : WeatherUtil.HForecastListener {
            override fun onHourlyForecastReceived(data: HourlyForecastModel?) {
                requestDailyForecast(lat, lon)
            }

            override fun onFail() {
                handleFailure()
            }
        })
    }

    private fun handleFailure() {
        AppManager.startScreenService()
        EventBus.getDefault().post(WeatherChangleEvent())
    }

    /**
     * An air failure ends the chain before any forecast is requested, while success moves on to
     * the hourly forecast.
     */
    private fun requestOpenWeatherAir(lat: Double, lon: Double) {
        WeatherUtil.getInstance().requestAirInfo(lat, lon, object : WeatherUtil.AirListener {
            override fun onAirReceived(data: AirModel?) {
                requestHourlyForecast(lat, lon)
            }

            override fun onFail() {
                handleFailure()
            }
        })
    }

    private fun requestAirData(lat: Double, lon: Double) {
        val appContext: Context = applicationContext
        val pkgName = appContext.packageName
        // Any package name whose last two characters are kr takes the Korean path.
        val isLocInKor: Boolean = pkgName.endsWith("kr")

        if (isLocInKor) {
            // 한국 패키지는 한국 대기 정보를 먼저 요청한다
            WeatherUtil.getInstance().requestKorAirInfo(lat, lon, object : WeatherUtil.KorAirListener {
                // The Korean listener has only a completion callback, so the general air request
                // always follows it.
                override fun onComplete() {
                    requestOpenWeatherAir(lat, lon)
                }
            })
        } else {
            requestOpenWeatherAir(lat, lon)
        }
    }

    private fun requestWeatherData(lat: Double, lon: Double) {
        WeatherUtil.getInstance().requestWeatherInfo(lat, lon, object : WeatherUtil.WeatherListener {
            override fun onWeatherReceived(data: WeatherModel?) {
                requestAirData(lat, lon)
            }

            override fun onFail() {
                handleFailure()
            }
        })
    }

    override fun doWork(): Result {
        try {
            // The value is expected as lat::lon, so 37.5::127.0 gives lat 37.5 and lon 127.0. When
            // it is absent, nothing is requested.
            val tempLocation: String? = SharedPreferenceManager.getString("LAST_LOCATION", null)

            tempLocation?.let { loc ->
                val arrLoc = loc.split("::")
                // A value without :: throws IndexOutOfBoundsException, and a non-numeric part
                // throws NumberFormatException. Both land in the catch below.
                val lat = arrLoc[0].toDouble()
                val lon = arrLoc[1].toDouble()

                CLog.d("DEV_WEATHER", loc)
                CLog.d("DEV_WEATHER", "LON :: $lon, LAT :: $lat")

                requestWeatherData(lat, lon)
            }
            // Returned as soon as requestWeatherData returns, without tracking how the callback
            // chain ends.
            return Result.success()
        } catch (e: Exception) {
            e.printStackTrace()
            FirebaseCrashlytics.getInstance().recordException(e)
            // Success is reported even on error, so WorkManager does not retry this run.
            return Result.success()
        }
    }
}
