/*
 * Models the JSON answer of an hourly forecast: a count, a list of hourly entries and an optional
 * city. Each entry reuses the nested types of the current-weather model, so one set of classes
 * reads both answers. Every field has a default, which gives each class a no-argument constructor.
 */
package lib.page.core.weather

/**
 * OpenWeatherMap hourly forecast (`forecast/hourly`): one entry per hour, `cnt` entries.
 */
data class HourlyForecastModel(
    val cod: String = "",
    val message: Double = 0.0,
    val cnt: Int = 0,
    val list: ArrayList<WeatherModel> = ArrayList(),
    val city: City? = null,
) {
    /**
     * Inside this class the bare name WeatherModel means this nested class, so the types it reuses
     * are written with their full package path. An absent rain or snow object stays at its
     * default, and its get1h() then returns 0.0.
     */
    data class WeatherModel(
        val dt: Int = 0,
        val main: lib.page.core.weather.WeatherModel.Main = lib.page.core.weather.WeatherModel.Main(),
        val weather: ArrayList<lib.page.core.weather.WeatherModel.Weather> = ArrayList(),
        val wind: lib.page.core.weather.WeatherModel.Wind = lib.page.core.weather.WeatherModel.Wind(),
        val visibility: Int = 0,
        val pop: Double = 0.0,
        val rain: lib.page.core.weather.WeatherModel.Rain = lib.page.core.weather.WeatherModel.Rain(),
        val snow: lib.page.core.weather.WeatherModel.Snow = lib.page.core.weather.WeatherModel.Snow(),
        val dt_txt: String? = null,
    )

    /**
     * An absent coord becomes Coord(), which reads as 0.0, 0.0 rather than null.
     */
    data class City(
        val id: Long = 0,
        val name: String? = null,
        val coord: lib.page.core.weather.WeatherModel.Coord = lib.page.core.weather.WeatherModel.Coord(),
        val country: String? = null,
        val timezone: Int = 0,
        val sunrise: Long = 0,
        val sunset: Long = 0,
    )
}
