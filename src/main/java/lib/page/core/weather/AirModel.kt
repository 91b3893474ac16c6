package lib.page.core.weather

/**
 * OpenWeatherMap air pollution (`air_pollution`). The list and its components may be absent.
 */
data class AirModel(
    val coord: WeatherModel.Coord? = null,
    val list: List<AirData>? = null,
) {
    data class AirData(
        val dt: Int = 0,
        val main: AirMain? = null,
        val components: Components? = null,
    )

    data class AirMain(val aqi: Int = 0)

    data class Components(
        val co: Double = 0.0,
        val no: Double = 0.0,
        val no2: Double = 0.0,
        val o3: Double = 0.0,
        val so2: Double = 0.0,
        val pm2_5: Double = 0.0,
        val pm10: Double = 0.0,
        val nh3: Double = 0.0,
    )
}
