package lib.page.core.util

import android.os.Bundle
import com.google.android.libraries.ads.mobile.sdk.common.Ad
import com.google.android.libraries.ads.mobile.sdk.common.AdValue
import lib.page.core.PathBuilderUtils

/**
 * SDK 공용 ad revenue 로거.
 *
 * - `paid_ad_impression` 이벤트로 [EventLogger] 에 송출.
 *
 * 이벤트 스펙:
 *   event_name : paid_ad_impression
 *   params:
 *     - ad_platform      : "AdMob"
 *     - ad_source        : responseInfo.loadedAdSourceResponseInfo.name
 *     - ad_format        : [FORMAT_APP_OPEN] / [FORMAT_BANNER] / [FORMAT_NATIVE] / [FORMAT_REWARDED] 등
 *     - ad_unit_name     : 호출자가 넘긴 unit 이름
 *     - value            : valueMicros / 1e6 (currencyCode 단위)
 *     - currency         : adValue.currencyCode
 *     - precision_type   : adValue.precisionType.name
 */
object AdRevenueLogger {

    private const val PLATFORM_ADMOB = "AdMob"
    private const val EVENT_PAID_AD_IMPRESSION = "paid_ad_impression"

    // ad_format 값.
    const val FORMAT_APP_OPEN: String = "app_open"
    const val FORMAT_BANNER: String = "banner"
    const val FORMAT_INTERSTITIAL: String = "interstitial"
    const val FORMAT_NATIVE: String = "native"
    const val FORMAT_REWARDED: String = "rewarded"
    const val FORMAT_REWARDED_INTERSTITIAL: String = "rewarded_interstitial"

    /**
     * AdValue 로 ad revenue 이벤트를 송출.
     * @param adValue   광고 수익 값
     * @param ad        광고 인스턴스 (null 가능; responseInfo source 조회용)
     * @param adFormat  위 FORMAT_* 상수
     * @param adUnitName 광고 unit 이름 (null 이면 빈 문자열)
     */
    @JvmStatic
    fun log(adValue: AdValue, ad: Ad?, adFormat: String, adUnitName: String?) {
        // Logging failures are caught so they never propagate into the ad's paid callback.
        try {
            // Micros to whole units of currencyCode, despite the name: 1_500_000 becomes 1.5.
            val valueUsd = adValue.valueMicros / 1_000_000.0
            // A failure resolving the ad source still sends the event, with an empty source.
            val adSource = try {
                ad?.responseInfo?.loadedAdSourceResponseInfo?.name ?: ""
            } catch (_: Throwable) {
                ""
            }
            val params = Bundle().apply {
                putString("ad_platform", PLATFORM_ADMOB)
                putString("ad_source", adSource)
                putString("ad_format", adFormat)
                // Null unit names are sent as an empty string, so the param is always present.
                putString("ad_unit_name", adUnitName ?: "")
                putDouble("value", valueUsd)
                putString("currency", adValue.currencyCode)
                putString("precision_type", adValue.precisionType.name)
            }
            CLog.d(
                "AD_REVENUE",
                "onAdPaid format=$adFormat unit=$adUnitName source=$adSource value=$valueUsd ${adValue.currencyCode} precision=${adValue.precisionType.name}"
            )
            // Fires the event with the bundle whose spec is given in the class comment.
            EventLogger.sendEvent(EVENT_PAID_AD_IMPRESSION, params)
        } catch (e: Exception) {
            PathBuilderUtils.logErrorMessage("log failed: ", e.message.toString(), "AD_REVENUE")
        }
    }
}
