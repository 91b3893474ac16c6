/*
 * Holds one daily forecast answer as nested data classes: list carries one WeatherModel per day,
 * and city reuses HourlyForecastModel's City. Every field has a default, so each class can be
 * built with no arguments.
 */
package lib.page.core.weather

/**
 * OpenWeatherMap daily forecast (`forecast/daily`): one entry per day, starting today.
 */
data class DailyForecastModel(
    val cod: String = "",
    val message: Double = 0.0,
    val cnt: Int = 0,
    val list: ArrayList<WeatherModel> = ArrayList(),
    val city: HourlyForecastModel.City? = null,
) {
    /**
     * weather names the top-level WeatherModel's Weather type, not this nested class of the same
     * name.
     */
    data class WeatherModel(
        val dt: Int = 0,
        val sunrise: Long = 0,
        val sunset: Long = 0,
        val temp: TempModel = TempModel(),
        val feels_like: FeelsLikeModel = FeelsLikeModel(),
        val pressure: Int = 0,
        val humidity: Int = 0,
        val weather: ArrayList<lib.page.core.weather.WeatherModel.Weather> = ArrayList(),
        val speed: Double = 0.0,
        val deg: Int = 0,
        val clouds: Int = 0,
        val pop: Double = 0.0,
        val rain: Double = 0.0,
        val snow: Double = 0.0,
    )

    /**
     * Temperatures by time of day, plus min and max.
     */
    data class TempModel(
        val day: Double = 0.0,
        val min: Double = 0.0,
        val max: Double = 0.0,
        val night: Double = 0.0,
        val eve: Double = 0.0,
        val morn: Double = 0.0,
    )

    /**
     * The same times as TempModel, without min and max.
     */
    data class FeelsLikeModel(
        val day: Double = 0.0,
        val night: Double = 0.0,
        val eve: Double = 0.0,
        val morn: Double = 0.0,
    )
}
