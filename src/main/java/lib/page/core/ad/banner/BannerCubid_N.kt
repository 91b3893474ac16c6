/*
 * Shows a CuBid native ad, inflated from a shared layout, for one placement. attachActivity starts
 * SDK initialization with the keyset's media_id. requestAd then waits on the SDK's own initialized
 * flag, not on sdkReady, before loadNativeAd builds and loads the ad. SDK callbacks are passed to
 * the base class as load, failure, click and impression reports, and load results are
 * re-dispatched onto the activity's lifecycle scope.
 */
package lib.page.core.ad.banner

import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.belnerex.sdk.cubid.CuBidInitListener
import com.belnerex.sdk.cubid.CuBidSettings
import com.belnerex.sdk.cubid.util.CubidError
import com.belnerex.sdk.cubid.view.CubidNative
import com.belnerex.sdk.cubid.view.CubidNativeAdListener
import com.belnerex.sdk.cubid.view.CubidNativeView
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import lib.page.core.BaseActivity2
import lib.page.core.R
import lib.page.core.connection.AdData
import lib.page.core.util.CLog

class BannerCubid_N(placementName: String, keysetModel: AdData.KeysetModel) : AbstractBanner(placementName, keysetModel) {

    var nativeAd: CubidNative? = null

    override fun requestAd(group: ViewGroup) {
        super.requestAd(group)

        val scope = mActivity.lifecycleScope

        // The coroutine runs in the activity's lifecycleScope, so it is cancelled with the
        // activity; only the timeout is caught below, not plain cancellation.
        scope.launch {
            try {
                // Wait up to 2 seconds for the SDK to finish initializing
                withTimeout(2000L) {
                    // Checks every 200 ms; if the SDK is still not initialized after 2000 ms
                    // (about ten checks), withTimeout throws and the failure branch runs.
                    while (!CuBidSettings.isInitialized()) {
                        delay(200L)
                    }
                }
                CLog.v("attach with Init OK")
                loadNativeAd(group)
            } catch (e: TimeoutCancellationException) {
                onLoadFailed("CuBid initialization timeout")
            }
        }
    }

    override fun getProviderName(): String = "cubid_n"

    override fun attachActivity(activity: BaseActivity2) {
        super.attachActivity(activity)

        // With no keyset this fails at once and skips SDK initialization, so the keyset reads
        // below run only when a keyset exists.
        if(!AdAvailabilityChecker.hasKeyset(placementName)){
            onLoadFailed("NoKey")
            return
        }

        // The !! throws if the keyset has no media_id.
        val SDK_KEY = getKeysetString("media_id")!!

        CuBidSettings.initialize(
            mActivity,
            SDK_KEY,
            "none",
            object : CuBidInitListener {
                override fun onSuccess() {
                    sdkReady = true
                    CLog.v("init Success")
                }

                override fun onFailed(message: String) {
                    sdkReady = false
                    CLog.v("init Fail")
                    onLoadFailed(message)
                }
            })
        CuBidSettings.setDebugMode(false)
    }


    override fun destroyAd() {
        nativeAd?.destroy()
        nativeAd = null
    }


    private fun loadNativeAd(group: ViewGroup) {
        val placementId = getKeysetString("placement_id")!!

        // The resource IDs map the ad's media, headline, call-to-action, icon and body onto views
        // inside view_native_common.
        nativeAd = CubidNative.Builder(mActivity, placementId) //네이티브 광고타입 설정하기
            .setNativeLayoutID(R.layout.view_native_common)
            .setAdMediaID(R.id.ad_image)
            .setAdHeadLineID(R.id.ad_title)
            .setAdCallToActionID(R.id.ad_call_to_action)
            .setAdIconID(R.id.ad_icon)
            .setAdBodyID(R.id.ad_desc)
            .build()

        nativeAd?.setNativeListener(object : CubidNativeAdListener{
            override fun onClick() {
                reportClick()
            }

            override fun onImpression() {
                reportImpression()
            }

            override fun onLoadFailed(error: CubidError) {
                // Load results are relaunched on lifecycleScope, which runs on the main thread,
                // before they reach the base class or touch views.
                mActivity.lifecycleScope.launch {
                    onLoadFailed("${error.code} ${error.message}")
                }
            }

            override fun onLoaded(nativeAdView: CubidNativeView) {
                mActivity.lifecycleScope.launch {
                    // The view is assigned and attached into group before onLoaded() is reported,
                    // so it is already in the layout when success is signalled.
                    adView = nativeAdView
                    attachFullScreen(nativeAdView, group)
                    onLoaded()
                }
            }
        })

        CLog.v("Load AD")
        nativeAd?.loadAd()
    }
}
