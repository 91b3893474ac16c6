/*
 * Pairs a saved location with the load state of its weather.
 */
package lib.weather.main.data

data class LocationWithWeather(val location: SavedLocation, val weatherState: WeatherState)
