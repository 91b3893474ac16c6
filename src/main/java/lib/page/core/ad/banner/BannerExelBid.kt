/*
 * Shows an ExelBid banner view for one placement. attachActivity marks the SDK ready only when the
 * placement has a keyset. requestAd creates the view once, centers it in the given group, then
 * calls loadAd on every request, so repeated requests reuse the same view. Listener callbacks feed
 * the base class's load, failure and click reporting, and hideView and destroyAd release the view.
 */
package lib.page.core.ad.banner

import android.annotation.SuppressLint
import android.util.Log
import android.view.ViewGroup
import com.altelin.exelbid.ExelBidAdView
import com.altelin.exelbid.common.ExelBidError
import com.altelin.exelbid.common.OnBannerAdListener
import lib.page.core.BaseActivity2
import lib.page.core.connection.AdData
import lib.page.core.util.CLog

@SuppressLint
class BannerExelBid(placementName: String, keysetModel: AdData.KeysetModel) : AbstractBanner(placementName, keysetModel) {
    var adUnitId: String? = null
    private var bannerContainer: ViewGroup? = null

    override fun requestAd(group: ViewGroup) {
        super.requestAd(group)
        if (!sdkReady) {
            onLoadFailed("NOT init SDK")
            return
        }

        if (adView == null) {
            Log.i("PAGE_APP", "BannerExelBid try to attach()!!")

            // The ad unit ID is read from the keyset again each time a new view is created.
            adUnitId = getKeysetString("exelbid_banner_adunit_id")
            CLog.i("BannerExelBid mBannerKey   $adUnitId")

            val exelAdView = ExelBidAdView(mActivity).also { adView = it }

            exelAdView.setAdUnitId(adUnitId)
            // With auto refresh off, a new ad appears only when requestAd calls loadAd again.
            exelAdView.setAutoRefreshDisable()

            exelAdView.setAdListener(object : OnBannerAdListener {
                override fun onAdLoaded() {
                    CLog.d("BannerExelBid   onLoaded")
                    onLoaded()
                }

                override fun onAdFailed(error: ExelBidError?, errorCode: Int) {
                    // error is nullable; a null error is reported as the text "null".
                    onLoadFailed(error.toString())
                }

                override fun onAdClicked() {
                    CLog.d("BannerExelBid   onClick")
                    reportClick()
                }
            })

            attachCentered(exelAdView, group)

            bannerContainer = group
        }

        (adView as ExelBidAdView).loadAd()
    }

    override fun getProviderName(): String = "exelbid_banner"

    override fun attachActivity(activity: BaseActivity2) {
        super.attachActivity(activity)

        if(AdAvailabilityChecker.hasKeyset(placementName)){
            adUnitId = getKeysetString("exelbid_banner_adunit_id")
            sdkReady = true
        }
    }

    override fun hideView() {
        (adView as? ExelBidAdView)?.apply {
            // The view is paused, then destroyed, and both happen before the base class's
            // hideView.
            onPause()
            destroy()
        }
        super.hideView()
    }

    override fun destroyAd() {
        (adView as? ExelBidAdView)?.destroy()
    }
}
