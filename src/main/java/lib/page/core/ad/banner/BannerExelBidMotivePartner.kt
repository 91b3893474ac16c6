/*
 * Shows an ExelBid motive-partner banner at a fixed 320x50 size for one placement, tied to a
 * channel ID from the keyset. attachActivity reads the channel ID and sets sdkReady only when a
 * keyset exists. requestAd builds and centers the view on first use and calls loadAd on every
 * request. Callbacks go to the base class's load, failure and click reporting, and hideView or
 * destroyAd destroy the view.
 */
package lib.page.core.ad.banner

import android.annotation.SuppressLint
import android.util.Log
import android.view.ViewGroup
import com.altelin.exelbid.MPartnersAdView
import com.altelin.exelbid.common.ExelBidError
import com.altelin.exelbid.common.OnBannerAdListener
import lib.page.core.BaseActivity2
import lib.page.core.connection.AdData
import lib.page.core.util.CLog

@SuppressLint
class BannerExelBidMotivePartner(placementName: String, keysetModel: AdData.KeysetModel) : AbstractBanner(placementName, keysetModel) {
    var channelId: String? = null
    private var bannerContainer: ViewGroup? = null

    override fun requestAd(group: ViewGroup) {
        super.requestAd(group)
        // Without a keyset sdkReady stays false, and every request fails here.
        if (!sdkReady) {
            onLoadFailed("NOT init SDK")
            return
        }
        if (adView == null) {
            Log.i("PAGE_APP", "BannerExelBid try to attach()!!")
            CLog.i("BannerExelBid mBannerKey   $channelId")

            val exelAdView = MPartnersAdView(mActivity).also { adView = it }

            exelAdView.setAdSize(320, 50)
            // channelId is the value captured in attachActivity; unlike BannerExelBid, it is not
            // read again here.
            exelAdView.setChannelId(channelId)

            exelAdView.setAdListener(object : OnBannerAdListener {
                override fun onAdLoaded() {
                    CLog.d("BannerExelBid   onLoaded")
                    onLoaded()
                }

                override fun onAdFailed(error: ExelBidError?, errorCode: Int) {
                    // A null error is reported as the text "null".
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

        (adView as MPartnersAdView).loadAd()
    }

    override fun getProviderName(): String = "exelbid_motive"

    override fun attachActivity(activity: BaseActivity2) {
        super.attachActivity(activity)

        if(AdAvailabilityChecker.hasKeyset(placementName)){
            channelId = getKeysetString("exelbid_banner_motive_channel_id")
            sdkReady = true
        }
    }

    override fun hideView() {
        (adView as? MPartnersAdView)?.apply {
            // Pauses the view, destroys it, then hands over to the base hideView.
            onPause()
            destroy()
        }
        super.hideView()
    }

    override fun destroyAd() {
        (adView as? MPartnersAdView)?.destroy()
    }
}
