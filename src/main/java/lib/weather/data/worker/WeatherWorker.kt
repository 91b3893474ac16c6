/*
 * Fetches weather for the location saved under LAST_LOCATION as an inline nest of WeatherUtil
 * callbacks: current weather, then air quality, hourly forecast and daily forecast. Each request
 * is made only from the previous step's success callback. Air quality always goes through
 * requestAirInfo, with no branch on the package name. Every ending, success or failure at any
 * step, starts the screen service and posts a WeatherChangleEvent on the default EventBus.
 */
package lib.weather.data.worker

import android.content.Context

import androidx.work.Worker
import androidx.work.WorkerParameters

import lib.page.core.SharedPreferenceManager
import lib.page.core.PathGeometryUtils
import lib.page.core.util.CLog
import lib.page.core.weather.AirModel
import lib.page.core.weather.DailyForecastModel
import lib.page.core.weather.HourlyForecastModel
import lib.page.core.weather.WeatherModel
import lib.weather.events.WeatherChangleEvent
import lib.weather.utils.AppManager
import lib.weather.utils.WeatherUtil

import org.greenrobot.eventbus.EventBus

/**
 * 앱이 백그라운드에서 새 날씨 업데이트를 위한 일을 한다
 */
class WeatherWorker(val appContext: Context, workerParams: WorkerParameters) :
    Worker(appContext, workerParams) {
    override fun doWork(): Result {
        try {
            // The value is expected as lat::lon, so 35.1::129.0 gives lat 35.1 and lon 129.0. A
            // null value skips all requests.
            var lastLoc: String? = SharedPreferenceManager.getString("LAST_LOCATION", null)
            if (lastLoc != null) {
                val arrLoc = lastLoc.split("::")
                var lat: Double
                var lon: Double
                CLog.d("DEV_WEATHER", lastLoc)

                // A missing :: or a non-numeric part throws here and is caught below, so no
                // request is made.
                lat = arrLoc[0].toDouble()
                lon = arrLoc[1].toDouble()

                CLog.d("DEV_WEATHER", "LON :: $lon, LAT :: $lat")

                val weatherUtil = WeatherUtil.getInstance()
                weatherUtil.requestWeatherInfo(lat, lon, object : WeatherUtil.WeatherListener{
                    override fun onWeatherReceived(data: WeatherModel?) {
                        // Reached only after current weather succeeds; a weather failure skips air
                        // and both forecasts.
                        WeatherUtil.getInstance().requestAirInfo(lat, lon, object : WeatherUtil.AirListener{
                            override fun onAirReceived(data: AirModel?) {
                                WeatherUtil.getInstance().requestHourlyForecast(lat, lon, object : WeatherUtil.HForecastListener{
                                    override fun onHourlyForecastReceived(data: HourlyForecastModel?) {
                                        WeatherUtil.getInstance().requestDailyForecast(lat, lon, object : WeatherUtil.DForecastListener{
                                            override fun onDailyForecastReceived(data: DailyForecastModel?) {
                                                // The daily step's success and failure end the same
                                                // way, so the outcome of this last request does not
                                                // change what listeners receive.
                                                AppManager.startScreenService()
                                                EventBus.getDefault().post(WeatherChangleEvent())
                                            }

                                            override fun onFail() {
                                                AppManager.startScreenService()
                                                EventBus.getDefault().post(WeatherChangleEvent())
                                            }
                                        })
                                    }

                                    // A failure at any earlier step ends the chain at once with
                                    // the same service start and event.
                                    override fun onFail() {
                                        AppManager.startScreenService()
                                        EventBus.getDefault().post(WeatherChangleEvent())
                                    }
                                })
                            }

                            override fun onFail() {
                                AppManager.startScreenService()
                                EventBus.getDefault().post(WeatherChangleEvent())
                            }
                        })
                    }

                    override fun onFail() {
                        AppManager.startScreenService()
                        EventBus.getDefault().post(WeatherChangleEvent())
                    }
                })
            }
        } catch (e: Exception) {
            // The error goes to recordExceptionAndPrint, and the worker still reports success
            // below.
            PathGeometryUtils.recordExceptionAndPrint(e, e)
        }

        // Success is returned once the first request call returns and also after a caught error,
        // so WorkManager does not retry the run.
        return Result.success()
    }
}
