/*
 * Creates a Tappx banner using the app key from the keyset and places it centred in the container.
 * It then forwards the SDK's load, failure and click callbacks to the base class's onLoaded,
 * onLoadFailed and reportClick. Auto-refresh is turned off, so each requestAd call loads exactly
 * one ad, and hideView destroys the banner.
 */
package lib.page.core.ad.banner

import android.view.View
import android.view.ViewGroup
import com.tappx.sdk.android.TappxAdError
import com.tappx.sdk.android.TappxBanner
import com.tappx.sdk.android.TappxBannerListener
import lib.page.core.connection.AdData
import lib.page.core.util.CLog

class BannerTappx(placementName: String?, model: AdData.KeysetModel) : AbstractBanner(
    placementName, model
) {

    private var banner: TappxBanner? = null

    override fun requestAd(parent: ViewGroup?) {
        super.requestAd(parent)

        // If the keyset has no tappx_app_key, no banner is created and neither onLoaded nor
        // onLoadFailed is called.
        getKeysetString("tappx_app_key")?.also {
            CLog.d("TSMITH_AD", "APPKEY :: $it")
            val ad = TappxBanner(mActivity, it)
            banner = ad
            ad!!.setAdSize(TappxBanner.AdSize.BANNER_320x50)
            CLog.d("TSMITH_AD", "banner :: $banner")
            // Sets the base class's adView so the base class's own view handling acts on this
            // banner.
            adView = banner
            CLog.d("TSMITH_AD", "banner :: $it")
            banner!!.setAdSize(TappxBanner.AdSize.SMART_BANNER)
            banner!!.setEnableAutoRefresh(false)

            attachCentered(banner as View, container)
            // The listener is set before loadAd below, so no callback fires before it is in place.
            banner!!.setListener(object : TappxBannerListener {
                override fun onBannerClicked(tappxBanner: TappxBanner?) {
                    reportClick()
                }

                override fun onBannerLoadFailed(
                    tappxBanner: TappxBanner?,
                    error: TappxAdError?
                ) {
                    // A null error reports nothing, so the base class never hears about that
                    // failure.
                    error?.let {
                        onLoadFailed(it.name)
                    }
                }

                override fun onBannerLoaded(tappxBanner: TappxBanner?) {
                    onLoaded()
                }

                override fun onBannerCollapsed(tappxBanner: TappxBanner?) {
                }

                override fun onBannerExpanded(tappxBanner: TappxBanner?) {
                }
            })
            banner!!.loadAd()
        }
    }

    override fun getProviderName(): String? {
        return "tappx"
    }

    /**
     * The base class hides the view first; after that the banner's children are removed and the
     * banner is destroyed.
     */
    override fun hideView() {
        super.hideView()
        (banner as? ViewGroup)?.removeAllViews()
        banner?.destroy()
    }
}
