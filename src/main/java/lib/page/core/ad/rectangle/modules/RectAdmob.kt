/*
 * Shows a 300x250 AdMob banner in a rectangle ad slot and reports its load, failure, click and
 * paid events to the AbstractRectAd base. attach2 must run first, because it sets initialized only
 * when idHandler lists this ad name; until then request fails at once. The first request builds an
 * AdView, centres it in the container and stores it in adView. It then loads the banner on the
 * activity's lifecycleScope once AdMobInit reports the SDK ready.
 */
package lib.page.core.ad.rectangle.modules

import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.google.android.libraries.ads.mobile.sdk.banner.AdSize
import com.google.android.libraries.ads.mobile.sdk.banner.BannerAd
import com.google.android.libraries.ads.mobile.sdk.banner.BannerAdEventCallback
import com.google.android.libraries.ads.mobile.sdk.banner.BannerAdRequest
import com.google.android.libraries.ads.mobile.sdk.common.AdLoadCallback
import com.google.android.libraries.ads.mobile.sdk.common.AdValue
import com.google.android.libraries.ads.mobile.sdk.common.LoadAdError
import kotlinx.coroutines.launch
import lib.page.core.BaseActivity2
import lib.page.core.MultiTargetRunnable
import lib.page.core.R
import lib.page.core.RectAdRunnable
import lib.page.core.ad.rectangle.AbstractRectAd
import lib.page.core.connection.AdData
import lib.page.core.util.AdMobInit
import lib.page.core.util.AdRevenueLogger
import lib.page.core.util.CLog

class RectAdmob(adTag: String, model: AdData.KeysetModel) : AbstractRectAd(adTag, model) {
    override fun request(container: ViewGroup) {
        super.request(container)
        if(initialized.not()) {
            onFail("NOT init SDK")
            return
        }
        CLog.i("BannerAdMob try to attach()!!")

        // Only the first request creates and loads a banner; while adView is set, later calls stop
        // after the base request.
        if(adView == null) {
            val adUnitId = getConfigValue("admob_banner_key")
            val adSize: AdSize = AdSize(300, 250)
            val adView = com.google.android.libraries.ads.mobile.sdk.banner.AdView(getActivity())
            adView.setTag(R.id.adview_type_tag, adTag)
            addCenteredView(adView, container)
            this.adView = adView
            adContainer = container

            // When getConfigValue returns null for the banner key, the builder gets the fixed
            // literal unit id instead.
            val adRequest = BannerAdRequest.Builder(
                adUnitId ?: "ca-app-pub-0000000000000000/0000000000",
                adSize,
            ).build()

            // The launch is tied to the activity lifecycle, so the init wait and the load are
            // cancelled if the activity is destroyed. A false from ensureInitialized ends the
            // attempt with onFail.
            getActivity().lifecycleScope.launch {
                val ok = AdMobInit.ensureInitialized(getActivity())
                if (!ok) {
                    onFail("MobileAds init timeout");
                    return@launch
                }
                adView.loadAd(adRequest, object : AdLoadCallback<BannerAd> {
                    override fun onAdFailedToLoad(error: LoadAdError) {
                        getActivity().runOnUiThread(MultiTargetRunnable(13, this@RectAdmob, error))
                    }
                    override fun onAdLoaded(ad: BannerAd) {
                        getActivity().runOnUiThread(RectAdRunnable(this@RectAdmob, 0))
                        // The event callback is attached only to an ad that loaded, so clicks and
                        // paid values are reported only for a shown banner. Paid values go to
                        // AdRevenueLogger with the "banner" format.
                        ad.adEventCallback = object : BannerAdEventCallback {
                            override fun onAdClicked() {
                                getActivity().runOnUiThread(RectAdRunnable(this@RectAdmob, 1))
                            }
                            override fun onAdPaid(value: AdValue) {
                                AdRevenueLogger.log(value,ad,"banner",adName)
                            }
                        }
                    }
                })
            }
        }

    }
    var adContainer: ViewGroup? = null

    override fun attach2(activity: BaseActivity2) {
        super.attach2(activity)
        if(idHandler.containsAdType(adName)) {
            initialized = true
        }
    }

    override fun hide() {
        var adViewExtract = adView
        when (adViewExtract) {
            is com.google.android.libraries.ads.mobile.sdk.banner.AdView -> adViewExtract.destroy()
        }
        super.hide()
    }

    override fun destroyView() {
        var adViewExtract = adView
        when (adViewExtract) {
            is com.google.android.libraries.ads.mobile.sdk.banner.AdView -> adViewExtract.destroy()
        }
    }

}
