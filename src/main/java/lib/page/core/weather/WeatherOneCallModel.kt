/*
 * Models the one-call JSON answer. The current conditions and each hourly entry share the Current
 * type, and the daily list reuses the daily forecast's entry type. Both lists are nullable, so a
 * missing key gives null rather than an empty list.
 */
package lib.page.core.weather

/**
 * OpenWeatherMap One Call 3.0 answer (`onecall`): current conditions with hourly and daily lists.
 */
data class WeatherOneCallModel(
    val lat: Double = 0.0,
    val lon: Double = 0.0,
    val timezone: String? = null,
    val timezone_offset: Int = 0,
    val current: Current? = null,
    val hourly: List<Current>? = null,
    val daily: List<DailyForecastModel.WeatherModel>? = null,
) {
    /**
     * The weather list defaults to empty when the key is absent.
     */
    data class Current(
        val dt: Int = 0,
        val sunrise: Long = 0,
        val sunset: Long = 0,
        val temp: Double = 0.0,
        val feels_like: Double = 0.0,
        val pressure: Int = 0,
        val humidity: Int = 0,
        val uvi: Double = 0.0,
        val visibility: Int = 0,
        val wind_speed: Double = 0.0,
        val wind_deg: Int = 0,
        val pop: Double = 0.0,
        val weather: List<WeatherModel.Weather> = emptyList(),
    )
}
