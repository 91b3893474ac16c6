/*
 * Models the JSON answer for current weather. Its nested types are reused by the hourly and
 * one-call models.
 */
package lib.page.core.weather

import com.google.gson.annotations.SerializedName

/**
 * OpenWeatherMap current weather (`weather` endpoint). Every field has a default, so Gson fills
 * absent keys with these values.
 */
data class WeatherModel(
    val coord: Coord = Coord(),
    val weather: ArrayList<Weather> = ArrayList(),
    val base: String? = null,
    val main: Main = Main(),
    val visibility: Int = 0,
    val wind: Wind = Wind(),
    val rain: Rain = Rain(),
    val snow: Snow = Snow(),
    val clouds: Clouds = Clouds(),
    val dt: Int = 0,
    val sys: Sys = Sys(),
    val timezone: Int = 0,
    val id: Long = 0,
    val name: String? = null,
    val cod: Int = 0,
) {
    /**
     * Both values default to 0.0, so missing coordinates look the same as a real point at 0, 0.
     */
    data class Coord(val lon: Double = 0.0, val lat: Double = 0.0)

    /**
     * The list that holds these entries defaults to empty, so a reader must check its size before
     * reading index 0.
     */
    data class Weather(
        val id: Int = 0,
        val main: String = "",
        val description: String = "",
        val icon: String = "",
    )

    data class Main(
        val temp: Double = 0.0,
        val feels_like: Double = 0.0,
        val temp_min: Double = 0.0,
        val temp_max: Double = 0.0,
        val pressure: Int = 0,
        val humidity: Int = 0,
    )

    /**
     * A missing gust reads as 0.0, not as absent.
     */
    data class Wind(val speed: Double = 0.0, val deg: Int = 0, val gust: Double = 0.0)

    data class Clouds(val all: Int = 0)

    /**
     * The country can be null, while sunrise and sunset default to 0.
     */
    data class Sys(
        val country: String? = null,
        val sunrise: Long = 0,
        val sunset: Long = 0,
    )

    /** Precipitation of the last hour, JSON key "1h". */
    class Rain(@SerializedName("1h") private val oneHour: Double = 0.0) {
        fun get1h(): Double = oneHour
    }

    /**
     * This class has the same shape as Rain, with the same 0.0 default when the key is missing.
     */
    class Snow(@SerializedName("1h") private val oneHour: Double = 0.0) {
        fun get1h(): Double = oneHour
    }
}
