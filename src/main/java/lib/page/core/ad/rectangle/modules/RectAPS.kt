/*
 * Requests an Amazon APS 300x250 bid for the aps_uuid config value and, on success, renders the
 * bid in a DTBAdView added to the container. attach2 must come first: when the id handler lists
 * this ad name, it registers the SDK with aps_app_id and MRAID settings and sets initialized.
 * Without that, request fails at once with "NOT init SDK". Outcomes are reported through the base
 * class's onLoad, onFail and onClick, and destroyView stops the request if one was created.
 */
package lib.page.core.ad.rectangle.modules

import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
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
import lib.page.core.ad.rectangle.AbstractRectAd
import lib.page.core.connection.AdData
import lib.page.core.util.CLog

@StabilityInferred(parameters = 0)
class RectAPS(adName: String, model: AdData.KeysetModel) :
    AbstractRectAd(adName, model) {

    private var apsUuid: String? = null
    /**
     * lateinit, so destroyView checks isInitialized; destroyView can run before request or after
     * request's early return.
     */
    private lateinit var adRequest: DTBAdRequest

    override fun request(adContainer: ViewGroup) {
        super.request(adContainer)
        if (!initialized) {
            onFail("NOT init SDK")
            return
        }
        apsUuid = getConfigValue("aps_uuid")
        val dtbAdNetworkInfo = DTBAdNetworkInfo(DTBAdNetwork.OTHER)
        adRequest = DTBAdRequest(dtbAdNetworkInfo).apply {
            setSizes(DTBAdSize(300, 250, apsUuid))
            setAutoRefresh()
        }

        adRequest.loadAd(object : DTBAdCallback {
            override fun onFailure(error: AdError) {
                onFail(error.message)
            }
            override fun onSuccess(response: DTBAdResponse) {
                CLog.d("DEVTAG_RECT_AD", "BannerAPS onSuccess()")
                SDKUtilities.getPricePoint(response)
                val bidInfo = SDKUtilities.getBidInfo(response)
                CLog.d("DEVTAG_AD", "BIDINFO :: \n$bidInfo")

                // The listener maps loaded, failed and clicked to onLoad, onFail and onClick and
                // ignores the other callbacks. The view is then filled from the bid info of this
                // response.
                val dtbAdView = DTBAdView(
                    activity,
                    object : DTBAdBannerListener {
                        override fun onAdClicked(adView: View) { onClick() }
                        override fun onAdClosed(adView: View) {}
                        override fun onAdFailed(adView: View) { onFail("APS FAIL") }
                        override fun onAdLeftApplication(adView: View) {}
                        override fun onAdLoaded(adView: View) { onLoad() }
                        override fun onAdOpen(adView: View) {}
                        override fun onImpressionFired(adView: View) {}
                    }
                )

                dtbAdView.fetchAd(bidInfo)
                adView = dtbAdView
                // If adContainer is null the view still fetches but is never attached.
                adContainer?.addView(dtbAdView)
            }
        })
    }

    override fun attach2(activity: BaseActivity2) {
        super.attach2(activity)
        // Only names the id handler lists register the SDK; otherwise this method leaves
        // initialized unchanged.
        if (idHandler.containsAdType(adName)) {
            AdRegistration.getInstance(getConfigValue("aps_app_id"), this.activity)
            // Declares MRAID 1.0 to 3.0 support, paired with the CUSTOM policy below.
            AdRegistration.setMRAIDSupportedVersions(arrayOf("1.0", "2.0", "3.0"))
            AdRegistration.setMRAIDPolicy(MRAIDPolicy.CUSTOM)
            initialized = true
        }
    }

    override fun destroyView() {
        if (::adRequest.isInitialized) adRequest.stop()
    }
}
