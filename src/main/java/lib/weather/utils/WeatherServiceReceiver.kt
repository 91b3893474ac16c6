/*
 * On any broadcast, reads the last saved location and refreshes weather, air and forecast data for
 * it on a background coroutine, then starts the screen service and schedules the next weather
 * alarm.
 */
package lib.weather.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import lib.page.core.BaseApplication2
import lib.page.core.PathGeometryUtils
import lib.page.core.SharedPreferenceManager
import lib.page.core.util.CLog

class WeatherServiceReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        // onReceive returns at once, and the work runs on Dispatchers.IO in a new scope.
        CoroutineScope(Dispatchers.IO).launch {
            try {

                // The stored value is "lat::lon" text; "37.5::127.0" gives lat 37.5 and lon 127.0.
                // With no saved value nothing runs, including alarm scheduling.
                SharedPreferenceManager.getString("LAST_LOCATION", null)?.let { loc ->
                    val splitLoc = loc.split("::")
                    CLog.d("APP_WEATHER",loc)
                    // A missing part or a non-number throws here, and the catch below records it.
                    val lat = splitLoc[0].toDouble()
                    val lon = splitLoc[1].toDouble()
                    CLog.d("APP_WEATHER", "LON :: $lon, LAT :: $lat")
                    WeatherUtil.instance.requestWeatherInfo(lat, lon, null)
                    WeatherUtil.instance.requestAirInfo(lat, lon, null)
                    WeatherUtil.instance.requestHourlyForecast(lat, lon, null)
                    WeatherUtil.instance.requestDailyForecast(lat, lon, null)
                    AppManager.startScreenService()

                    WeatherUtil.instance.scheduleWeatherAlarm(BaseApplication2.getAppContext())
                }
            }catch (e:Exception) {
                PathGeometryUtils.recordExceptionAndPrint(e, e)
            }
        }
    }
}
