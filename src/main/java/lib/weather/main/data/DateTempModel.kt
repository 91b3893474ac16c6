/*
 * Pairs a date string with that day's temperature model.
 */
package lib.weather.main.data

import lib.page.core.weather.DailyForecastModel

data class DateTempModel(val date: String, val temp: DailyForecastModel.TempModel)
