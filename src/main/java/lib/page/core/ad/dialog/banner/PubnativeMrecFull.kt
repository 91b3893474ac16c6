/*
 * Loads a HyBid (PubNative) banner for an AdFullDialog, choosing a 300x250 or 320x480 view from
 * the model's adSize, and shows it inside a container the dialog passes in. load2 reads the app
 * token and zone, initializes HyBid, inflates the layout and starts the load. The listener sets
 * loaded and forwards load, failure and click events to the dialog. show attaches the layout only
 * after a successful load and otherwise closes the dialog.
 */
package lib.page.core.ad.dialog.banner

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.fragment.app.FragmentActivity
import lib.page.core.BaseApplication2
import lib.page.core.PathGeometryUtils
import lib.page.core.PubnativeMrecDismissAction
import lib.page.core.ad.dialog.AdFullDialog
import lib.page.core.ad.dialog.BaseAdFull
import lib.page.core.databinding.LayoutPubnativeBannerFullBinding
import lib.page.core.util.CLog
import lib.page.core.util.FirebaseOpenAdConfig
import lib.page.core.util.onThrottleClick
import net.pubnative.lite.sdk.HyBid
import net.pubnative.lite.sdk.models.AdSize
import net.pubnative.lite.sdk.views.HyBidAdView
import net.pubnative.lite.sdk.views.PNAdView

class PubnativeMrecFull(val context : Context, val dialog: AdFullDialog) : BaseAdFull() {
    var loaded = false
    var binding : LayoutPubnativeBannerFullBinding? = null
    var adView: HyBidAdView? = null
    override fun load2(model: FirebaseOpenAdConfig.KeysetModel) {
        // A missing app_token or zone_id reports a failure and returns before HyBid is
        // initialized.
        val appToken = model.getKeySet()["app_token"] ?: return run { dialog.onLoadFail(model) }
        val zoneId = model.getKeySet()["zone_id"] ?: return run { dialog.onLoadFail(model) }
        CLog.d("JDI_LOG", "Init : ${model} , ${zoneId}")
        HyBid.initialize(appToken, BaseApplication2.getInstance())

        binding = LayoutPubnativeBannerFullBinding.inflate(LayoutInflater.from(context), null, false).also {
            // Only the exact value "mrec" picks the 300x250 view; any other adSize gets the
            // 320x480 one.
            if(model.adSize == "mrec") {
                it.mrecBanner.setAdSize(AdSize.SIZE_300x250);
                adView = it.mrecBanner
            }else {
                it.banner.setAdSize(AdSize.SIZE_320x480);
                adView = it.banner
            }
        }
        adView?.load(zoneId, object : PNAdView.Listener {
            override fun onAdLoaded() {
                CLog.d("onAdLoaded")
                dialog.onLoaded(model)
                // loaded becomes true only after dialog.onLoaded returns, so isReady still reports
                // false during that call.
                loaded = true
            }

            override fun onAdLoadFailed(error: Throwable?) {
                CLog.d("onAdLoadFailed : $error")
                dialog.onLoadFail(model)
            }

            override fun onAdImpression() {
            }

            override fun onAdClick() {
                dialog.onClick(model)
            }
        })
    }

    override fun show(root: RelativeLayout, activity: FragmentActivity) {
        if(loaded){
            // Close handlers are attached on each show call, with the same action type bound to
            // this instance and 0 or 1 as the second argument.
            binding?.adClose?.onThrottleClick { PubnativeMrecDismissAction(this, 0)(it) }
            binding?.progressCloseBtn?.onThrottleClick { PubnativeMrecDismissAction(this, 1)(it) }

            try {
                // The current parent is emptied first because a view that already has a parent
                // can't be added to another.
                binding?.root?.parent?.let {
                    (it as ViewGroup).removeAllViews()
                }
            }catch (ex : Exception){
                PathGeometryUtils.recordExceptionAndPrint(ex, ex)
            }
            root.addView(binding?.root, RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT))
        }else{
            // Without a loaded ad the dialog is closed instead, using the DialogFragment dismiss
            // that does not throw after state has been saved.
            dialog.dismissAllowingStateLoss()
        }
    }

    override fun isReady(): Boolean {
        return loaded
    }

    override fun destroy2() {
        CLog.w("JDI_LOG", "Destroy")
        // Destroys only the chosen ad view; if load2 returned before inflating, adView is null and
        // this does nothing.
        adView?.destroy()
    }
}
