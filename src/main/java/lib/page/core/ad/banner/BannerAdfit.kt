/*
 * Shows a Kakao AdFit banner. attachActivity reads the ad unit id from the keyset. Each requestAd
 * builds a new BannerAdView and adds it, centered, to the layout only after it loads. destroyAd
 * destroys the view and detaches it from its parent.
 */
package lib.page.core.ad.banner

import android.view.ViewGroup
import com.kakao.adfit.ads.AdListener
import com.kakao.adfit.ads.ba.BannerAdView
import lib.page.core.BaseActivity2
import lib.page.core.util.CLog

/**
 * No placement name or keyset is passed to the base class.
 */
class BannerAdfit protected constructor() : AbstractBanner(null, null) {

    var adUnitId: String? = null
        private set

    override fun attachActivity(activity: BaseActivity2) {
        super.attachActivity(activity)
        adUnitId = getKeysetString("ad_unit_id")
    }

    override fun requestAd(layout: ViewGroup) {
        super.requestAd(layout)
        // A new view is created on every call and replaces the adView reference.
        val bannerAdView = BannerAdView(activity)
        adView = bannerAdView
        bannerAdView.setClientId(adUnitId)
        bannerAdView.setAdListener(object : AdListener {
            override fun onAdLoaded() {
                // The view joins the layout only after a successful load, so a failed load leaves
                // the layout untouched.
                attachCentered(adView, layout)
                onLoaded()
            }

            // The integer error code is passed on as its string form, for example 3 becomes "3".
            override fun onAdFailed(i: Int) {
                onLoadFailed(i.toString())
            }

            override fun onAdClicked() {
                reportClick()
            }
        })

        bannerAdView.loadAd()
    }

    override fun destroyAd() {
        CLog.e("JDI_0709", "remove")
        val adView = adView
        // Only a BannerAdView is torn down; for any other adView this method does nothing.
        if (adView is BannerAdView) {
            adView.destroy()
            val parent = adView.parent
            if (parent is ViewGroup) {
                parent.removeView(adView)
            }
            // Clearing the field makes a repeated destroyAd a no-op.
            this.adView = null
        }
    }

    override fun getProviderName(): String = "adfit"
}
