/*
 * Serves a banner through the AdPie SDK. Each instance creates one AdView, attaches it centered in
 * the host layout and calls load on each request. attachActivity records the activity the view is
 * built with and initializes the SDK, so it must run before requestAd. hideView destroys the SDK
 * view before the base hide runs.
 */
package lib.page.core.ad.banner

import android.view.ViewGroup
import com.gomfactory.adpie.sdk.AdPieSDK
import com.gomfactory.adpie.sdk.AdView
import lib.page.core.BaseActivity2
import lib.page.core.connection.AdData
import lib.page.core.util.CLog

class BannerAdPie(placementName: String, model: AdData.KeysetModel) :
    AbstractBanner(placementName, model) {

    private var attachedActivity: BaseActivity2? = null

    override fun requestAd(layout: ViewGroup) {
        super.requestAd(layout)
        // The request proceeds if either this instance marked itself ready or the AdPie SDK
        // already reports itself initialized.
        if (!sdkReady && !AdPieSDK.getInstance().isInitialized) {
            onLoadFailed("NOT init SDK")
        }else {
            CLog.i("BannerAdPie try to attach()!!")
            // The view is created on the first request only; later requests reuse it and just call
            // load again.
            if (null == adView) {
                val newAdView =
                    AdView(attachedActivity)
                newAdView.setSlotId(getKeysetString("adpie_slot_id"))
                newAdView.setScaleUp(true)
                newAdView.setAutoBgColor(true)
                newAdView.setAdListener(object : AdView.AdListener {
                    override fun onAdLoaded() {
                        onLoaded()
                    }

                    override fun onAdFailedToLoad(errorCode: Int) {
                        onLoadFailed("CODE :: $errorCode")
                    }

                    override fun onAdClicked() {
                        CLog.d("BannerAdPie onClickedAd()!!")
                        reportClick()
                    }
                })

                attachCentered(newAdView, layout)
                adView = newAdView
            }
            (adView as AdView).load()
        }
    }

    override fun getProviderName(): String {
        return "adpie"
    }

    override fun attachActivity(activity: BaseActivity2) {
        super.attachActivity(activity)
        attachedActivity = activity
        if (AdAvailabilityChecker.isAvailable(placementName)) {
            val mediaId = getKeysetString("adpie_media_id")
            getKeysetString("adpie_slot_id")
            // The SDK is initialized only with a non-empty media id and only if not yet
            // initialized, but sdkReady is set for any available placement.
            if (null != mediaId && mediaId.isNotEmpty()) {
                val adpie = AdPieSDK.getInstance()
                if (!adpie.isInitialized) {
                    adpie.initialize(activity, mediaId)
                }
            }

            sdkReady = true
        }
    }

    override fun hideView() {
        val adView = this.adView
        if (adView is AdView) {
            adView.destroy()
        }

        super.hideView()
    }
}
