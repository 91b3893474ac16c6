/*
 * Shows an AdMob inline adaptive banner for an unlock placement, using the state it inherits from
 * AbstractBanner (sdkReady, adView, mActivity). attachActivity marks the SDK ready when
 * AdAvailabilityChecker allows the placement. requestAd then resolves a unit id, sizes the banner
 * to the window width in dp and attaches a new AdView centered in the container. It loads the ad
 * only after AdMobInit.ensureInitialized succeeds. Load, click and impression results are posted
 * to the UI thread as UnlockBannerRunnable codes 0, 1 and 2, while paid events go straight to
 * AdRevenueLogger; hideView and destroyAd both destroy the held AdView.
 */
package lib.page.core.ad.banner

import android.os.Build
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.google.android.libraries.ads.mobile.sdk.banner.AdView
import com.google.android.libraries.ads.mobile.sdk.banner.BannerAd
import com.google.android.libraries.ads.mobile.sdk.banner.BannerAdEventCallback
import com.google.android.libraries.ads.mobile.sdk.banner.BannerAdRequest
import com.google.android.libraries.ads.mobile.sdk.common.AdLoadCallback
import com.google.android.libraries.ads.mobile.sdk.common.LoadAdError
import kotlinx.coroutines.launch
import lib.page.core.BaseActivity2
import lib.page.core.R
import lib.page.core.UnlockBannerRunnable
import lib.page.core.connection.AdData
import lib.page.core.util.AdMobInit
import lib.page.core.util.AdRevenueLogger
import lib.page.core.util.CLog
import lib.page.core.util.EventLogger

/**
 * AdMob Banner 구현
 */
class UnlockBannerAdmob(placementName: String, model: AdData.KeysetModel) :
    AbstractBanner(placementName, model) {

    /**
     * Keyset key tried first for the unit id; when its lookup comes back blank, the
     * "admob_banner_key" entry is used instead.
     */
    var adUnitKey: String? = null
    private var bannerContainer: ViewGroup? = null

    override fun getProviderName(): String = "admob"

    override fun attachActivity(activity: BaseActivity2) {
        super.attachActivity(activity)
        // Only this path sets sdkReady here; without it requestAd ends with "NOT init SDK" before
        // touching any view.
        if (AdAvailabilityChecker.isAvailable(placementName)) {
            sdkReady = true
        }
    }

    override fun requestAd(container: ViewGroup) {
        super.requestAd(container)
        if (!sdkReady) { onLoadFailed("NOT init SDK"); return }
        CLog.i("UnlockBannerAdmob try to attach()!!")

        // A view is built only once; while adView is held, a repeated requestAd does nothing past
        // super.requestAd.
        if (adView == null) {
            // 0) unit id
            val unitId = getKeysetString(adUnitKey).ifBlank {
                getKeysetString("admob_banner_key")
            }
            // Both the custom key and the fallback key gave a blank id, so no view is created and
            // the failure is reported at once.
            if (unitId.isBlank()) {
                onLoadFailed("No ad unit id"); return
            }

            // 화면 가로 폭(dp) 기준
            val width = try {
                val displayMetrics = mActivity.resources.displayMetrics

                val widthPx = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    val bounds = mActivity.windowManager.currentWindowMetrics
                    bounds.bounds.width()
                } else {
                    displayMetrics.widthPixels
                }

                (widthPx / displayMetrics.density).toInt()
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
                0
            }

            // The second argument caps the adaptive banner's height at 70 dp.
            val adSize = com.google.android.libraries.ads.mobile.sdk.banner.AdSize.getInlineAdaptiveBannerAdSize(width, 70);
            val adView = com.google.android.libraries.ads.mobile.sdk.banner.AdView(mActivity).apply {
                setTag(R.id.adview_type_tag, "admob")
                attachCentered(this, container)
            }
            // Stored before the asynchronous load starts, so a second requestAd during loading
            // sees a view and does not build another.
            this.adView = adView
            bannerContainer = container

            val adRequest = BannerAdRequest.Builder(unitId, adSize).build()
             // Runs in the activity's lifecycle scope, so the wait for SDK initialization stops if
             // the activity is destroyed; the load is only issued once initialization reports
             // success.
             mActivity.lifecycleScope.launch {
                val isSuccess = AdMobInit.ensureInitialized(mActivity)
                if (!isSuccess) {
                    onLoadFailed("MobileAds init timeout")
                    return@launch
                }

                adView.loadAd(adRequest, object : AdLoadCallback<BannerAd> {
                    override fun onAdFailedToLoad(error: LoadAdError) {
                        // Failure is logged as an event and passed to onLoadFailed on the UI
                        // thread.
                        mActivity.runOnUiThread {
                            EventLogger.sendEventLog("fail_unlock_admob", error.toString())
                            onLoadFailed(error.toString())
                        }
                    }

                    override fun onAdLoaded(ad: BannerAd)  {
                        // Code 0 marks a successful load; clicks post code 1 and impressions code
                        // 2 through the same runnable type.
                        mActivity.runOnUiThread(UnlockBannerRunnable(this@UnlockBannerAdmob, 0))
                        // The event callback is set on the loaded BannerAd only, so click,
                        // impression and paid events exist only after a successful load.
                        ad.setAdEventCallback(object : BannerAdEventCallback {
                            override fun onAdClicked() {
                                mActivity.runOnUiThread(UnlockBannerRunnable(this@UnlockBannerAdmob, 1))
                            }

                            override fun onAdImpression() {
                                mActivity.runOnUiThread(UnlockBannerRunnable(this@UnlockBannerAdmob, 2))
                            }

                            override fun onAdPaid(adValue: com.google.android.libraries.ads.mobile.sdk.common.AdValue) {
                                // Revenue is logged directly on the callback's thread, unlike the
                                // other events, which are posted to the UI thread.
                                AdRevenueLogger.log(adValue, ad, "banner", placementName)
                            }
                        })

                    }
                })
            }
        }
    }

    override fun destroyAd() {
        (adView as? AdView)?.destroy()
    }

    /**
     * The AdView is destroyed before the base class hides the view.
     */
    override fun hideView() {
        (adView as? AdView)?.destroy()
        super.hideView()
    }
}
