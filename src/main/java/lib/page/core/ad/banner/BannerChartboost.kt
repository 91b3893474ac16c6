/*
 * Shows a Chartboost Mediation banner inside a host layout. attachActivity starts the core SDK
 * with the keyset's app id and sets sdkReady once the mediation module reports success. requestAd
 * polls that flag on the activity's lifecycle scope before calling loadAd. loadAd picks a size
 * from the keyset, builds the ad view and load request, and on success adds the view to the
 * layout, stores it as adView and calls onLoaded. Init failures, load errors, timeouts and
 * exceptions caught in loadAd end in onLoadFailed, and hideView tears the view down through
 * destroyAd.
 */
package lib.page.core.ad.banner

import android.os.Build
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.lifecycle.lifecycleScope
import com.chartboost.chartboostmediationsdk.ad.ChartboostMediationBannerAdLoadListener
import com.chartboost.chartboostmediationsdk.ad.ChartboostMediationBannerAdLoadRequest
import com.chartboost.chartboostmediationsdk.ad.ChartboostMediationBannerAdLoadResult
import com.chartboost.chartboostmediationsdk.ad.ChartboostMediationBannerAdView
import com.chartboost.chartboostmediationsdk.ad.ChartboostMediationBannerAdViewListener
import com.chartboost.chartboostmediationsdk.domain.Keywords
import com.chartboost.core.ChartboostCore
import com.chartboost.core.initialization.ModuleInitializationResult
import com.chartboost.core.initialization.ModuleObserver
import com.chartboost.core.initialization.SdkConfiguration
import kotlinx.coroutines.launch
import lib.page.core.BaseActivity2
import lib.page.core.connection.AdData
import lib.page.core.util.CLog

class BannerChartboost(placementName: String?, config: AdData.KeysetModel?) : AbstractBanner(placementName, config) {
    /**
     * Kept from creation until destroyAd; the load callback reads it, so a banner destroyed while
     * its load is pending is never added to the layout.
     */
    var bannerAdView: ChartboostMediationBannerAdView? = null

    override fun attachActivity(activity: BaseActivity2) {
        super.attachActivity(activity)
        // cb_app_id must be in the keyset: a null value makes the !! below throw out of
        // attachActivity before the SDK starts.
        val cb_app_id = getKeysetString("cb_app_id")
        ChartboostCore.initializeSdkFromJava(
            activity,
            SdkConfiguration(
                cb_app_id!!,
                ArrayList(),
                HashSet<String>()
            ),
            // Receives the initialization result of each module
            object : ModuleObserver {
                // Results for modules other than chartboost_mediation are ignored; only this
                // module's success sets the flag that requestAd waits for.
                override fun onModuleInitializationCompleted(result: ModuleInitializationResult) {
                    // Initialization has finished for one module
                    if (result.moduleId == "chartboost_mediation") {
                        if (result.exception == null) {
                            CLog.i("BannerChartboost", "SDK init success")
                            sdkReady = true
                        } else {
                            // Initialization was unsuccessful
                            CLog.e(
                                "BannerChartboost",
                                "SDK init failed: " + result.exception
                            )
                            // sdkReady stays false here, so any later requestAd waits out its full
                            // five seconds and then reports a timeout as well.
                            onLoadFailed("SDK init failed")
                        }
                    }
                }
            }
        )

    }

    private fun loadAd(layout: ViewGroup) {

        // A missing or empty placement stops the load before any view is created.
        val cb_placementId = getKeysetString("chartboost_banner_placement")
        if(cb_placementId.isNullOrEmpty()) {
            onLoadFailed("No placement name")
            return
        }


        // Only a RelativeLayout gets centered gravity; other ViewGroup types place the banner by
        // their own layout rules.
        if (layout is RelativeLayout) {
            layout.setGravity(Gravity.CENTER)
        }

        try {
            // Clicks and impressions are forwarded to the base class's reportClick and
            // reportImpression; onAdViewAdded only logs.
            val listener: ChartboostMediationBannerAdViewListener = object : ChartboostMediationBannerAdViewListener {
                override fun onAdClicked(placementName: String) {
                    CLog.d("BannerChartboost", "onAdClicked")
                    reportClick()
                }

                override fun onAdImpressionRecorded(placementName: String) {
                    CLog.d("BannerChartboost", "onAdImpressionRecorded")
                    reportImpression()
                }

                override fun onAdViewAdded(placement: String, view: View?) {
                    CLog.d("BannerChartboost", "onAdViewAdded")
                }
            }


            val loadListener = object: ChartboostMediationBannerAdLoadListener {
                override fun onAdLoaded(result: ChartboostMediationBannerAdLoadResult) {
                    // A non-null error means the load failed, and its code and message become the
                    // failure reason.
                    val e = result.error
                    if(e == null) {
                        CLog.v("BannerChartboost", "Banner loaded for placement: ${result.placement}")
                        // bannerAdView is null here when destroyAd ran during the load; the view
                        // is then neither attached nor reported as loaded.
                        bannerAdView?.let { adView ->
                            this@BannerChartboost.adView = adView

                            layout.addView(adView)

                            onLoaded()
                        } ?: CLog.w("BannerChartboost", "Banner loaded but adView is null (already destroyed)")
                    } else {
                        onLoadFailed("code=${e.code}, msg=${e.message}")
                    }

                }
            }

            // Picks the size from chartboost_banner_adsize: adaptive uses the window width with a
            // height of 70 scaled by density (at density 2.5 that is 175), 4x1 and 6x1 use the
            // width-based presets, and a missing or other value gets STANDARD.
            val size: ChartboostMediationBannerAdView.ChartboostMediationBannerSize = when (getKeysetString("chartboost_banner_adsize")) {
                "adaptive" -> {
                    val density = mActivity.resources.displayMetrics.density
                    ChartboostMediationBannerAdView.ChartboostMediationBannerSize.bannerSize(getAdWidthDp(), (70 * density).toInt())
                }
                "4x1" -> {
                    ChartboostMediationBannerAdView.ChartboostMediationBannerSize.adaptive4x1(getAdWidthDp())
                }
                "6x1" -> {
                    ChartboostMediationBannerAdView.ChartboostMediationBannerSize.adaptive6x1(getAdWidthDp())
                }
                else -> {
                    ChartboostMediationBannerAdView.ChartboostMediationBannerSize.STANDARD
                }
            }

            // Create the ad view
            bannerAdView = ChartboostMediationBannerAdView(
                mActivity,
                cb_placementId,
                size,
                listener,
            )

            var keywords = Keywords()

            // Create a banner ad load request
            val loadRequest = ChartboostMediationBannerAdLoadRequest(
                cb_placementId,
                keywords,
                size,
            )

            // The request repeats the placement and size given to the view; the outcome arrives in
            // loadListener.
            bannerAdView!!.loadFromJava(loadRequest, loadListener)

        } catch (e: Exception) {
            CLog.e("BannerChartboost", "loadAd error: ${e.message}")
            onLoadFailed("Exception: ${e.message}")
        }
    }

    /**
     * Returns at once; the coroutine checks sdkReady every 500 ms, so about ten checks happen
     * before the 5000 ms limit expires.
     */
    override fun requestAd(layout: ViewGroup) {
        super.requestAd(layout)
        CLog.i("BannerChartboost", "attach")
        mActivity.lifecycleScope.launch {
            try {
                kotlinx.coroutines.withTimeout(5000L) {
                    while (!sdkReady) {
                        kotlinx.coroutines.delay(500L)
                        CLog.v("init loop")
                    }
                }
                loadAd(layout)
            } catch (e: Throwable) {
                // Reached when withTimeout expires before sdkReady turns true; in that case loadAd
                // is never called.
                onLoadFailed("Init Timeout")
            }
        }
    }

    override fun getProviderName(): String {
        return "chartboost"
    }

    /**
     * Hiding also destroys the SDK view, so a load still pending then finds bannerAdView null.
     */
    override fun hideView() {
        super.hideView()

        destroyAd()
    }

    override fun destroyAd() {
        // Clearing the listener first detaches click and impression reporting from the view before
        // it is destroyed.
        bannerAdView?.setChartboostMediationBannerAdViewListener(null)

        bannerAdView?.destroy()
        bannerAdView = null
    }

    /**
     * Window width in dp for the width-based sizes. API 30 and later read the current window
     * bounds, older versions the display width; both are divided by density, e.g. 1080 px at
     * density 2.625 gives 411. Any exception yields 0.
     */
    fun getAdWidthDp(): Int {
        return try {
            val displayMetrics = mActivity.resources.displayMetrics

            val widthPixels = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                val windowMetrics = mActivity.windowManager.currentWindowMetrics
                val bounds = windowMetrics.bounds
                bounds.width()
            } else {
                // Fallback for older APIs
                displayMetrics.widthPixels
            }

            // Convert to dp
            val density = displayMetrics.density
            (widthPixels / density).toInt()
        } catch (e: Exception) {
            e.printStackTrace()
            0
        }
    }
}
