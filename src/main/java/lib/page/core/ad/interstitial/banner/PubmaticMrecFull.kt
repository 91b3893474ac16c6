/*
 * Shows a PubMatic OpenWrap 300x250 banner inside a full-screen layout that an AdDialog hosts.
 * initialize2 takes the ad unit id from the keyset, sets the global SDK log level and store URL,
 * inflates the binding, makes both close controls dismiss the dialog, and starts the load. The
 * inner listener reports success or failure to the dialog and sets loaded for isReady. show
 * attaches the inflated layout to the given container, and destroy frees the banner view.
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
import lib.page.core.ad.interstitial.AdDialog
import lib.page.core.ad.interstitial.nativefull.BaseNativeAd
import lib.page.core.databinding.LayoutPubmaticMrecBinding
import lib.page.core.util.CLog
import lib.page.core.util.FirebaseOpenAdConfig.KeysetModel
import lib.page.core.util.onThrottleClick

class PubmaticMrecFull(context: BaseActivity2, dialog: AdDialog, timeInterval: Long, adUnitId: String?) :
    BaseNativeAd(context, dialog, timeInterval, adUnitId) {

    /**
     * Written only by onAdReceived and returned by isReady; show does not read it.
     */
    var loaded = false
    /**
     * Stays null until initialize2 runs, so destroy and show find no banner before that.
     */
    var binding: LayoutPubmaticMrecBinding? = null
    val publisherId = "PUBMATIC_PUBLISHER_ID"
    val profileId = 10054


    public override fun destroy() {
        CLog.d("Destory")
        binding?.banner?.destroy()
    }

    public override fun initialize2(model: KeysetModel) {
        CLog.d("Load Start ${model.adSize}: ${this}")
        // Without "ad_unit_id" the dialog is told the load failed and nothing else is set up.
        val adUnitId = model.getKeySet()["ad_unit_id"] ?: return dialog.onLoadFail(model)

        // These OpenWrapSDK calls change process-wide state shared by every PubMatic banner, not
        // only this one.
        OpenWrapSDK.setLogLevel(OpenWrapSDK.LogLevel.All)
        val applicationInfo = POBApplicationInfo()
        try {
            // For package a.b the URL ends in "?id=a.b"; if URL construction throws, the exception
            // is printed and the info is applied without a store URL.
            applicationInfo.storeURL = URL("https://play.google.com/store/apps/details?id=${activity.packageName}")
        } catch (e: MalformedURLException) {
            e.printStackTrace()
        }
        OpenWrapSDK.setApplicationInfo(applicationInfo)

        val inflater =
            activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        binding = LayoutPubmaticMrecBinding.inflate(inflater)

        // Both close controls call dismissAllowingStateLoss, so they can close the dialog even
        // after its host has saved instance state.
        binding?.adClose?.let { it.onThrottleClick { dialog.dismissAllowingStateLoss() } }
        binding?.progressCloseBtn?.let { it.onThrottleClick { dialog.dismissAllowingStateLoss() } }
        binding?.banner?.init(publisherId, profileId, adUnitId, POBAdSize.BANNER_SIZE_300x250)
        binding?.banner?.setListener(POBBannerViewListener(model))
        // loadAd returns Unit, so the failure branch fires only when binding or its banner is
        // null; otherwise the listener receives the result.
        binding?.banner?.loadAd() ?: dialog.onLoadFail(model)
    }

    /**
     * Forwards the received and failed callbacks to the dialog; the other callbacks only log.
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

    /**
     * Attaches the layout whatever the value of loaded. If binding is still null, addView receives
     * null.
     */
    override fun show(container: RelativeLayout) {
        CLog.e("show Pubmatic Full")
        try {
            // The layout is detached from any earlier parent, because addView rejects a child that
            // already has one. removeAllViews also clears any other children of that parent.
            if (binding?.root?.parent != null) {
                (binding?.root?.parent as ViewGroup).removeAllViews()
            }
        } catch (e: Exception) {
            PathGeometryUtils.recordExceptionAndPrint(e, e)
        }
        container.addView(binding?.root, RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT))
    }


}
