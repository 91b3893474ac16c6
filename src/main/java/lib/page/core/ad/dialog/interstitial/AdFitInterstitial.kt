/*
 * Loads one AdFit native ad for a keyset and shows it full-screen inside the dialog's content
 * container. load2 looks up the unit id and starts the loader. On success it stores the binder,
 * routes ad clicks to dialog.onClick and reports dialog.onLoaded. A missing unit id or a load
 * error reports dialog.onLoadFail instead. isReady turns true only once a binder is stored, and
 * show needs that binder, so show belongs after onLoaded; destroy2 clears everything, so isReady
 * stays false until load2 succeeds again.
 */
package lib.page.core.ad.dialog.interstitial

import android.content.Context
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.fragment.app.FragmentActivity
import com.kakao.adfit.ads.na.AdFitAdInfoIconPosition
import com.kakao.adfit.ads.na.AdFitNativeAdBinder
import com.kakao.adfit.ads.na.AdFitNativeAdLayout
import com.kakao.adfit.ads.na.AdFitNativeAdLoader
import com.kakao.adfit.ads.na.AdFitNativeAdRequest
import com.kakao.adfit.ads.na.AdFitVideoAutoPlayPolicy
import lib.page.core.ad.dialog.AdFullDialog
import lib.page.core.ad.dialog.BaseAdFull
import lib.page.core.databinding.LayoutAdfitNativeFullBinding
import lib.page.core.util.CLog
import lib.page.core.util.FirebaseOpenAdConfig
import lib.page.core.util.ViewExtensions.onThrottleClick

/**
 * Kakao AdFit full-screen ad ("adfit_interstitial"). AdFit serves native ads, so the loaded ad is
 * bound into the full-screen native layout and shown inside the dialog; its close buttons dismiss
 * the dialog.
 */
class AdFitInterstitial(
    private val context: Context,
    private val dialog: AdFullDialog
) : BaseAdFull() {

    private var loader: AdFitNativeAdLoader? = null
    private var binder: AdFitNativeAdBinder? = null
    /**
     * Set only after the unit id passes its check, so show can report a failure against the keyset
     * of the last started load.
     */
    private var keysetModel: FirebaseOpenAdConfig.KeysetModel? = null

    override fun isReady(): Boolean = binder != null

    override fun load2(keySetModel: FirebaseOpenAdConfig.KeysetModel) {
        // A missing or empty "ad_unit_id" fails at once without any request, and the fields keep
        // whatever an earlier load left in them.
        val unitId = keySetModel.getKeySet()["ad_unit_id"]
        if (unitId.isNullOrEmpty()) {
            CLog.d("AdFitInterstitial", "UnitId Error")
            dialog.onLoadFail(keySetModel)
            return
        }
        keysetModel = keySetModel
        // The AdFit info icon goes to the top-right corner, and video autoplays only on Wi-Fi.
        val request = AdFitNativeAdRequest.Builder()
            .setAdInfoIconPosition(AdFitAdInfoIconPosition.RIGHT_TOP)
            .setVideoAutoPlayPolicy(AdFitVideoAutoPlayPolicy.WIFI_ONLY)
            .build()
        loader = AdFitNativeAdLoader.create(context, unitId).also {
            it.loadAd(request, object : AdFitNativeAdLoader.AdLoadListener {
                override fun onAdLoaded(binder: AdFitNativeAdBinder) {
                    // The binder is stored before onLoaded is reported, so isReady already returns
                    // true when the dialog reacts.
                    this@AdFitInterstitial.binder = binder
                    binder.setOnAdClickListener { dialog.onClick(keySetModel) }
                    dialog.onLoaded(keySetModel)
                }

                override fun onAdLoadError(errorCode: Int) {
                    CLog.w("AdFitInterstitial", "onAdLoadError: $errorCode")
                    dialog.onLoadFail(keySetModel)
                }
            })
        }
    }

    override fun show(contentContainer: RelativeLayout, activity: FragmentActivity) {
        // The local copy lets the nullable var be used without further null checks.
        val adBinder = binder
        if (adBinder == null) {
            // When no keyset was recorded, the no-argument onLoadFail is used.
            keysetModel?.let { dialog.onLoadFail(it) } ?: dialog.onLoadFail()
            return
        }
        val binding = LayoutAdfitNativeFullBinding.inflate(LayoutInflater.from(activity), null, false)
        // Maps each binding view to the ad asset it shows; containerView is the view the ad is
        // laid out in.
        val layout = AdFitNativeAdLayout.Builder(binding.containerView)
            .setTitleView(binding.titleTextView)
            .setBodyView(binding.bodyTextView)
            .setProfileIconView(binding.profileIconView)
            .setProfileNameView(binding.profileNameTextView)
            .setMediaView(binding.mediaView)
            .setCallToActionButton(binding.callToActionButton)
            .build()
        // Both close controls dismiss with dismissAllowingStateLoss, which does not throw if the
        // activity state was already saved.
        binding.adClose.onThrottleClick { dialog.dismissAllowingStateLoss() }
        binding.progressCloseBtn.onThrottleClick { dialog.dismissAllowingStateLoss() }
        adBinder.bind(layout)
        // The root was inflated without a parent, so it is attached here to fill the container.
        contentContainer.addView(
            binding.root,
            RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT)
        )
    }

    override fun destroy2() {
        // Unbinding runs while the binder reference is still held, just before it is dropped.
        binder?.unbind()
        binder = null
        loader = null
        keysetModel = null
    }
}
