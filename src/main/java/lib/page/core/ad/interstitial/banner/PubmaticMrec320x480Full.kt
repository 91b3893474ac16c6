/*
 * Loads a PubMatic OpenWrap banner into an inflated full-screen layout and reports the outcome to
 * an AdDialog. initialize2 reads the ad unit id, applies SDK-wide settings, inflates the binding,
 * wires the close buttons and starts the load. The inner listener then calls dialog.onLoaded or
 * dialog.onLoadFail and sets loaded. show attaches the layout only after loaded is true, and
 * destroy releases the banner view. Both depend on initialize2 having run first, because binding
 * starts null.
 */
package lib.page.core.ad.interstitial.banner

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.pubmatic.sdk.common.OpenWrapSDK
import com.pubmatic.sdk.common.POBAdSize
import com.pubmatic.sdk.common.POBError
import com.pubmatic.sdk.common.models.POBApplicationInfo
import com.pubmatic.sdk.openwrap.banner.POBBannerView
import java.net.MalformedURLException
import java.net.URL
import lib.page.core.BaseActivity2
import lib.page.core.PathGeometryUtils
import lib.page.core.PubmaticDismissClickListener
import lib.page.core.ad.interstitial.AdDialog
import lib.page.core.ad.interstitial.nativefull.BaseNativeAd
import lib.page.core.databinding.LayoutPubmatic320x480MrecBinding
import lib.page.core.util.CLog
import lib.page.core.util.FirebaseOpenAdConfig.KeysetModel
import lib.page.core.util.onThrottleClick

class PubmaticMrec320x480Full(context: BaseActivity2, dialog: AdDialog, timeInterval: Long, adUnitId: String?) :
    BaseNativeAd(context, dialog, timeInterval, adUnitId) {

    /**
     * Set only by onAdReceived; isReady returns it and show checks it before attaching the layout.
     */
    var loaded = false
    /**
     * Null until initialize2 inflates it, so destroy and show do nothing to the banner before
     * then.
     */
    var binding: LayoutPubmatic320x480MrecBinding? = null
    val publisherId = "PUBMATIC_PUBLISHER_ID"
    val profileId = 10054


    public override fun destroy() {
        CLog.d("Destory")
        binding?.banner?.destroy()
    }

    public override fun initialize2(model: KeysetModel) {
        CLog.d("Load Start ${model.adSize}: ${this}")
        // A keyset without "ad_unit_id" reports failure to the dialog and returns before any SDK
        // setup.
        val adUnitId = model.getKeySet()["ad_unit_id"] ?: return dialog.onLoadFail(model)

        // OpenWrapSDK settings are global, so the log level and application info set here apply to
        // every PubMatic request in the process.
        OpenWrapSDK.setLogLevel(OpenWrapSDK.LogLevel.All)

        val applicationInfo = POBApplicationInfo()
        try {
            // The store URL is built from this app's package name; for package a.b it ends in
            // "?id=a.b". A MalformedURLException is only printed, and the SDK then gets the info
            // object without a store URL.
            applicationInfo.storeURL = URL("https://play.google.com/store/apps/details?id=${activity.packageName}")
        } catch (e: MalformedURLException) {
            e.printStackTrace()
        }

        OpenWrapSDK.setApplicationInfo(applicationInfo)

        val inflater =
            activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        binding = LayoutPubmatic320x480MrecBinding.inflate(inflater)

        // Each close control gets its own PubmaticDismissClickListener bound to this ad: 0 for
        // adClose and 1 for progressCloseBtn.
        binding?.adClose?.let { it.onThrottleClick(PubmaticDismissClickListener(this, 0)) }
        binding?.progressCloseBtn?.let { it.onThrottleClick(PubmaticDismissClickListener(this, 1)) }
        val adSize = when (model.adSize) {
            "mrec" -> POBAdSize.BANNER_SIZE_320x50
            else -> POBAdSize(320, 480)
        }

        // The full-screen banner always requests 320x480, whatever size is configured.
        binding?.banner?.init(publisherId, profileId, adUnitId, POBAdSize(320, 480))


        binding?.banner?.setListener(POBBannerViewListener(model))
        // loadAd returns Unit, so onLoadFail here runs only when binding or its banner is null;
        // otherwise the result arrives through the listener.
        binding?.banner?.loadAd() ?: dialog.onLoadFail(model)
    }

    /**
     * Maps banner callbacks onto the dialog; only the received and failed callbacks change state,
     * and the others only log.
     */
    inner class POBBannerViewListener(val model: KeysetModel) : POBBannerView.POBBannerViewListener() {
        val tag = "POBBannerViewListener"
        override fun onAdReceived(view: POBBannerView) {
            CLog.d(tag, "onAdReceived")
            loaded = true
            dialog.onLoaded()
        }

        override fun onAdFailed(view: POBBannerView, error: POBError) {
            val msg = "onAdFailed : Ad failed with error - $error"
            CLog.e(tag, msg)
            dialog.onLoadFail(model)
        }

        override fun onAdOpened(view: POBBannerView) {
            CLog.d(tag, "onAdOpened")
        }

        override fun onAdClosed(view: POBBannerView) {
            CLog.d(tag, "onAdClosed")
        }

        override fun onAppLeaving(view: POBBannerView) {
            CLog.d(tag, "onAppLeaving")
        }

        override fun onAdClicked(view: POBBannerView) {
            CLog.d(tag, "onAdClicked")
        }
    }

    override fun isReady(): Boolean {
        return loaded
    }

    override fun prepareView(adModel: KeysetModel, container: RelativeLayout) {
    }

    override fun show(container: RelativeLayout) {
        if (loaded) {
            try {
                // addView throws IllegalStateException for a child that still has a parent, so any
                // earlier parent is emptied first. removeAllViews clears every child of that
                // parent, not just this layout.
                if (binding?.root?.parent != null) {
                    (binding?.root?.parent as ViewGroup).removeAllViews()
                }
            } catch (e: Exception) {
                PathGeometryUtils.recordExceptionAndPrint(e, e)
            }
            CLog.e("show Pubmatic Full")
            // The layout fills the container on both axes.
            container.addView(binding?.root, RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT))
        }
    }


}
