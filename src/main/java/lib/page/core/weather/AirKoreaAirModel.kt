/*
 * Holds one air-quality reading with a flag, grade and value per pollutant, plus khai figures,
 * mangName and the measurement time as text, and parses that text into a Date whenever dateTime is
 * read.
 */
package lib.page.core.weather

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

data class AirKoreaAirModel (
    var pm25Flag: String?,
    var pm25Grade: Int?,
    var pm25Grade1h: Int?,
    var pm25Value: Int?,
    var pm25Value24: Int?,
    var so2Flag: String?,
    var so2Grade: Int?,
    var so2Value: Double?,
    var khaiGrade: Int?,
    var khaiValue: Int?,
    var coFlag: String?,
    var coGrade: Int?,
    var coValue: Double?,
    var pm10Flag: String?,
    var pm10Grade: Int?,
    var pm10Grade1h: Int?,
    var pm10Value: Int?,
    var pm10Value24: Int?,
    var o3Flag: String?,
    var o3Grade: Int?,
    var o3Value: Double?,
    var no2Flag: String?,
    var no2Grade: Int?,
    var no2Value: Double?,
    var mangName: String?,
    var dataTime: String?
){
    /**
     * Each instance gets its own formatter, which reads text like "yyyy-MM-dd HH:mm" in the
     * device's default locale.
     */
    val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
    val dateTime: Date?
        get() {
            // Yields null when dataTime is null or when parsing throws, such as for text that
            // doesn't match the pattern.
            return try {
                val data = dataTime ?: return null
                dateFormat.parse(data)
            } catch (e: Throwable) {
                null
            }
        }
}
