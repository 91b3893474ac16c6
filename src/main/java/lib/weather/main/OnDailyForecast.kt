/*
 * Logs a daily forecast model and, when it is non-null, feeds the same model to three fragment
 * setters in turn; null values are dropped.
 */
package lib.weather.main

import lib.page.core.util.CLog
import lib.page.core.weather.DailyForecastModel

fun onDailyForecast(fragment: WeatherFragment, value: DailyForecastModel?) {
    val dailyForecastModel = value
    CLog.e("WTF_JDI", "dailyModel : $dailyForecastModel")
    if (dailyForecastModel != null) {
        fragment.setDailyForecast(dailyForecastModel)
        fragment.setETCWeatherInfo(dailyForecastModel)
        fragment.setYdayWeatherInfo(dailyForecastModel)
    }
}
