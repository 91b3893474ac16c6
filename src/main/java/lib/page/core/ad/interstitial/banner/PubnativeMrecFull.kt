/*
 * Loads a Verve HyBid ad view into a full-screen layout for an AdDialog. initialize2 needs both an
 * app token and a zone id, initializes HyBid, and inflates the binding. It then picks one of two
 * views in that layout by the configured size and starts the load with a
 * PubnativeMrecLoadListener. That listener reports back to the dialog and sets loaded. show wires
 * the close controls and attaches the layout only once loaded is true.
 */
package lib.page.core.ad.interstitial.banner

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout
import lib.page.core.BaseActivity2
import lib.page.core.DismissDialogFunction
import lib.page.core.PathGeometryUtils
import lib.page.core.ad.interstitial.AdDialog
import lib.page.core.ad.interstitial.nativefull.BaseNativeAd
import lib.page.core.databinding.LayoutPubnativeBannerFullBinding
import lib.page.core.util.CLog
import lib.page.core.util.FirebaseOpenAdConfig.KeysetModel
import lib.page.core.util.onThrottleClick
import net.pubnative.lite.sdk.HyBid
import net.pubnative.lite.sdk.views.HyBidAdView

class PubnativeMrecFull(activity: BaseActivity2, dialog: AdDialog, timeInterval: Long, adUnitId: String?) :
    BaseNativeAd(activity, dialog, timeInterval, adUnitId) {

    /**
     * Set by PubnativeMrecLoadListener.onAdLoaded; isReady returns it and show checks it.
     */
    var loaded = false
    var binding: LayoutPubnativeBannerFullBinding? = null
    /**
     * Holds whichever view initialize2 chose, so destroy releases the one that actually loaded.
     */
    var adView: HyBidAdView? = null

    public override fun destroy() {
        CLog.w("JDI_LOG", "Destroy")
        adView?.destroy()
    }

    public override fun initialize2(model: KeysetModel) {
        // Missing either key reports failure and returns, so HyBid is never initialized without
        // both values.
        val appToken = model.getKeySet()["app_token"] ?: return dialog.onLoadFail(model)
        val zoneId = model.getKeySet()["zone_id"] ?: return dialog.onLoadFail(model)

        CLog.d("JDI_LOG", "Init : $model , $zoneId")
        HyBid.initialize(appToken, activity.application)

        val inflater = LayoutInflater.from(activity)

        binding = LayoutPubnativeBannerFullBinding.inflate(inflater, null, false)
        // adSize "mrec" uses mrecBanner at 300x250; any other value, including null, uses banner
        // at 320x480.
        adView = when (model.adSize) {
            "mrec" -> {
                binding?.mrecBanner?.setAdSize(net.pubnative.lite.sdk.models.AdSize.SIZE_300x250)
                binding?.mrecBanner
            }
            else -> {
                binding?.banner?.setAdSize(net.pubnative.lite.sdk.models.AdSize.SIZE_320x480)
                binding?.banner
            }
        }

        adView?.load(zoneId, PubnativeMrecLoadListener(this, model))
    }

    override fun isReady(): Boolean {
        return loaded
    }

    override fun prepareView(adModel: KeysetModel, container: RelativeLayout) {
    }

    override fun show(root: RelativeLayout) {
        if (loaded) {
            // The click handlers are attached only when show runs with loaded set: 0 for adClose
            // and 1 for progressCloseBtn.
            binding?.adClose?.let { it.onThrottleClick(DismissDialogFunction(this, 0)) }
            binding?.progressCloseBtn?.let { it.onThrottleClick(DismissDialogFunction(this, 1)) }
            try {
                // Any earlier parent is emptied so that addView does not throw for a view that
                // already has a parent.
                binding?.root?.parent?.let {
                    (it as ViewGroup).removeAllViews()
                }
            } catch (e: Exception) {
                PathGeometryUtils.recordExceptionAndPrint(e, e)
            }

            root.addView(binding?.root, RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT))
        }
    }
}
