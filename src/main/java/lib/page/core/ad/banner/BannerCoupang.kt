/*
 * Shows a banner from the bundled ads SDK in the host layout. attachActivity writes the keyset's
 * affiliate and sub ids into AdsContext.n and marks the SDK ready, but only when
 * AdAvailabilityChecker allows this placement. requestAd fails at once otherwise. On its first
 * call it creates the banner view, wires its callbacks and attaches it centered; on every call it
 * builds a new view model from the widget id and binds it to that view.
 */
package lib.page.core.ad.banner

import android.view.ViewGroup
import com.telvilia.ads.AdsContext
import com.telvilia.ads.config.AdsCreativeSize
import com.telvilia.ads.impl.AdListener
import com.telvilia.ads.view.banner.AdsBannerView
import com.telvilia.ads.viewmodels.AdsRequest
import com.telvilia.ads.viewmodels.AdsViewModel
import lib.page.core.BaseActivity2
import lib.page.core.EventDispatchTask
import lib.page.core.MultiActionRunnable
import lib.page.core.connection.AdData
import lib.page.core.util.CLog

class BannerCoupang(placementName: String?, config: AdData.KeysetModel?) : AbstractBanner(placementName, config) {
    override fun attachActivity(activity: BaseActivity2?) {
        super.attachActivity(activity!!)
        // When the checker rejects the placement, sdkReady stays false and every requestAd reports
        // a failure.
        if(AdAvailabilityChecker.isAvailable(placementName)) {
            var affiliateId: String? = getKeysetString("coupang_affiliate_id")
            var subId: String? = getKeysetString("coupang_sub_id")
            AdsContext.n!!.d = affiliateId!!
            AdsContext.n!!.e = subId

            sdkReady = true
        }
    }
    override fun destroyAd() { }

    override fun requestAd(layout: ViewGroup?) {
        super.requestAd(layout)

        if(!sdkReady) {
            onLoadFailed("NOT init SDK")
            return
        }
        CLog.i("BannerCoupang try to attach()!!")
        val coupang_widget_id: String? = getKeysetString("coupang_widget_id")
        // The view and its listener are created only once; later calls reuse the attached view and
        // only rebind its data.
        if(adView == null) {
            adView = AdsBannerView(mActivity, 0)
            (adView as AdsBannerView).setAdSize(1)
            (adView as AdsBannerView).setAdsListener(object: AdListener {
                override fun onAdClicked() {
                    CLog.d("BannerCoupang onAdClick()")
                    reportClick()
                }

                // Both load outcomes are posted to the UI thread as runnables built from this
                // banner; the error text is passed on unchanged.
                override fun onAdFailedToLoad(errorInfo: String?) {
                    mActivity.runOnUiThread(EventDispatchTask(
                        27,
                        this@BannerCoupang,
                        errorInfo)
                    )
                }

                override fun onAdLoaded() {
                    mActivity.runOnUiThread(MultiActionRunnable(
                        this@BannerCoupang,
                        0
                    ))

                }
            })
            CLog.d("widgetId :: $coupang_widget_id")
            attachCentered(adView!!, layout)
        }
        val iv = adView as AdsBannerView

        // Builds the view model for the widget and binds it to the banner view.
        val widgetId: String = coupang_widget_id!!
        // Falls back to SMART_BANNER when iv.b is null.
        val adsSize: AdsCreativeSize = iv.b ?: AdsCreativeSize.SMART_BANNER
        // The widget id is parsed as a Long and printed back, so 00123 becomes 123, and a missing
        // or non-numeric id throws here.
        iv.b(
            null,
            AdsViewModel(
                AdsRequest(
                    widgetId.toLong().toString(),
                    adsSize,
                )
            ).apply {
                // Loads the banner ad data.
                loadAdData()
            }
        )
    }

    override fun getProviderName(): String {
        return "coupang"
    }
}
