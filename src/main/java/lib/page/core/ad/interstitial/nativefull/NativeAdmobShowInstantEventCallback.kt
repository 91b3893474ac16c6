package lib.page.core.ad.interstitial.nativefull

import android.widget.RelativeLayout
import com.google.android.libraries.ads.mobile.sdk.common.AdValue
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAd
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdEventCallback
import android.view.View
import lib.page.core.R
import lib.page.core.util.CLog
import lib.page.core.util.AdRevenueLogger

/**
 * Events for an ad fetched by prepareView. It keeps the container so the click handler, run on the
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
        activity.runOnUiThread {
            CLog.d("DEVLOG_NT_AD", "AD ONCLICK!!")
            // Both views are disabled before the click is forwarded. Either view may be absent
            // from the layout, in which case it is skipped.
            container.findViewById<View>(R.id.cta)?.isEnabled = false
            container.findViewById<View>(R.id.info_field)?.isEnabled = false
            admob.dialog.onClick()
        }
    }
}
