/*
 * Logs each paid event of a native ad through AdRevenueLogger, tagged "native" and with the key
 * the ad was loaded for; clicks do nothing.
 */
package lib.page.core.briefing.mrec

import com.google.android.libraries.ads.mobile.sdk.common.AdValue
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAd
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdEventCallback

import lib.page.core.util.AdRevenueLogger

internal class AdRevenueEventCallback(
    private val nativeAd: NativeAd,
    private val key: String
) : NativeAdEventCallback {
    override fun onAdPaid(adValue: AdValue) {
        AdRevenueLogger.log(adValue, nativeAd, "native", key)
    }

    override fun onAdClicked() {}
}
