/*
 * Pins the grade boundaries of the PM10 and PM2.5 readings to the icon resources AirQualityUtils
 * returns. Each assertion sits just on one side of a step, and the boolean argument picks the bold
 * icon variant.
 */
package lib.weather.main

import lib.weather.R
import org.junit.Assert.assertEquals
import org.junit.Test

/** The PM10 / PM2.5 grades the page's air icons are picked by (WeatherFragment.setAirInfo). */
class AirQualityUtilsTest {

    @Test
    fun pm10GradeBounds() {
        // PM10 steps from good to normal at 31.0, so 30.9 is still good, while 150.0 is still bad
        // and 151.0 is already the worst grade.
        assertEquals(R.drawable.ic_pm_good, AirQualityUtils.getAirQualityIconRes(30.9, false))
        assertEquals(R.drawable.ic_pm_normal, AirQualityUtils.getAirQualityIconRes(31.0, false))
        assertEquals(R.drawable.ic_pm_bad, AirQualityUtils.getAirQualityIconRes(150.0, false))
        assertEquals(R.drawable.ic_pm_worst_bold, AirQualityUtils.getAirQualityIconRes(151.0, true))
    }

    @Test
    fun pm25GradeBounds() {
        assertEquals(R.drawable.ic_pm_good, AirQualityUtils.getFineDustIconRes(15.0, false))
        // For PM2.5, 35.7 is still normal and 36.0 is already bad.
        assertEquals(R.drawable.ic_pm_normal, AirQualityUtils.getFineDustIconRes(35.7, false))
        assertEquals(R.drawable.ic_pm_bad_bold, AirQualityUtils.getFineDustIconRes(36.0, true))
        assertEquals(R.drawable.ic_pm_worst, AirQualityUtils.getFineDustIconRes(76.0, false))
    }

    @Test
    fun negativeReadingsFallBackDifferently() {
        // A negative reading grades normal for PM10 but good for PM2.5, so the two functions fall
        // back to different grades.
        assertEquals(R.drawable.ic_pm_normal, AirQualityUtils.getAirQualityIconRes(-1.0, false))
        assertEquals(R.drawable.ic_pm_good, AirQualityUtils.getFineDustIconRes(-1.0, false))
    }
}
