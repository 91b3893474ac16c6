/*
 * Forwards native ad events for one NativeAdmobView: clicks are logged through the view's
 * main-thread handler, and each paid event reports the ad's revenue.
 */
package lib.page.core.ad.nativead.rect

import com.google.android.libraries.ads.mobile.sdk.common.AdValue
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAd
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdEventCallback
import lib.page.core.util.AdRevenueLogger
import lib.page.core.util.CLog

class NativeAdmobAdEventCallback(
    private val view: NativeAdmobView,
    private val ad: NativeAd
) : NativeAdEventCallback {
    override fun onAdClicked() {
        // 클릭 이벤트 발생
        view.mainHandler.post { CLog.d("ADTRACE_NT_AD", "native ad clicked") }
    }

    override fun onAdPaid(adValue: AdValue) {
        // Revenue is always tagged with format "native" and placement "delivery_weather_mid",
        // whatever unit the ad came from.
        AdRevenueLogger.log(adValue, ad, "native", "delivery_weather_mid")
    }
}
