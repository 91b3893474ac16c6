/*
 * Loads a Lorrera native ad into an inflated full-screen layout and reports load, click and
 * failure results to the owning AdFullDialog. load2 reads the unit id, inflates the binding, wires
 * both close buttons, builds the ad view over the binding's viewRoot and starts loading. The SDK
 * callback then reports success or failure. show attaches the inflated layout to the host
 * container only after load2 has built the ad view. destroy2 drops both references, so isReady
 * stays false until load2 runs again.
 */
package lib.page.core.ad.dialog.nativefull

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.FragmentActivity
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.lorrera.sdk.LorreraNativeAdView
import com.lorrera.sdk.callback.iBannerCallback
import lib.page.core.R
import lib.page.core.ad.dialog.AdFullDialog
import lib.page.core.ad.dialog.BaseAdFull
import lib.page.core.databinding.LayoutLorreraNativeFullBinding
import lib.page.core.util.CLog
import lib.page.core.util.EventLogger
import lib.page.core.util.FirebaseOpenAdConfig
import lib.page.core.util.onThrottleClick

@StabilityInferred(parameters = 0)
class NativeLorreraFull(
    val context: Context,
    val dialog: AdFullDialog
) : BaseAdFull() {
    var binding: LayoutLorreraNativeFullBinding? = null
    var adView: LorreraNativeAdView? = null

    override fun destroy2() {
        CLog.w("NativeMobonFull", "NativeMobonFull Destroy")
        binding = null
        adView = null
    }

    /**
     * True as soon as the ad view is built, even before the SDK reports a successful load.
     */
    override fun isReady(): Boolean = adView != null

    override fun load2(keysetModel: FirebaseOpenAdConfig.KeysetModel) {
        CLog.e("NativeMobonFull", "NativeMobonFull Init : $keysetModel")
        val unitId = keysetModel.getKeySet()["lorrera_native_unit_id"]
        
        // A missing or blank id fails at once, before anything is inflated.
        if (unitId.isNullOrBlank()) {
            CLog.v("No AdKey - unitId: $unitId")
            dialog.onLoadFail(keysetModel)
            return
        }

        binding = LayoutLorreraNativeFullBinding.inflate(LayoutInflater.from(context), null, false)
        
        // Dismissing with state loss allowed avoids an exception if the host has already saved its
        // state.
        binding?.progressCloseBtn?.onThrottleClick {
            dialog.dismissAllowingStateLoss()
        }
        binding?.adClose?.onThrottleClick {
            dialog.dismissAllowingStateLoss()
        }

        try {
            val adView = LorreraNativeAdView(
                context,
                unitId,
                binding?.viewRoot,
                R.layout.layout_lorrera_native_full,
                R.id.mediaContainerView,
                R.id.imageViewAD,
                R.id.imageViewLogo,
                R.id.textViewTitle,
                R.id.textViewDesc,
                R.id.buttonGo,
                R.id.infoViewLayout,
                R.id.imageViewInfo
            )
            // If the constructor throws, this line is skipped and adView keeps whatever value it
            // had before.
            this.adView = adView

            adView.setUnitId(unitId)
            adView.setAdListener(object : iBannerCallback {
            override fun onAdClicked() {
                dialog.onClick(keysetModel)
            }

            override fun onLoadedAdInfo(success: Boolean, result: String?) {
                if (success) {
                    dialog.onLoaded(keysetModel)
                } else {
                    dialog.onLoadFail(keysetModel)
                }
            }
        })

            adView.loadAd()
        } catch (e: Exception) {
            // Any construction or load error is logged, sent as an event and reported as a load
            // failure for this keyset.
            CLog.e("NativeMobonFull", "SDK init error: ${e.message}")
            EventLogger.sendEventLog("fail_mobon_native", e.message ?: "init_error")
            dialog.onLoadFail(keysetModel)
        }
    }

    override fun show(root: RelativeLayout, activity: FragmentActivity) {
        if (!isReady()) {
            // Unlike load2, this failure report passes no keyset.
            dialog.onLoadFail()
            return
        }

        try {
            // A view can have only one parent, so clearing the previous parent lets addView
            // succeed when the ad is shown again.
            binding?.root?.parent?.let { (it as ViewGroup).removeAllViews() }
            root.addView(binding?.root, RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT))
        } catch (e: Exception) {
            e.printStackTrace()
            // If attaching fails, the error is recorded and the dialog is closed so it is not left
            // empty.
            FirebaseCrashlytics.getInstance().recordException(e)
            dialog.dismissAllowingStateLoss()
        }
    }
}
