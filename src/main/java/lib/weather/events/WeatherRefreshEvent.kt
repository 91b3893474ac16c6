/*
 * A data class carrying a coordinate pair and address text; equal when all three match.
 */
package lib.weather.events

data class WeatherRefreshEvent(
    val latitude: Double,
    val longitude: Double,
    val addr: String,
)
