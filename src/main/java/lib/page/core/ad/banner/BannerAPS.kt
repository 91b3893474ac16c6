/*
 * Serves a banner through the Amazon APS SDK in two steps: a 320x50 bid request through
 * DTBAdRequest, then a DTBAdView that fetches the creative from the returned bid info.
 * attachActivity must run first, since it registers the SDK and sets sdkReady only when the
 * placement is available; otherwise requestAd fails at once. Load, failure and click events go
 * back to AbstractBanner through onLoaded, onLoadFailed and reportClick. destroyAd stops the
 * loader and tears the web view down.
 */
package lib.page.core.ad.banner

import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.amazon.device.ads.AdError
import com.amazon.device.ads.AdRegistration
import com.amazon.device.ads.DTBAdBannerListener
import com.amazon.device.ads.DTBAdCallback
import com.amazon.device.ads.DTBAdNetwork
import com.amazon.device.ads.DTBAdNetworkInfo
import com.amazon.device.ads.DTBAdRequest
import com.amazon.device.ads.DTBAdResponse
import com.amazon.device.ads.DTBAdSize
import com.amazon.device.ads.DTBAdView
import com.amazon.device.ads.MRAIDPolicy
import com.amazon.device.ads.SDKUtilities
import lib.page.core.BaseActivity2
import lib.page.core.EventDispatchTask
import lib.page.core.connection.AdData
import lib.page.core.util.CLog

class BannerAPS(placementName: String, model: AdData.KeysetModel) :
    AbstractBanner(placementName, model) {

    /**
     * Recreated on every requestAd that passes the sdkReady check, so it always refers to the most
     * recent request.
     */
    private lateinit var mDTBloader: DTBAdRequest
    private var apsUuid: String? = null

    override fun requestAd(layout: ViewGroup) {
        super.requestAd(layout)
        if (!sdkReady) {
            onLoadFailed("NOT init SDK")
            return
        }
        // Read afresh on each request and passed as the slot identifier of the 320x50 size.
        this.apsUuid = getKeysetString("aps_uuid")
        val dtbAdNetworkInfo = DTBAdNetworkInfo(DTBAdNetwork.OTHER)
        mDTBloader = DTBAdRequest(dtbAdNetworkInfo)
        mDTBloader.setSizes(DTBAdSize(320, 50, apsUuid))
        mDTBloader.loadAd(object : DTBAdCallback {
            override fun onFailure(adError: AdError) {
                onLoadFailed(adError.message)
                CLog.e(
                    "BANNERAPS",
                    "onFailure : " + adError.message + " : " + activity + ", " + this@BannerAPS
                )
            }

            override fun onSuccess(dtbAdResponse: DTBAdResponse) {
                CLog.d("DEVLOG_AD", "BannerAPS onSuccess()")
                SDKUtilities.getPricePoint(dtbAdResponse)
                val bidInfo = SDKUtilities.getBidInfo(dtbAdResponse)
                CLog.d("BANNERAPS", "BIDINFO :: \n$bidInfo")

                // The view is built against the attached activity. Its listener reports through
                // this banner's adView field rather than through the view passed to each callback.
                val adView = DTBAdView(
                    activity,
                    object : DTBAdBannerListener {
                        override fun onAdFailed(adView: View) {
                            CLog.e(
                                "BANNERAPS",
                                "onAdFailed : ${this@BannerAPS}"
                            )
                            // The field is set just after fetchAd below, so a failure is reported
                            // only once the view has been stored.
                            val adView = this@BannerAPS.adView
                            if (adView != null) {
                                onLoadFailed("APS FAIL")
                            }
                        }

                        override fun onAdClicked(adView: View) {
                            reportClick()
                        }

                        override fun onAdOpen(adView: View) {
                        }

                        override fun onAdClosed(adView: View) {
                        }

                        override fun onAdLoaded(adView: View) {
                            CLog.e(
                                "BANNERAPS",
                                "onAdLoaded ${this@BannerAPS}"
                            )
                            val adView = this@BannerAPS.adView
                            if (adView != null) {
                                // The view is centered, with match-parent width and a fixed height
                                // of 300 pixels.
                                val params =
                                    RelativeLayout.LayoutParams(
                                        ViewGroup.LayoutParams.MATCH_PARENT,
                                        300
                                    )
                                params.addRule(RelativeLayout.CENTER_IN_PARENT)
                                // The view is added only when the host is a RelativeLayout;
                                // onLoaded and the auto-refresh pause run in both cases.
                                if (layout is RelativeLayout) {
                                    layout.addView(adView, params)
                                }
                                onLoaded()
                                mDTBloader.pauseAutoRefresh()
                            }
                        }

                        override fun onAdLeftApplication(adView: View) {
                            CLog.e("BANNERAPS", "onAdLeftApplication")
                        }

                        override fun onImpressionFired(adView: View) {
                            CLog.e("BANNERAPS", "onImpressionFired")
                        }
                    })
                adView.fetchAd(bidInfo)
                // Stored after fetchAd has started; the load and fail callbacks above check this
                // field before acting.
                this@BannerAPS.adView = adView
            }
        })
    }

    override fun getProviderName(): String {
        return "aps"
    }

    override fun attachActivity(activity: BaseActivity2) {
        super.attachActivity(activity)
        if (AdAvailabilityChecker.isAvailable(placementName)) {
            val apsAppId = getKeysetString("aps_app_id")
            AdRegistration.getInstance(
                apsAppId,
                this.activity
            )
            // MRAID versions 1.0 to 3.0 are declared supported and the custom MRAID policy is
            // selected before sdkReady lets requestAd proceed.
            val mrSupportedVersion = arrayOf("1.0", "2.0", "3.0")
            AdRegistration.setMRAIDSupportedVersions(mrSupportedVersion)
            AdRegistration.setMRAIDPolicy(MRAIDPolicy.CUSTOM)
            sdkReady = true
        }
    }

    /**
     * The loader is stopped only when a prior requestAd got past the sdkReady check and built
     * the lateinit mDTBloader.
     */
    override fun destroyAd() {
        CLog.e("JDI_0709", "remove")
        if (::mDTBloader.isInitialized) {
            mDTBloader.stop()
        }
        val adView = this.adView
        if (adView != null && adView is DTBAdView) {
            CLog.e("JDI_0709", "remove mAdview")
            // The web view is cleaned up, stopped and pointed at a blank page before it leaves the
            // hierarchy.
            adView.cleanup()
            adView.stopLoading()
            adView.loadUrl("about:blank")
            // An EventDispatchTask for this view and banner is posted to run 100 ms later, after
            // the teardown calls above.
            adView.postDelayed(EventDispatchTask(
                23,
                adView, this),
                100)
            // The view is removed from whichever ViewGroup currently holds it, not only from the
            // layout passed to requestAd.
            val parent = adView.parent
            if (parent is ViewGroup) {
                parent.removeView(adView)
            }
        }
    }
}
