/*
 * Logs an hourly forecast model and passes it to the fragment's hourly forecast setter only when
 * non-null.
 */
package lib.weather.main

import lib.page.core.util.CLog
import lib.page.core.weather.HourlyForecastModel

fun onHourlyForecast(fragment: WeatherFragment, value: HourlyForecastModel?) {
    val hourlyForecastModel = value
    CLog.e("WTF_JDI", "hourModel : $hourlyForecastModel")
    if (hourlyForecastModel != null) {
        fragment.setHourlyForecast(hourlyForecastModel)
    }
}
