/*
 * Wraps an AdPie banner as a full-screen ad for AdFullDialog, reporting load, failure and click
 * events to the dialog with the keyset model in use. load2 needs a media id and a unit id from the
 * model: the first initializes the SDK, the second becomes the banner's slot id, and if either is
 * missing the load ends with onLoadFail. The inflated layout carries the banner plus two close
 * buttons that dismiss the dialog. show attaches that layout to the container, and destroy2
 * destroys the banner but keeps the binding.
 */
package lib.page.core.ad.dialog.banner

import lib.page.core.util.onThrottleClick
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.fragment.app.FragmentActivity
import com.gomfactory.adpie.sdk.AdPieSDK
import com.gomfactory.adpie.sdk.AdView
import lib.page.core.ad.dialog.AdFullDialog
import lib.page.core.ad.dialog.BaseAdFull
import lib.page.core.databinding.LayoutAdpieBannerFullBinding
import lib.page.core.PathGeometryUtils
import lib.page.core.util.CLog
import lib.page.core.util.FirebaseOpenAdConfig
import lib.page.core.util.ViewExtensions

class AdpieBannerFull(
    private val context: Context,
    val dialog: AdFullDialog
) : BaseAdFull() {
    private var binding: LayoutAdpieBannerFullBinding? = null

    /**
     * Set by the banner's onAdLoaded callback and returned by isReady; show itself does not check
     * it.
     */
    private var adLoaded = false

    override fun destroy2() {
        CLog.d("Destory")
        binding?.banner?.destroy()
    }

    override fun isReady(): Boolean {
        return adLoaded
    }

    override fun load2(model: FirebaseOpenAdConfig.KeysetModel) {
        val mediaID = model.getKeySet()["media_id"]
        val unitID = model.getKeySet()["unit_id"]

        CLog.d("init Start : ${model} ${mediaID}, ${unitID}")
        val adpieMediaID = model.getKeySet()["media_id"] ?: kotlin.run {
            CLog.d("MediaID Error")
            dialog.onLoadFail((model))
            return@load2
        }

        // The SDK is initialized with the media id before the layout holding the banner is
        // inflated.
        AdPieSDK.getInstance().initialize(context, adpieMediaID)

        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = LayoutAdpieBannerFullBinding.inflate(inflater)
        // The layout is already inflated at this point, so a missing unit id leaves binding set
        // with no slot id or listener attached.
        val slotID = model.getKeySet()["unit_id"] ?: kotlin.run {
            CLog.d("Unit ID Error")
            dialog.onLoadFail((model))
            return@load2
        }

        binding?.banner?.setSlotId(slotID)
        binding?.adClose?.let {
            it.onThrottleClick {
                dialog.dismissAllowingStateLoss()
            }
        }
        binding?.progressCloseBtn?.let {
            it.onThrottleClick {
                dialog.dismissAllowingStateLoss()
            }
        }

        binding?.banner?.setAdListener(object : AdView.AdListener {
            override fun onAdFailedToLoad(errorCode: Int) {
                CLog.d("onAdFailedToLoad : ${errorCode}")
                dialog.onLoadFail(model)
            }

            override fun onAdClicked() {
                dialog.onClick(model)
            }

            override fun onAdLoaded() {
                dialog.onLoaded(model)
                adLoaded = true
            }
        })
        binding?.banner?.load()
    }

    override fun show(container: RelativeLayout, activity: FragmentActivity) {
        // Clearing the root's current parent detaches it from any earlier container, since a view
        // that already has a parent cannot be added again; any failure here is recorded rather
        // than thrown.
        try {
            binding?.root?.let {
                it.parent?.let {
                    (it as ViewGroup).removeAllViews()
                }
            }
        } catch (e: Exception) {
            PathGeometryUtils.recordExceptionAndPrint(e, e)
        }

        CLog.e("show adpieMrec Full")
        // Adds the layout at full size whether or not the ad has loaded.
        container.addView(
            binding?.root,
            RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT
            )
        )
    }

}
