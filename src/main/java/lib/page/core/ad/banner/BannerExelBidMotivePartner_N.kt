/*
 * Shows a native ad from the ExelBid partners SDK inside an inflated layout placed full-screen in
 * the host container. attachActivity reads the channel id from the keyset and marks the SDK ready.
 * requestAd builds the layout, the MPartnersNative instance and its view binder only while adView
 * is null, and every call then asks for a load. Listener callbacks drive the base class: a load
 * shows the ad and reveals the layout, a failure hides it, and show and click events report an
 * impression and a click.
 */
package lib.page.core.ad.banner

import android.annotation.SuppressLint
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.altelin.exelbid.MPartnersNative
import com.altelin.exelbid.common.ExelBidError
import com.altelin.exelbid.common.NativeViewBinder
import com.altelin.exelbid.common.OnAdNativeListener
import lib.page.core.BaseActivity2
import lib.page.core.BaseApplication2
import lib.page.core.R
import lib.page.core.connection.AdData
import lib.page.core.util.CLog

@SuppressLint
class BannerExelBidMotivePartner_N(placementName: String?, keyset: AdData.KeysetModel?)
    : AbstractBanner(placementName, keyset) {

    /**
     * Read from the keyset in attachActivity and passed to the SDK both as the constructor key and
     * as the ad unit id.
     */
    var bannerKey: String? = null
    
    /**
     * Created only on the first requestAd, so hideView and destroyAd check isInitialized before
     * touching it.
     */
    private lateinit var nativeAd: MPartnersNative
    private lateinit var parentView: ViewGroup

    override fun getProviderName(): String = "exelbid_motive_n"

    override fun attachActivity(activity: BaseActivity2) {
        super.attachActivity(activity)
        bannerKey = getKeysetString("exelbid_motive_channel_id")
        // Ready is set even when the keyset has no channel id, so requestAd goes on with a null
        // key.
        sdkReady = true
    }

    override fun requestAd(parentView: ViewGroup) {
        super.requestAd(parentView)
        if (!sdkReady) {
            onLoadFailed("NOT init SDK")
            return
        }

        Log.i("PAGE_APP", "BannerExelBid try to attach()!!")

        // The layout and SDK objects are built once; later calls reuse them and only reach loadAd
        // below.
        if (adView == null) {
            CLog.i("BannerExelBid mBannerKey   $bannerKey")

            val nativeView = LayoutInflater.from(BaseApplication2.getAppContext())
                    .inflate(R.layout.view_native_exelbid, null) as RelativeLayout

            // These ids must exist in view_native_exelbid, or the !! throws a
            // NullPointerException.
            val main_info = nativeView.findViewById<LinearLayout>(R.id.itemView)!!
            val main_img = nativeView.findViewById<ImageView>(R.id.main_image)!!

            nativeAd = MPartnersNative(mActivity, bannerKey, object : OnAdNativeListener {
                override fun onClick() {
                    CLog.d("BannerExelBid_N   onClick" + main_img.width)
                    reportClick()
                }

                override fun onFailed(
                        error: ExelBidError?,
                        code: Int
                ) {
                    onLoadFailed(error.toString())
                    nativeView.visibility = View.INVISIBLE
                }

                override fun onLoaded() {
                    // The ad is shown before the layout becomes visible and before the base class
                    // hears of the load.
                    nativeAd.show()

                    nativeView.visibility = View.VISIBLE
                    // The qualified this is needed because the anonymous listener has its own
                    // onLoaded.
                    this@BannerExelBidMotivePartner_N.onLoaded()
                }

                override fun onShow() {
                    reportImpression()
                }
            })

            // Maps the layout's ids to the parts of the native ad, and is set on the instance
            // before any loadAd.
            val binder = NativeViewBinder.Builder(main_info)
                    .callToActionButtonId(R.id.button)
                    .titleTextViewId(R.id.title)
                    .textTextViewId(R.id.desc)
                    .adInfoImageId(R.id.info_img)
                    .mainImageId(R.id.main_image)
                    .iconImageId(R.id.imageView)
                    .build()
            nativeAd.setNativeViewBinder(binder)

            // Stays invisible until the SDK reports a load.
            nativeView.visibility = View.INVISIBLE
            this.parentView = parentView
            AbstractBanner.attachFullScreen(nativeView, parentView)
            adView = nativeView

            nativeAd.setAdUnitId(bannerKey)
        }
        nativeAd.loadAd()
    }

    override fun hideView() {
        if (::nativeAd.isInitialized) {
            nativeAd.onPause()
            nativeAd.onDestroy()
        }
        super.hideView()
    }

    override fun destroyAd() {
        if (::nativeAd.isInitialized) {
            nativeAd.onDestroy()
        }
    }
}
