/*
 * Shows a 300x250 banner from the banner SDK as the full-screen content of an AdFullDialog. load2
 * inflates the layout, configures the banner view with the keyset's ad unit id and starts the
 * request. The listener reports load, failure and click to the dialog, and it sets the loaded flag
 * that isReady and show read. show attaches the inflated root to the given container only after
 * that flag is set, and otherwise dismisses the dialog. destroy2 empties and destroys the banner
 * but leaves binding and loaded unchanged.
 */
package lib.page.core.ad.dialog.banner

import lib.page.core.util.onThrottleClick
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.fragment.app.FragmentActivity
import com.tappx.sdk.android.AdRequest
import com.tappx.sdk.android.TappxAdError
import com.tappx.sdk.android.TappxBanner
import com.tappx.sdk.android.TappxBannerListener
import lib.page.core.DismissClickHandler3
import lib.page.core.PathGeometryUtils
import lib.page.core.ad.dialog.AdFullDialog
import lib.page.core.ad.dialog.BaseAdFull
import lib.page.core.databinding.LayoutTappxMrecFullBinding
import lib.page.core.util.CLog
import lib.page.core.util.FirebaseOpenAdConfig
import lib.page.core.util.ViewExtensions

class TappxMrecFull(val context: Context, val dialog: AdFullDialog) : BaseAdFull() {
    private var binding: LayoutTappxMrecFullBinding? = null

    private var loaded = false

    override fun isReady(): Boolean {
        return loaded
    }

    override fun show(container: RelativeLayout, activity: FragmentActivity) {
        CLog.e("show Pubmatic Full")
        try {
            // The root is detached before the loaded check by clearing all children of its former
            // parent, so addView below does not fail on a view that already has a parent.
            binding?.root?.parent?.run {
                (this as ViewGroup).removeAllViews()
            }
        } catch (e: Exception) {
            PathGeometryUtils.recordExceptionAndPrint(e, e)
        }
        if (loaded) {
            container.addView(binding?.root, RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        } else {
            dialog.dismissAllowingStateLoss()
        }
    }

    override fun destroy2() {
        CLog.d("Destory")
        binding?.banner?.removeAllViews()
        binding?.banner?.destroy()
    }

    override fun load2(model: FirebaseOpenAdConfig.KeysetModel) {
        val label = model.adSize + ": " + this
        CLog.d("Load Start $label")

        // Without an ad unit id the load fails at once and returns before inflating, so binding
        // stays null and a later show dismisses the dialog.
        val placementId = model.getKeySet()["ad_unit_id"] ?: run {
            dialog.onLoadFail(model)
            return
        }
        // The layout is inflated without a parent and is not attached here; show adds the root to
        // its container later.
        binding = LayoutTappxMrecFullBinding.inflate(LayoutInflater.from(context), null, false)
        binding?.banner?.setAppKey(placementId)
        binding?.banner?.setAdSize(TappxBanner.AdSize.BANNER_300x250)
        binding?.banner?.setListener(object : TappxBannerListener {
            override fun onBannerLoaded(tappxBanner: TappxBanner?) {
                loaded = true
                dialog.onLoaded(model)
            }

            override fun onBannerLoadFailed(tappxBanner: TappxBanner?, error: TappxAdError?) {
                CLog.e("Fail : $error, $placementId")
                dialog.onLoadFail(model)
            }

            override fun onBannerExpanded(tappxBanner: TappxBanner?) {
            }

            override fun onBannerCollapsed(tappxBanner: TappxBanner?) {
            }

            override fun onBannerClicked(tappxBanner: TappxBanner?) {
                dialog.onClick(model)
            }
        })
        val request = AdRequest()
        binding?.banner?.loadAd(request)
        binding?.adClose?.run {
            // adClose passes 0 and progressCloseBtn passes 1 to DismissClickHandler3.
            this.onThrottleClick { DismissClickHandler3(this@TappxMrecFull, 0)(it) }
        }
        // The trailing elvis reports a load failure when the expression before it is null, for
        // example when binding or its progressCloseBtn is null.
        binding?.progressCloseBtn?.run {
            this.onThrottleClick { DismissClickHandler3(this@TappxMrecFull, 1)(it) }
        } ?: dialog.onLoadFail(model)
    }

}
