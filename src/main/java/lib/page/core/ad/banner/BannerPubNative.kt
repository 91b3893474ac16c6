package lib.page.core.ad.banner

import android.view.ViewGroup
import lib.page.core.BaseActivity2
import lib.page.core.connection.AdData
import lib.page.core.util.CLog
import net.pubnative.lite.sdk.HyBid
import net.pubnative.lite.sdk.models.AdSize
import net.pubnative.lite.sdk.views.HyBidBannerAdView
import net.pubnative.lite.sdk.views.PNAdView

class BannerPubNative(placementName: String, model: AdData.KeysetModel):
        AbstractBanner(placementName, model) {

    private var appToken: String? = null
    override fun requestAd(container: ViewGroup) {
        super.requestAd(container)

        // Initialization only starts in attachActivity. A request made before it completes fails
        // at once instead of waiting.
        if( !HyBid.isInitialized() ) {
            onLoadFailed("NOT init SDK")
            return
        }
        CLog.i("BannerPubNative try to attach()!!")


        // The view is created and attached only once. Later requests reload into the same view.
        if( adView == null ) {
            val adView = HyBidBannerAdView(mActivity)
            adView.setAdSize(AdSize.SIZE_320x50)
            attachCentered(adView, container)
            this.adView = adView
        }

        val zoneID = getKeysetString("pubnative_zone_id")

        (adView as HyBidBannerAdView).load(zoneID, object : PNAdView.Listener {

            /**
             *  Called whenever a banner ad has been loaded and ready to be displayed
             */
            override fun onAdLoaded() {
                onLoaded()
            }

            /**
             *  Called whenever a banner ad failed to load
             *  [Throwable] exceptions from the SDK are passed along
             */
            override fun onAdLoadFailed(exception: Throwable?) {
                onLoadFailed(exception?.message)
            }

            /**
             *  Called whenever a banner ad has been clicked
             */
            override fun onAdClick() {
                CLog.d("${this@BannerPubNative.javaClass.simpleName} onAdClick()")
                reportClick()
            }

            /**
             *  Called when we are sure that a banner ad view became visible at least once
             *  to the user.
             */
            override fun onAdImpression() {
                CLog.d("${this@BannerPubNative.javaClass.simpleName} onAdImpression()")
                reportImpression()
            }
        })
    }

    override fun getProviderName(): String = "pubnative"

    /**
     * The SDK is initialized only for placements that AdAvailabilityChecker allows, and only if it
     * is not already running, so several instances share one initialization.
     */
    override fun attachActivity(activity: BaseActivity2) {
        super.attachActivity(activity)

        if( AdAvailabilityChecker.isAvailable(placementName) ) {
            appToken = getKeysetString("pubnative_app_token")

            if( !HyBid.isInitialized() ) {
                HyBid.initialize(appToken, mActivity.application) { success -> CLog.d("BannerPubNative", "HyBid init: $success") }
            }
        }
    }

    override fun destroyAd() {
        // The type check also covers a null adView when no request was ever made.
        if( adView is HyBidBannerAdView ) {
            (adView as HyBidBannerAdView).destroy()
        }
    }




}
