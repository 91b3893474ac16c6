/*
 * Wraps a Kakao AdFit banner view as a full-screen ad for AdFullDialog, reporting load, failure
 * and click events back to the dialog along with the keyset model it was loaded from. load2 builds
 * the banner from the model's ad unit id, starts loading, and inflates the full-screen layout
 * whose two close buttons dismiss the dialog. When the banner loads, it is placed into the
 * layout's empty banner slot and adLoaded flips; isReady reports that flag and show checks it
 * before attaching the layout to the container. destroy2 releases the banner and drops the layout.
 */
package lib.page.core.ad.dialog.banner

import lib.page.core.util.onThrottleClick
import android.content.Context
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.fragment.app.FragmentActivity
import com.kakao.adfit.ads.AdListener
import com.kakao.adfit.ads.ba.BannerAdView
import lib.page.core.ad.dialog.AdFullDialog
import lib.page.core.ad.dialog.BaseAdFull
import lib.page.core.databinding.LayoutMrecCommonFullBinding
import lib.page.core.util.CLog
import lib.page.core.util.FirebaseOpenAdConfig
import lib.page.core.util.ViewExtensions

class AdfitMrecFull(
    private val context: Context,
    val dialog: AdFullDialog
) : BaseAdFull() {
    private var adView: BannerAdView? = null
    private var binding: LayoutMrecCommonFullBinding? = null

    /**
     * Set only by the first successful load that finds the banner slot empty, and never reset
     * afterwards.
     */
    private var adLoaded = false

    override fun destroy2() {
        adView?.destroy()
        binding = null
    }

    override fun isReady(): Boolean {
        return adLoaded
    }

    override fun load2(model: FirebaseOpenAdConfig.KeysetModel) {
        // Without an ad unit id the dialog is told of the failure and nothing is created, so
        // adLoaded stays false.
        val dapUnitID = model.getKeySet()["ad_unit_id"] ?: kotlin.run {
            dialog.onLoadFail(model)
            return
        }
        adView = BannerAdView(context).apply {
            setClientId(dapUnitID)
        }
        adView?.setAdListener(object : AdListener {
            override fun onAdClicked() {
                dialog.onClick(model)
            }

            override fun onAdFailed(errorCode: Int) {
                dialog.onLoadFail(model)
            }

            override fun onAdLoaded() {
                CLog.v("onAdLoaded")
                // Only an empty slot takes the view, so a later onAdLoaded for the same banner
                // does not add it twice; while binding is null the comparison is false and the
                // load is ignored.
                if (binding?.bannerView?.childCount == 0) {
                    adLoaded = true
                    dialog.onLoaded(model)
                    binding?.bannerView?.removeAllViews()
                    binding?.bannerView?.addView(adView)
                }
            }
        })
        adView?.loadAd()
        binding = LayoutMrecCommonFullBinding.inflate(LayoutInflater.from(context), null, false)
        binding?.progressCloseBtn?.run {
            this.onThrottleClick {
                dialog.dismissAllowingStateLoss()
            }
        }
        binding?.adClose?.run {
            this.onThrottleClick {
                dialog.dismissAllowingStateLoss()
            }
        }
    }

    override fun show(container: RelativeLayout, activity: FragmentActivity) {
        // Without a loaded ad the dialog is dismissed instead of showing an empty layout.
        if (adLoaded) {
            binding?.root?.let {
                container.addView(
                    it,
                    RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT,
                        RelativeLayout.LayoutParams.MATCH_PARENT
                    )
                )
            }
        } else {
            // 제거
            dialog.dismissAllowingStateLoss()
        }
    }

}
