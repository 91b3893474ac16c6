/*
 * Loads a FairBid banner for one placement. attachActivity starts FairBid with the keyset's app
 * ID, stores the banner key and marks the SDK ready. requestAd then builds, attaches and loads a
 * BannerView once, and routes its callbacks into the base class's load, failure, click and
 * impression reporting. hideView destroys the banner view before the base hide runs.
 */
package lib.page.core.ad.banner

import android.annotation.SuppressLint
import android.view.ViewGroup
import com.fyber.FairBid
import com.fyber.fairbid.ads.ImpressionData
import com.fyber.fairbid.ads.banner.BannerError
import com.fyber.fairbid.ads.banner.BannerListener
import com.fyber.fairbid.ads.banner.BannerView
import lib.page.core.BaseActivity2
import lib.page.core.connection.AdData
import lib.page.core.util.CLog

@SuppressLint
class BannerDigitalTurbine(placementName: String, keysetModel: AdData.KeysetModel) : AbstractBanner(placementName, keysetModel) {
    private var bannerKey: String? = null

    override fun requestAd(group: ViewGroup) {
        super.requestAd(group)

        // sdkReady is set only at the end of attachActivity, so a request made before an activity
        // is attached fails here.
        if(!sdkReady){
            onLoadFailed("NOT init SDK")
            return
        }

        CLog.i("BannerDigitalTurbine try to attach()!!")
        // Only a request made while adView is null builds a banner; later calls with a view
        // present do nothing beyond the base request.
        if (adView == null) {
            // The !! throws if the keyset had no dt_banner_key.
            val bannerView = BannerView(mActivity, bannerKey!!)
            bannerView.bannerListener = object : BannerListener {
                override fun onClick(placementId: String) {
                    reportClick()
                }

                override fun onError(placementId: String, error: BannerError) {
                    onLoadFailed(error.errorMessage)
                }

                override fun onLoad(placementId: String) {
                    onLoaded()
                }

                override fun onShow(placementId: String, impressionData: ImpressionData) {
                    reportImpression()
                }

                override fun onRequestStart(placementId: String, requestId: String) {
                }
            }
            adView = bannerView
            attachFullScreen(bannerView, group)
            bannerView.load()
        }

    }

    override fun getProviderName(): String = "dt"

    override fun attachActivity(activity: BaseActivity2) {
        super.attachActivity(activity)
        val dtAppId = getKeysetString("dt_banner_app_id")

        FairBid.configureForAppId(dtAppId)
            .start(mActivity)

        bannerKey = getKeysetString("dt_banner_key")

        sdkReady = true
    }

    override fun hideView() {
        (adView as? BannerView)?.destroy()
        super.hideView()
    }
}
