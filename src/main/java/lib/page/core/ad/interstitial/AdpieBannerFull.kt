/*
 * Loads an AdPie banner into an inflated full-screen layout for the dialog. initialize2 runs
 * first: it initializes the SDK, inflates the binding and starts the load.
 * AdpieBannerFullAdListener later sets loaded and reports the result to the dialog. show attaches
 * the inflated root to a container, and destroy releases the banner.
 */
package lib.page.core.ad.interstitial

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.gomfactory.adpie.sdk.AdPieSDK
import lib.page.core.AdpieDismissAction
import lib.page.core.BaseActivity2
import lib.page.core.ad.interstitial.nativefull.BaseNativeAd
import lib.page.core.databinding.LayoutAdpieBannerFullBinding
import lib.page.core.PathGeometryUtils
import lib.page.core.util.CLog
import lib.page.core.util.FirebaseOpenAdConfig
import lib.page.core.util.onThrottleClick

class AdpieBannerFull(
    activity: BaseActivity2,
    dialog: AdDialog,
    timeoutMillis: Long,
    placement: String?
) : BaseNativeAd(activity, dialog, timeoutMillis, placement) {

    /**
     * Null until initialize2 finds a media_id; uses go through safe calls, so destroy does nothing
     * before then.
     */
    var binding: LayoutAdpieBannerFullBinding? = null
    /**
     * Set to true only by AdpieBannerFullAdListener.onAdLoaded and never reset here.
     */
    var loaded = false

    override fun destroy() {
        CLog.d("Destory")
        binding?.banner?.destroy()
    }

    override fun initialize2(model: FirebaseOpenAdConfig.KeysetModel) {
        CLog.d("init Start : $model ${model.getKeySet()["media_id"]}, ${model.getKeySet()["unit_id"]}")
        // Both keys are required: if either media_id or unit_id is missing, the dialog gets
        // onLoadFail instead of a load.
        val mediaId: String? = model.getKeySet()["media_id"]
        if (mediaId != null) {
            AdPieSDK.getInstance().initialize(activity, mediaId)
            // Inflated before unit_id is checked, so the binding exists even when the load is
            // refused.
            binding =
                LayoutAdpieBannerFullBinding.inflate(activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
            val unitId: String? = model.getKeySet()["unit_id"]
            if (unitId != null) {
                binding?.banner?.setSlotId(unitId)
                // The two dismiss actions differ only in their second argument: 0 for adClose and
                // 1 for progressCloseBtn.
                binding?.adClose?.onThrottleClick(AdpieDismissAction(this, 0))
                binding?.progressCloseBtn?.onThrottleClick(AdpieDismissAction(this, 1))
                // The listener is attached before load() so the load result reaches the dialog and
                // the loaded flag.
                binding?.banner?.setAdListener(AdpieBannerFullAdListener(this, model))
                binding?.banner?.load()
            } else {
                CLog.d("Unit ID Error")
                dialog.onLoadFail(model)
            }
        } else {
            CLog.d("MediaID Error")
            dialog.onLoadFail(model)
        }
    }

    override fun isReady(): Boolean {
        return loaded
    }

    override fun show(container: RelativeLayout) {
        try {
            // A view can have only one parent, so the root is detached from any earlier container
            // first; removeAllViews clears every child of that old parent, not just the root.
            if (binding?.root?.parent != null) {
                (binding?.root?.parent as ViewGroup).removeAllViews()
            }
        } catch (e: Exception) {
            PathGeometryUtils.recordExceptionAndPrint(e, e)
        }

        CLog.e("show adpieMrec Full")

        // The root fills the container in both dimensions.
        container.addView(
            binding?.root,
            RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        )
    }


    /**
     * Left empty because the view is built in initialize2.
     */
    override fun prepareView(adModel: FirebaseOpenAdConfig.KeysetModel, container: RelativeLayout) {
    }

}
