/*
 * A data class holding one integer code; equality compares that code.
 */
package lib.weather.events

data class WeatherApiErrorEvent(
    val code: Int,
)
