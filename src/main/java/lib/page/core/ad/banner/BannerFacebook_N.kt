/*
 * Shows an Audience Network native banner. attachActivity starts the SDK when needed and marks it
 * ready for a listed placement. requestAd then builds a NativeBannerAd and loads it. When the ad
 * loads, it is rendered into the container. nativeBannerAd holds the ad between these steps, so
 * onAdLoaded can render it and destroyAd can release it. requestAd must follow attachActivity;
 * otherwise it reports "NOT init SDK" at once.
 */
package lib.page.core.ad.banner

import android.view.ViewGroup
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.AudienceNetworkAds
import com.facebook.ads.NativeAdListener
import com.facebook.ads.NativeBannerAd
import com.facebook.ads.NativeBannerAdView
import lib.page.core.BaseActivity2
import lib.page.core.R
import lib.page.core.ad.nativead.AudienceNetworkInitializeHelper
import lib.page.core.connection.AdData
import lib.page.core.util.CLog

/**
 * Audience Network native banner for keyset type "facebook_n": a NativeBannerAd rendered by the
 * SDK's own 100 dp template.
 */
class BannerFacebook_N(placementName: String?, keysetValues: AdData.KeysetModel?) :
    AbstractBanner(placementName, keysetValues) {

    private var nativeBannerAd: NativeBannerAd? = null

    override fun getProviderName(): String = "facebook_n"

    override fun attachActivity(activity: BaseActivity2) {
        super.attachActivity(activity)
        // Only a placement in the rolling list starts the SDK and sets sdkReady here.
        if (idHandler.containsBannerId(placementName)) {
            val context = activity.baseContext
            if (!AudienceNetworkAds.isInitialized(context)) {
                AudienceNetworkAds.buildInitSettings(context).withInitListener(AudienceNetworkInitializeHelper()).initialize()
            }
            // sdkReady becomes true as soon as initialisation is requested, not when the init
            // listener reports back.
            sdkReady = true
        }
    }

    override fun requestAd(container: ViewGroup) {
        super.requestAd(container)
        if (!sdkReady) {
            onLoadFailed("NOT init SDK")
            return
        }
        CLog.i("BannerFacebook_N try to attach()!!")
        val ad = NativeBannerAd(activity, getKeysetString("facebook_native_banner_key"))
        nativeBannerAd = ad
        ad.loadAd(ad.buildLoadAdConfig().withAdListener(object : NativeAdListener {
            override fun onMediaDownloaded(ad: Ad) {}

            override fun onError(ad: Ad, adError: AdError) {
                onLoadFailed(adError.errorMessage)
            }

            override fun onAdLoaded(loaded: Ad) {
                // Renders the ad held in nativeBannerAd, not the callback argument, at the
                // template's fixed 100 dp height. The view is tagged with the provider name under
                // adview_type_tag.
                val view = NativeBannerAdView.render(activity, nativeBannerAd, NativeBannerAdView.Type.HEIGHT_100)
                view.setTag(R.id.adview_type_tag, "facebook_n")
                adView = view
                // adView is set and the view is placed before onLoaded, so the load report sees
                // the banner already in the container.
                attachCentered(view, container)
                onLoaded()
            }

            override fun onAdClicked(ad: Ad) {
                reportClick()
            }

            override fun onLoggingImpression(ad: Ad) {
                reportImpression()
            }
        }).build())
    }

    override fun destroyAd() {
        // Releases the SDK object. Nulling the field means a later requestAd starts from a fresh
        // ad.
        nativeBannerAd?.destroy()
        nativeBannerAd = null
    }
}
