/*
 * Forwards the events of a preloaded native ad. Paid events go to AdRevenueLogger with the tag
 * "native" and the owner's placement. Clicks are posted to the UI thread and reported to the
 * owner's dialog.
 */
package lib.page.core.ad.interstitial.nativefull

import com.google.android.libraries.ads.mobile.sdk.common.AdValue
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAd
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdEventCallback
import lib.page.core.util.AdRevenueLogger

class NativeAdmobEventCallback (
    private val admob: NativeAdmob,
    private val nativeAd: NativeAd
): NativeAdEventCallback {
    override fun onAdPaid(adValue: AdValue) {
        AdRevenueLogger.log(
            adValue,
            nativeAd,
            "native",
            admob.placement
        )
    }

    override fun onAdClicked() {
        admob.activity.runOnUiThread { admob.dialog.onClick() }
    }
}
