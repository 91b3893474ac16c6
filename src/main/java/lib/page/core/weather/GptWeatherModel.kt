/*
 * Holds one weather report as display strings, where only location and description may be null.
 */
package lib.page.core.weather

data class GptWeatherModel (
    val location: String?,
    val timeString : String,
    val description : String?,
    val temperature : String,
    val wind : String,
    val humidity : String,
    val visibility : String,
    val pressure : String,
    val sunRiseSet : String,
)
