/*
 * Forwards a native ad's events to its owning banner: a click records the click time and then
 * posts a runnable to the activity's UI thread, an impression posts a runnable, and a paid event
 * is logged with the placement name.
 */
package lib.page.core.ad.banner

import com.google.android.libraries.ads.mobile.sdk.common.AdValue
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAd
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdEventCallback
import lib.page.core.BannerAdmobRunnable
import lib.page.core.util.AdRevenueLogger

class BannerAdmobEventCallback(
    private val banner: BannerAdmob_N,
    private val nativeAd: NativeAd
) : NativeAdEventCallback {

    override fun onAdClicked() {
        // destroyAd reads this time and delays releasing the ad when the click is recent.
        banner.lastClickTime = System.currentTimeMillis()
        banner.mActivity.runOnUiThread(
            BannerAdmobRunnable(banner, 0)
        )
    }

    override fun onAdImpression() {
        banner.mActivity.runOnUiThread(
            BannerAdmobRunnable(banner, 1)
        )
    }

    override fun onAdPaid(adValue: AdValue) {
        AdRevenueLogger.log(adValue, nativeAd, "native", banner.placementName)
    }
}
