/*
 * Collects each update-time string and shows it in the update-date label by substituting it into
 * the weather_update_date format resource.
 */
package lib.weather.main

import kotlinx.coroutines.flow.FlowCollector
import lib.page.core.R

class WeatherUpdateDateCollector(private val fragment: WeatherFragment) : FlowCollector<String?> {
    override suspend fun emit(value: String?) {
        val date = value
        fragment.binding.updateDate.text = String.format(
            fragment.getString(R.string.weather_update_date),
            date
        )
    }
}
