/*
 * Weather helpers shared across screens. One function makes a one-shot lookup of the device's last
 * known position and reports it through the default EventBus as a LocationEvent. Others convert
 * between Celsius and Fahrenheit and between metres per second and mph, and formatters turn
 * Unix-second timestamps plus an optional UTC offset into display strings. Each formatter builds a
 * fresh SimpleDateFormat and sets the zone that getTimeZone derives from the offset. The remaining
 * members map weekday abbreviations, wind degrees, PM10 and PM2.5 readings to localized strings,
 * resource IDs or resolved colors through the application context.
 */
package lib.page.core.weather

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import androidx.core.content.ContextCompat
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlin.math.abs
import kotlin.math.roundToInt
import lib.page.core.BaseApplication2
import lib.page.core.R
import lib.page.core.SharedPreferenceManager
import lib.page.core.util.CLog
import org.greenrobot.eventbus.EventBus

/**
 * Holds no instance state; every member lives in the companion and is called as
 * LocationUtils.member.
 */
class LocationUtils {
    companion object {
        // 온도 구분
        const val TEMP_CELSIUS = 0
        /**
         * These two values are what getTempType returns and what getTemp compares the stored user
         * setting against.
         */
        const val TEMP_FAHRENHEIT = 1

        // 풍속 구분
        const val SPEED_MS = 0
        const val SPEED_MPH = 1

        // 1분 간격으로 위치 업데이트
        private const val MIN_TIME_BW_UPDATES = (1000 * 60).toLong()

        // 10m 간격으로 위치 업데이트
        private const val MIN_DISTANCE_CHANGE_FOR_UPDATES = 10L

        // 자신의 위치를 얻기
        fun getLocation(context: Context) {
            // Get a FusedLocationProviderClient
            if (ContextCompat.checkSelfPermission(
                    context,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(
                    context,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                // The lookup goes ahead when either fine or coarse permission is granted; with
                // neither, it returns without posting, so subscribers waiting for a LocationEvent
                // get nothing.
                return
            }
            val mFusedLocationProviderClient: FusedLocationProviderClient =
                LocationServices.getFusedLocationProviderClient(context)
            val lastLocationTask = mFusedLocationProviderClient.lastLocation
            // The result arrives later on the success listener, so this function returns before
            // any event is posted and callers must subscribe to LocationEvent. Only success is
            // handled, so a failed task posts nothing.
            lastLocationTask.addOnSuccessListener { location ->
                try {
                    // If the fused client has no cached location and hands back null, reading its
                    // longitude throws here, and the catch block falls back to the network
                    // provider's last known fix.
                    CLog.d("JHCHOI_WEATHER", "LON :: ${location.longitude}, LAT :: ${location.latitude}")
                    EventBus.getDefault().post(LocationEvent(location))
                } catch (e: Exception) {
                    // NetWork 에서의 위치 얻기
                    val lm =
                        context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
                    val lastLocationNetWork =
                        lm.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)
                    // When the network provider has no cached fix either, nothing is posted.
                    lastLocationNetWork?.let {
                        EventBus.getDefault().post(LocationEvent(lastLocationNetWork))
                    }
                }
            }
        }

        // Returns the Celsius degrees to Fahrenheits degrees.
        fun convertTempCtoF(tempC: Double): Double {
            // Example: 20.0 °C gives 1.8 × 20 + 32 = 68.0 °F; convertTempFtoC inverts this, up to
            // floating-point rounding.
            return 1.8 * tempC + 32
        }

        // Returns the Fahrenheit degrees to Celsius degrees.
        fun convertTempFtoC(tempF: Double): Double {
            return (tempF - 32) / 1.8
        }

        // Returns the meter to mile per hour.
        fun convertMeterToMPH(meter: Double): Double {
            // Example: 10.0 gives 22.37; convertMPHToMeter divides by the same factor, so the two
            // round-trip.
            return meter * 2.237
        }

        // Returns the mile per hour to meter.
        fun convertMPHToMeter(mile: Double): Double {
            return mile / 2.237
        }

        // 사용자 국가 별 온도 구분 (섭씨/화씨)
        fun getTempType(): Int {
            // The listed region codes map to Fahrenheit; any other code gives Celsius.
            when (getCountry()?.uppercase(Locale.ROOT)) {
                "US", "AS", "FM", "GU", "MP", "PR", "PW", "VI" -> {
                    return TEMP_FAHRENHEIT
                }
            }
            return TEMP_CELSIUS
        }

        fun getCountry(): String {
            // Reads the region of the first locale in the app's current configuration rather than
            // the device position, so getTempType follows the language and region setting.
            val locale = BaseApplication2.getAppContext().resources.configuration.locales[0]
            val displayCountry = locale.displayCountry
            val country = locale.country
            val language = locale.language
            return country
        }

        // 번역에 사용되는 language, country 확인
        fun getLocale(context: Context): Locale {
            val config = context.resources.configuration
            // The first entry of the locale list is the primary locale used for resource lookups.
            return config.locales[0]
        }

        // 사용자 설정에 따라 온도 표출
        fun getTemp(value: Double): Int {
            // The stored setting defaults to TEMP_CELSIUS when absent. The input is taken as
            // Celsius and converted only when the setting holds another value. Example: 21.4
            // returns 21 in Celsius mode, while 1.8 × 21.4 + 32 = 70.52 rounds to 71 otherwise.
            // roundToInt throws on NaN.
            return if (SharedPreferenceManager.getInt(
                    TEMP_CELSIUS,
                    "WEATHER_USER_SETTING_IS_CELSIUS"
                ) == TEMP_CELSIUS
            ) {
                value.roundToInt()
            } else {
                convertTempCtoF(value).roundToInt()
            }
        }

        // UTC, TIMEZONE 정보를 가지고 날짜 convert
        fun convertDate(utc: Int, timezoneOffsetSec: Int? = null): String {
            // The en-US locale keeps the EEE part as English abbreviations such as Mon or Sun,
            // which convertDayOfWeek and convertDayOfWeekColor expect after uppercasing.
            val sdf: DateFormat = SimpleDateFormat("MM/dd:EEE", Locale("en", "US"))
            sdf.timeZone = getTimeZone(timezoneOffsetSec)
            // utc is in seconds; multiplying by the Long 1000L widens the product to Long, so
            // millisecond values beyond the Int range do not overflow.
            return sdf.format(Date(utc * 1000L))
        }

        fun convertTime(utc: Int, timezoneOffsetSec: Int? = null): String {
            // Unlike the other formatters, this one uses the device's default locale.
            val sdf: DateFormat = SimpleDateFormat("HH:mm")
            sdf.timeZone = getTimeZone(timezoneOffsetSec)
            return sdf.format(Date(utc * 1000L))
        }

        fun convertDateTime(utc: Int, timezoneOffsetSec: Int? = null): String {
            val sdf: DateFormat = SimpleDateFormat("MM.dd. HH:mm", Locale("en", "US"))
            sdf.timeZone = getTimeZone(timezoneOffsetSec)
            return sdf.format(Date(utc * 1000L))
        }

        fun getCurrentDate(timezoneOffsetSec: Int? = null): String {
            val sdf: DateFormat = SimpleDateFormat("MM.dd. HH:mm", Locale("en", "US"))
            sdf.timeZone = getTimeZone(timezoneOffsetSec)
            // Formats the present moment, saves the string under CRR_WEATHER_UPDATE_TIME as a side
            // effect and returns it, so each call overwrites the saved update time.
            return sdf.format(Date()).also {
                SharedPreferenceManager.putString("CRR_WEATHER_UPDATE_TIME", it)
                CLog.d("JHCHOI_WEATHER", "CRR1 :: $it")
            }
        }

        fun getTimeZone(timezoneOffsetSec: Int?): TimeZone {
            // Turns an offset in seconds into a GMT zone ID. Example: 19800 gives minutes 330,
            // hour 5 and min 30, so GMT+05:30; -12600 gives minutes -210, hour -3 and min 30, so
            // GMT-03:30. A null offset uses the device's default zone.
            return timezoneOffsetSec?.run {
                val minutes = this / 60
                val hour = minutes / 60
                val min = abs(minutes % 60)
                // %+03d always prints the sign and pads the hour to two digits after it.
                TimeZone.getTimeZone(String.format("GMT%+03d:%02d", hour, min))
            } ?: TimeZone.getDefault()
        }

        fun convertDayOfWeek(eee: String): String {
            // Any input other than the seven English abbreviations, in any letter case, maps to
            // -1. That value is filtered out and yields "?" without a string lookup.
            return when (eee.uppercase(Locale.ROOT)) {
                "MON" -> R.string.w_mon
                "TUE" -> R.string.w_tue
                "WED" -> R.string.w_wed
                "THU" -> R.string.w_thu
                "FRI" -> R.string.w_fri
                "SAT" -> R.string.w_sat
                "SUN" -> R.string.w_sun
                else -> -1
            }.takeIf { it != -1 }?.let { BaseApplication2.getAppContext().getString(it) } ?: "?"
        }

        fun convertDayOfWeekColor(eee: String): Int {
            // Sunday and Saturday get their own colors and every other value the normal one; the
            // returned Int is a resolved color, not a resource ID.
            return when (eee.uppercase(Locale.ROOT)) {
                "SUN" -> R.color.weather_day_sun_color
                "SAT" -> R.color.weather_day_sat_color
                else -> R.color.weather_day_nor_color
            }.let { ContextCompat.getColor(BaseApplication2.getAppContext(), it) }
        }

        fun convertDegreeToCardinalDirection(directionInDegrees: Int): String? {
            val context = BaseApplication2.getAppContext()
            // Sixteen sectors of 22.5 degrees, each centred on a compass point, with north split
            // across both ends of the circle. Ranges share endpoints, but an Int never lands on
            // the .25 or .75 boundaries, so each input matches one sector. Example: 45 falls in
            // 33.75..56.25 and gives NE, and 350 gives N; anything below 0 or above 360 gives "?".
            return when (directionInDegrees.toDouble()) {
                in 348.75..360.0 -> context.getString(R.string.direction_n)
                in 0.0..11.25 -> context.getString(R.string.direction_n)
                in 11.25..33.75 -> context.getString(R.string.direction_nne)
                in 33.75..56.25 -> context.getString(R.string.direction_ne)
                in 56.25..78.75 -> context.getString(R.string.direction_ene)
                in 78.75..101.25 -> context.getString(R.string.direction_e)
                in 101.25..123.75 -> context.getString(R.string.direction_ese)
                in 123.75..146.25 -> context.getString(R.string.direction_se)
                in 146.25..168.75 -> context.getString(R.string.direction_sse)
                in 168.75..191.25 -> context.getString(R.string.direction_s)
                in 191.25..213.75 -> context.getString(R.string.direction_ssw)
                in 213.75..236.25 -> context.getString(R.string.direction_sw)
                in 236.25..258.75 -> context.getString(R.string.direction_wsw)
                in 258.75..281.25 -> context.getString(R.string.direction_w)
                in 281.25..303.75 -> context.getString(R.string.direction_wnw)
                in 303.75..326.25 -> context.getString(R.string.direction_nw)
                in 326.25..348.75 -> context.getString(R.string.direction_nnw)
                else -> "?"
            }
        }

        /**
         * Returns a string resource ID, not text. The ranges are half-open, so 31.0 counts as
         * normal. Negative readings and NaN match no range and take the else branch.
         */
        fun getPm10GradeText(pm10: Double): Int {
            return when (pm10) {
                in 0.0..<31.0 -> R.string.air_good
                in 31.0..<80.0 -> R.string.air_normal
                in 81.0..<151.0 -> R.string.air_bad
                in 151.0..Double.POSITIVE_INFINITY -> R.string.air_very_bad
                else -> R.string.air_normal
            }
        }

        /**
         * Uses the same thresholds as getPm10GradeText so label and color agree; it returns a
         * color resource ID that callers must resolve.
         */
        fun getPm10GradeColor(pm10: Double): Int {
            return when (pm10) {
                in 0.0..<31.0 -> R.color.pm_grade_good
                in 31.0..<80.0 -> R.color.pm_grade_normal
                in 81.0..<151.0 -> R.color.pm_grade_bad
                in 151.0..Double.POSITIVE_INFINITY -> R.color.pm_grade_too_bad
                else -> R.color.pm_grade_normal
            }
        }

        /**
         * PM2.5 bands: below 16 good, 16 up to 36 normal, 36 up to 76 bad, 76 and above very bad.
         * Example: 35.9 is normal and 36.0 is bad.
         */
        fun getPm25GradeText(pm25: Double): Int {
            return when (pm25) {
                in 0.0..<16.0 -> R.string.air_good
                in 16.0..<36.0 -> R.string.air_normal
                in 36.0..<76.0 -> R.string.air_bad
                in 76.0..Double.POSITIVE_INFINITY -> R.string.air_very_bad
                else -> R.string.air_normal
            }
        }

        /**
         * Mirrors getPm25GradeText's thresholds and returns a color resource ID.
         */
        fun getPm25GradeColor(pm25: Double): Int {
            return when (pm25) {
                in 0.0..<16.0 -> R.color.pm_grade_good
                in 16.0..<36.0 -> R.color.pm_grade_normal
                in 36.0..<76.0 -> R.color.pm_grade_bad
                in 76.0..Double.POSITIVE_INFINITY -> R.color.pm_grade_too_bad
                else -> R.color.pm_grade_normal
            }
        }
    }
}
