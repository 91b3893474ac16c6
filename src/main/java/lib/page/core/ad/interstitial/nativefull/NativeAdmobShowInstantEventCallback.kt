package lib.page.core.ad.interstitial.nativefull

import android.widget.RelativeLayout
import com.google.android.libraries.ads.mobile.sdk.common.AdValue
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAd
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdEventCallback
import lib.page.core.DispatchRunnable2
import lib.page.core.util.AdRevenueLogger

/**
 * Events for an ad fetched by showInstant. It keeps the container so the click handler, run on the
 * UI thread, gets the view the ad was rendered into.
 */
class NativeAdmobShowInstantEventCallback (
    private val admob: NativeAdmob,
    private val container: RelativeLayout,
    private val nativeAd: NativeAd,
) : NativeAdEventCallback {
    /**
     * Revenue is logged the same way as for preloaded ads, under this placement.
     */
    override fun onAdPaid(adValue: AdValue) {
        AdRevenueLogger.log(
            adValue,
            nativeAd,
            "native",
            admob.placement
        )
    }

    override fun onAdClicked() {
        val activity = admob.activity
        val runnable = DispatchRunnable2<Any, Any>(20, container, admob)
        activity.runOnUiThread(runnable)
    }
}
