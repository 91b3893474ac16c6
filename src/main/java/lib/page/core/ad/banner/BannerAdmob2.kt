/*
 * Shows an inline adaptive banner from Google's Mobile Ads SDK. attachActivity marks sdkReady for
 * known placements. The first requestAd sizes the banner to the window width, attaches an AdView
 * at once and then loads it in a lifecycle coroutine that first waits for AdMobInit. Load,
 * impression, click and failure results are posted to the UI thread as BannerRunnable or
 * EventDispatchTask objects, and paid events go to AdRevenueLogger. hideView and destroyAd both
 * destroy the AdView.
 */
package lib.page.core.ad.banner

import android.os.Build
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.google.android.libraries.ads.mobile.sdk.banner.AdSize
import com.google.android.libraries.ads.mobile.sdk.banner.AdView
import com.google.android.libraries.ads.mobile.sdk.banner.BannerAd
import com.google.android.libraries.ads.mobile.sdk.banner.BannerAdEventCallback
import com.google.android.libraries.ads.mobile.sdk.banner.BannerAdRequest
import com.google.android.libraries.ads.mobile.sdk.common.AdLoadCallback
import com.google.android.libraries.ads.mobile.sdk.common.AdValue
import com.google.android.libraries.ads.mobile.sdk.common.LoadAdError
import kotlinx.coroutines.launch
import lib.page.core.BaseActivity2
import lib.page.core.EventDispatchTask
import lib.page.core.BannerRunnable
import lib.page.core.R
import lib.page.core.connection.AdData
import lib.page.core.util.AdMobInit
import lib.page.core.util.AdRevenueLogger
import lib.page.core.util.CLog

class BannerAdmob2(placementName: String?, keysetModel: AdData.KeysetModel?) :
    AbstractBanner(placementName, keysetModel) {

    override fun getProviderName(): String = "admob"

    override fun attachActivity(activity: BaseActivity2) {
        super.attachActivity(activity)
        // Unlisted placements return early, leaving sdkReady as it was.
        if (!idHandler.containsBannerId(placementName)) return
        sdkReady = true
    }

    private var bannerContainer: ViewGroup? = null

    override fun requestAd(group: ViewGroup?) {
        super.requestAd(group)

        if (!sdkReady) {
            this.onLoadFailed("NOT init SDK")
            return
        }

        CLog.i("BannerAdMob try to attach()!!")

        // When adView already exists, the call does nothing beyond super.requestAd and issues no
        // reload.
        if (adView == null) {
            val adUnitId = getKeysetString("admob_banner_key")
            // Without an admob_banner_key entry, no view is created and the request fails.
            if (adUnitId == null) {
                this.onLoadFailed("No ad unit id")
                return
            }

            // Width is converted from pixels to dp: for example, 1080 px at density 2.75 gives
            // 392.7, which toInt truncates to 392.
            val bannerWidthDp = try {
                val displayMetrics = activity.resources.displayMetrics
                // On API 30 and above the current window bounds are used, which follow
                // split-screen size; older versions fall back to the display width.
                val adWidthPixels = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    val bounds = activity.windowManager.currentWindowMetrics.bounds
                    bounds.width()
                } else {
                    displayMetrics.widthPixels
                }
                (adWidthPixels / displayMetrics.density).toInt()
            } catch (e: Exception) {
                e.printStackTrace()
                // On any exception the width becomes 0, and it is still passed to the size call.
                0
            }

            // An inline adaptive size uses the computed width and a maximum height of 70 dp.
            val adSize = AdSize.getInlineAdaptiveBannerAdSize(bannerWidthDp, 70) //포맷 설정
            val adView = AdView(activity)
            adView.setTag(R.id.adview_type_tag, "admob")
            // The view is attached before the load starts, unlike the AdFit banner, which attaches
            // only after loading.
            attachCentered(adView, group)
            this.adView = adView
            this.bannerContainer = group

            val adRequest = BannerAdRequest.Builder(adUnitId, adSize).build()

            // The coroutine is bound to the activity's lifecycle, so it is cancelled if the
            // activity is destroyed while it waits for initialization.
            activity.lifecycleScope.launch {
                val ok = AdMobInit.ensureInitialized(activity)
                // If initialization does not succeed, the load is never attempted and the failure
                // is reported instead.
                if (!ok) {
                    onLoadFailed("MobileAds init timeout")
                    return@launch
                }
                adView.loadAd(adRequest, object : AdLoadCallback<BannerAd> {
                    override fun onAdLoaded(bannerAd: BannerAd) {
                        // Event handling is wrapped in runnables and posted with runOnUiThread
                        // rather than done directly inside the SDK callback.
                        activity.runOnUiThread(BannerRunnable(this@BannerAdmob2, 0))
                        // The event callback is registered only after a successful load, because
                        // it is set on the returned BannerAd.
                        bannerAd.setAdEventCallback(object : BannerAdEventCallback {
                            override fun onAdImpression() {
                                activity.runOnUiThread(BannerRunnable(this@BannerAdmob2, 1))
                            }

                            override fun onAdClicked() {
                                activity.runOnUiThread(BannerRunnable(this@BannerAdmob2, 2))
                            }

                            override fun onAdPaid(adValue: AdValue) {
                                // Revenue is logged directly in the callback, tagged with the
                                // banner format and this placement, without going through the UI
                                // thread.
                                AdRevenueLogger.log(
                                    adValue, bannerAd, "banner", placementName
                                )
                            }
                        })
                    }

                    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                        // The LoadAdError object itself is handed to the dispatch task along with
                        // this banner.
                        activity.runOnUiThread(EventDispatchTask(24, loadAdError, this@BannerAdmob2))
                    }
                })
            }
        }
    }

    override fun hideView() {
        // The AdView is destroyed before the base class hides the view.
        if (adView is AdView) {
            (adView as AdView).destroy()
        }
        super.hideView()
    }

    override fun destroyAd() {
        // Only an AdView is destroyed, and the adView reference is left as it is.
        if (adView is AdView) {
            (adView as AdView).destroy()
        }
    }
}
