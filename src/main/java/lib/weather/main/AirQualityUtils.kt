package lib.weather.main

import lib.weather.R

/**
 * 대기질 관련 유틸리티
 */
object AirQualityUtils {

    /**
     * 수치 구간(0-30, 31-79, 80-150, 151 이상)에 따른 아이콘 리소스 반환
     * @param aqi 대기질 수치
     * @param isBold 굵은 아이콘 여부
     * @return drawable 리소스 ID
     */
    fun getAirQualityIconRes(aqi: Double, isBold: Boolean): Int {
        // toInt truncates toward zero and maps NaN to 0, so 30.9 and -0.5 both count as good.
        // Values of -1 or less fall to else and show normal.
        val value = aqi.toInt()
        return when (value) {
            in 0..30 -> if (isBold) R.drawable.ic_pm_good_bold else R.drawable.ic_pm_good
            in 31..79 -> if (isBold) R.drawable.ic_pm_normal_bold else R.drawable.ic_pm_normal
            in 80..150 -> if (isBold) R.drawable.ic_pm_bad_bold else R.drawable.ic_pm_bad
            in 151..Int.MAX_VALUE -> if (isBold) R.drawable.ic_pm_worst_bold else R.drawable.ic_pm_worst
            else -> if (isBold) R.drawable.ic_pm_normal_bold else R.drawable.ic_pm_normal
        }
    }

    /**
     * 수치 구간(0-15, 16-35, 36-75, 76 이상)에 따른 아이콘 리소스 반환
     * @param dust 미세먼지 수치
     * @param isBold 굵은 아이콘 여부
     * @return drawable 리소스 ID
     */
    fun getFineDustIconRes(dust: Double, isBold: Boolean): Int {
        // The same truncation applies, so 35.7 becomes 35 and shows normal. Values of -1 or less
        // fall to else, which shows good here, unlike the normal fallback above.
        val value = dust.toInt()
        return when (value) {
            in 0..15 -> if (isBold) R.drawable.ic_pm_good_bold else R.drawable.ic_pm_good
            in 16..35 -> if (isBold) R.drawable.ic_pm_normal_bold else R.drawable.ic_pm_normal
            in 36..75 -> if (isBold) R.drawable.ic_pm_bad_bold else R.drawable.ic_pm_bad
            in 76..Int.MAX_VALUE -> if (isBold) R.drawable.ic_pm_worst_bold else R.drawable.ic_pm_worst
            else -> if (isBold) R.drawable.ic_pm_good_bold else R.drawable.ic_pm_good
        }
    }
}
