/*
 * Shows a Cauly banner inside a view group for one placement. attachActivity marks the SDK ready
 * only when the placement is available, and requestAd reports a failure otherwise. The first
 * requestAd builds a CaulyAdView, centers it, and sets a listener that reports load, failure and
 * click results. Later calls resume the existing view and reset the received flag. hideView pauses
 * the view before the base hide, and destroyAd destroys it.
 */
package lib.page.core.ad.banner

import android.util.Log
import android.view.ViewGroup
import com.fsn.cauly.CaulyAdInfoBuilder
import com.fsn.cauly.CaulyAdView
import com.fsn.cauly.CaulyAdViewListener
import lib.page.core.BaseActivity2
import lib.page.core.connection.AdData
import lib.page.core.util.CLog

class BannerCauly(
    placementName: String, m: AdData.KeysetModel
) : AbstractBanner(placementName, m) {

    /**
     * This flag is set when an ad arrives, which stops later failures from being reported. Each
     * repeat requestAd resets it, so failures count again until the next ad is received.
     */
    private var adReceived = false

    override fun getProviderName(): String = "cauly"

    override fun attachActivity(activity: BaseActivity2) {
        super.attachActivity(activity)

        if (AdAvailabilityChecker.isAvailable(placementName)) {
            sdkReady = true
        }
    }
    override fun requestAd(layout: ViewGroup) {
        super.requestAd(layout)

        if (!sdkReady) {
            onLoadFailed("NOT init SDK")
            return
        }

        CLog.i("Cauly banner try to attach()")
        (adView as? CaulyAdView)?.apply {
            Log.d("test", "((CaulyAdView)mAdView).destroy()!!!");
            resume()
            adReceived = false
        } ?: run {
            // The app code comes from the keyset. The banner uses a fixed 320x50 size, adaptive
            // height, no effect, reloadInterval(0) and lock enabled.
            val caulyInfo = CaulyAdInfoBuilder(getKeysetString("cauly_app_code"))
                .bannerHeight("Adaptive")
                .effect("None")
                .setBannerSize(320, 50)
                .reloadInterval(0)
                .enableLock(true)
                .build()
            val bannerView = CaulyAdView(mActivity).apply {
                setAdInfo(caulyInfo)
                setAdViewListener(object : CaulyAdViewListener {

                    override fun onFailedToReceiveAd(caulyAdView: CaulyAdView, errorCode: Int, errorMsg: String) {
                        // A failure pauses the view, and the next requestAd resumes it.
                        caulyAdView.pause()
                        if (!adReceived) {
                            onLoadFailed("ErrorCode : $errorCode, ErrorMsg : $errorMsg")
                        }
                    }

                    // The isReceive argument is ignored, so any receive callback counts as a
                    // successful load.
                    override fun onReceiveAd(view: CaulyAdView, isReceive: Boolean) {
                        adReceived = true
                        onLoaded()
                    }

                    override fun onShowLandingScreen(caulyAdView: CaulyAdView) {
                        CLog.i("banner AD landing screen opened.")
                    }

                    override fun onClickAd(caulyAdView: CaulyAdView) {
                        reportClick()
                    }

                    override fun onCloseLandingScreen(caulyAdView: CaulyAdView) {
                        CLog.i("banner AD landing screen closed.")
                    }
                })
            }
            // The view is stored in adView so that repeat requests take the resume branch.
            attachCentered(bannerView, layout)
            adView = bannerView
        }
    }

    override fun hideView() {
        if (adView is CaulyAdView) {
            Log.d("test", "((CaulyAdView)mAdView).destroy()!!!");
            (adView as CaulyAdView).pause()
        }
        super.hideView()
    }

    /**
     * Only the Cauly view is destroyed here. adView keeps its reference.
     */
    override fun destroyAd() {
        if (adView is CaulyAdView) {
            Log.d("test", "((CaulyAdView)mAdView).destroy()!!!");
            (adView as CaulyAdView).destroy()
        }
    }

}
