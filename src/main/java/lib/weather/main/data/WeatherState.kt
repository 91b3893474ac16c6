/*
 * A weather load is Loading, Success with its WeatherModel, or Error.
 */
package lib.weather.main.data

import lib.page.core.weather.WeatherModel

sealed class WeatherState {
    object Loading : WeatherState()
    data class Success(val weather: WeatherModel) : WeatherState()
    object Error : WeatherState()
}
