/*
 * Flow collector that logs each indexed weather model, then hands it to the fragment in two calls.
 */
package lib.weather.main

import kotlinx.coroutines.flow.FlowCollector
import lib.page.core.util.CLog
import lib.page.core.weather.WeatherModel

class IndexedWeatherCollector(private val fragment: WeatherFragment) : FlowCollector<IndexedValue<WeatherModel>> {
    override suspend fun emit(value: IndexedValue<WeatherModel>) {
        val weatherModel = value
        CLog.e("WTF_JDI", "weatherModel : $weatherModel, \n${Thread.currentThread()}")
        // Passes the index alongside the model; the next call uses only the model.
        fragment.setCurrentWeather(weatherModel.value, weatherModel.index)
        fragment.changeCurrentWeatherInfo(weatherModel.value)
    }
}
