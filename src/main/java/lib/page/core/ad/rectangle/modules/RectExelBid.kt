/*
 * Shows an ExelBid banner centred in a rectangle slot and maps its listener events onto the base
 * onClick, onFail and onLoad. attach2 sets initialized only when idHandler lists this ad name, and
 * request fails at once until then. The first request builds the ExelBidAdView with auto refresh
 * off and keeps it in adView. Every request, the first and any later one, then calls loadAd on
 * that same view.
 */
package lib.page.core.ad.rectangle.modules

import android.annotation.SuppressLint
import android.util.Log
import android.view.ViewGroup
import com.altelin.exelbid.ExelBidAdView
import com.altelin.exelbid.common.ExelBidError
import com.altelin.exelbid.common.OnBannerAdListener
import lib.page.core.BaseActivity2
import lib.page.core.ad.rectangle.AbstractRectAd
import lib.page.core.connection.AdData
import lib.page.core.util.CLog

@SuppressLint
class RectExelBid(adTag: String, model: AdData.KeysetModel) : AbstractRectAd(adTag, model) {
    override fun request(container: ViewGroup) {
        super.request(container)
        if(initialized.not()) {
            onFail("NOT init SDK")
            return
        }
        if(adView == null) {
            Log.i("DEV_RECT_AD", "BannerExelBid try to attach()!!")
            adUnitId = getConfigValue("exelbid_banner_adunit_id")

            CLog.i("DEV_RECT_AD", "BannerExelBid mBannerKey   ${adUnitId}")

            val adView = ExelBidAdView(getActivity())
            this.adView = adView
            adView.setAdUnitId(adUnitId)
            // With auto refresh off, a new ad is fetched only when request calls loadAd.
            adView.setAutoRefreshDisable()
            adView.setAdListener(object : OnBannerAdListener {
                override fun onAdClicked() {
                    CLog.d("DEV_RECT_AD", "BannerExelBid   onClick")
                    onClick()
                }

                override fun onAdFailed(error: ExelBidError?, errorCode: Int) {
                    // A null error still gives a message, since toString on a null receiver
                    // returns "null".
                    onFail(error.toString())
                }

                override fun onAdLoaded() {
                    CLog.d("DEV_RECT_AD", "BannerExelBid   onLoaded")
                    onLoad()
                }
            })
            this.adContainer = container
            addCenteredView(adView, container)
        }
        (adView as ExelBidAdView).loadAd()
    }
    var adUnitId: String? = null
    var adContainer: ViewGroup? = null

    override fun attach2(activity: BaseActivity2) {
        super.attach2(activity)
        if(idHandler.containsAdType(adName)) {
            adUnitId = getConfigValue("exelbid_banner_adunit_id")
            initialized = true
        }
    }

    /**
     * The view is paused before it is destroyed, and only then does the base hide run.
     */
    override fun hide() {
        var adViewExtract = adView
        when (adViewExtract) {
            is ExelBidAdView -> {
                adViewExtract.onPause()
                adViewExtract.destroy()
            }
        }
        super.hide()
    }

    override fun destroyView() {
        var adViewExtract = adView
        when (adViewExtract) {
            is ExelBidAdView -> adViewExtract.destroy()
        }
    }
}
