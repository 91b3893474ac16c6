/*
 * Shows an AdPopcorn SSP native ad as a banner. attachActivity reads the placement id from the
 * keyset, initializes the SDK if it is not already initialized and marks sdkReady. requestAd then
 * builds the ad layout once, binds its views and wires a listener that turns SDK events into the
 * base class's impression, click, loaded and failed calls. Later requests reuse that layout and
 * only call loadAd again, and destroyAd tears down the native ad.
 */
package lib.page.core.ad.banner

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.igaworks.ssp.AdPopcornSSP
import com.igaworks.ssp.SSPErrorCode
import com.igaworks.ssp.part.nativead.AdPopcornSSPNativeAd
import com.igaworks.ssp.part.nativead.binder.AdPopcornSSPViewBinder
import com.igaworks.ssp.part.nativead.listener.INativeAdEventCallbackListener
import lib.page.core.BaseActivity2
import lib.page.core.BaseApplication2
import lib.page.core.R
import lib.page.core.connection.AdData
import lib.page.core.util.CLog

class BannerAdPopcorn_N(placementName: String?, keysetModel: AdData.KeysetModel?) :
    AbstractBanner(placementName, keysetModel) {

    private var rootLayout: RelativeLayout? = null
    private var nativeAd: AdPopcornSSPNativeAd? = null

    override fun getProviderName(): String = "adpopcorn_n"

    var placementId: String? = null
        private set

    override fun attachActivity(activity: BaseActivity2?) {
        super.attachActivity(activity)
        // For a placement that idHandler does not list, the key lookup and SDK init are skipped
        // and sdkReady is not set here.
        if (!idHandler.containsBannerId(placementName)) return
        val key = "adpopcorn_native_banner_key"
        placementId = getKeysetString(key)
        // The SDK is initialized only once per process, so attaching several activities or banners
        // does not re-run init.
        if (!AdPopcornSSP.isInitialized(this.activity)) {
            AdPopcornSSP.init(this.activity)
            CLog.i("BannerAdPopcorn_N init")
        } else {
            CLog.i("BannerAdPopcorn_N 이미 잇음")
        }
        sdkReady = true
    }

    override fun requestAd(group: ViewGroup?) {
        super.requestAd(group)
        // Without a successful attachActivity, the request ends at once through onLoadFailed and
        // nothing is inflated.
        if (!sdkReady) {
            onLoadFailed("NOT init SDK")
            return
        }
        CLog.i("BannerAdPopcorn_N try to attach()!!   $placementId")

        // Setup runs only while adView is null, and assigning adView at the end of this block
        // makes later requests skip straight to loadAd.
        if (adView == null) {
            // The layout is inflated with no parent and is added to the group later by
            // attachFullScreen.
            rootLayout = LayoutInflater.from(BaseApplication2.getAppContext())
                .inflate(R.layout.layout_adpopcorn, null) as RelativeLayout
            nativeAd = rootLayout!!.findViewById(R.id.adpopcorn_native_ad)

            nativeAd?.setPlacementId(placementId)

            // The binder maps the SDK's title, description, icon, main image and call-to-action
            // slots to view ids, which must exist in layout_adpopcorn.
            val viewBinder = AdPopcornSSPViewBinder.Builder(R.id.apssp_native_ad_view)
                .iconImageViewId(R.id.apssp_native_ad_icon_image1)
                .descViewId(R.id.apssp_native_ad_desc1)
                .mainImageViewId(R.id.apssp_native_ad_main_image1)
                .titleViewId(R.id.apssp_native_ad_title1)
                .callToActionId(R.id.apssp_native_ad_ctatext1)
                .build()

            nativeAd?.setAdPopcornSSPViewBinder(viewBinder)
            nativeAd?.setNativeAdEventCallbackListener(object : INativeAdEventCallbackListener {

                override fun onImpression() {
                    CLog.d("BannerAdPopcorn_N  onImpression  ::  네이티브 광고가 화면에 노출되었을 때 ")
                    reportImpression()
                }

                override fun onClicked() {
                    reportClick()
                }

                override fun onAdHidden() {
                    // 별도 처리 없음
                }

                override fun onNativeAdLoadSuccess() {
                    CLog.e("WTF onNativeAdLoadSuccess")
                    // The ad view is made visible on success and INVISIBLE on failure, so on
                    // failure it keeps its space instead of collapsing.
                    nativeAd?.visibility = View.VISIBLE
                    onLoaded()
                }

                override fun onNativeAdLoadFailed(eCode: SSPErrorCode?) {
                    CLog.e("WTF Failed : ${eCode?.errorMessage}, ${eCode?.errorCode.toString()}")
                    nativeAd?.visibility = View.INVISIBLE
                    onLoadFailed(eCode?.errorMessage)
                }
            })

            // The root starts GONE before it is attached; the listener changes only nativeAd's
            // visibility.
            rootLayout?.visibility = View.GONE
            attachFullScreen(rootLayout, group)
            adView = rootLayout
        }
        // Every request, first or repeated, ends here, and the outcome arrives asynchronously
        // through the listener above.
        nativeAd?.loadAd()
    }

    override fun destroyAd() {
        // The SDK object is destroyed before the references are dropped.
        nativeAd?.destroy()
        rootLayout = null
        nativeAd = null
    }
}
