/*
 * Loads a LevelPlay native ad for the full-screen ad dialog and reports the outcome through the
 * dialog's onLoadFail, onLoaded and onClick callbacks. load2 reads two keys, sets mediation
 * metadata, starts LevelPlay init and arms a 2000 ms main-thread timeout. Init success builds and
 * loads the native ad, and its load callback inflates the layout into binding. show attaches that
 * binding and wires the close buttons, and destroy2 cancels the timer and releases the ad and the
 * binding.
 */
package lib.page.core.ad.dialog.nativefull

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.fragment.app.FragmentActivity
import com.amazon.device.ads.AdRegistration
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAdListener
import com.ironsource.mediationsdk.logger.IronSourceError
import com.unity3d.mediation.LevelPlay
import com.unity3d.mediation.LevelPlayConfiguration
import com.unity3d.mediation.LevelPlayInitError
import com.unity3d.mediation.LevelPlayInitListener
import com.unity3d.mediation.LevelPlayInitRequest
import lib.page.core.NativeLevelPlayDismissAction
import lib.page.core.ad.dialog.AdFullDialog
import lib.page.core.ad.dialog.BaseAdFull
import lib.page.core.databinding.LayoutLevelplayNativeFullBinding
import lib.page.core.util.CLog
import lib.page.core.util.FirebaseOpenAdConfig
import lib.page.core.util.ViewExtensions.onThrottleClick

internal class NativeLevelPlayFull(
    private val context: Context,
    val dialog: AdFullDialog,
) : BaseAdFull() {

    /**
     * Built in onInitSuccess and read by onAdLoaded to fill the views; destroy2 clears its
     * listener, destroys it and nulls it.
     */
    private var nativeAd: LevelPlayNativeAd? = null
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Holds the pending timeout so that both init callbacks and destroy2 can remove it before it
     * reports a failure.
     */
    private var timeoutTask: Runnable? = null
    /**
     * Set only in onAdLoaded; show attaches nothing while it is still null.
     */
    private var binding: LayoutLevelplayNativeFullBinding? = null

    /**
     * Reports ready unconditionally, so the result does not depend on whether onAdLoaded has run.
     */
    override fun isReady(): Boolean {
        return true
    }

    override fun load2(model: FirebaseOpenAdConfig.KeysetModel) {
        // A missing key reports failure, and the return inside run leaves load2 itself, so neither
        // init nor the timeout is started.
        val appKey = (model.getKeySet()["levelplay_app_key"] ?: run {
            dialog.onLoadFail(model); return
        }) as String
        val unitId = (model.getKeySet()["levelplay_unit_id"] ?: run {
            dialog.onLoadFail(model); return
        }) as String

        // 메타데이터 설정 (Cache & Coppa)
        LevelPlay.setMetaData("Meta_IS_CacheFlag", "ALL")
        LevelPlay.setMetaData("Pangle_COPPA", "0")
        LevelPlay.setMetaData("Vungle_coppa", "false")
        LevelPlay.setMetaData("InMobi_AgeRestricted", "false")
        LevelPlay.setMetaData("AppLovin_AgeRestrictedUser", "false")
        LevelPlay.setMetaData("UnityAds_coppa", "false")

        // APS registration runs only for a present, non-empty key; an absent key skips it without
        // failing the load.
        val apsAppKey = model.getKeySet()["levelplay_aps_app_key"]
        if (!apsAppKey.isNullOrEmpty()) {
            AdRegistration.getInstance(apsAppKey, context)
        }

        CLog.v("appKey : $appKey, unitId: $unitId")

        val initRequest = LevelPlayInitRequest.Builder(appKey).build()
        // Both init callbacks first remove the timeout, so the 2000 ms limit covers only the init
        // phase, and the native ad load that follows has no timer.
        LevelPlay.init(context, initRequest, object : LevelPlayInitListener {
            override fun onInitFailed(error: LevelPlayInitError) {
                timeoutTask?.let { handler.removeCallbacks(it) }
                timeoutTask = null

                CLog.v("onInitFailed : ${error.errorMessage}, ${error.errorCode}")
                dialog.onLoadFail(model)
            }

            override fun onInitSuccess(configuration: LevelPlayConfiguration) {
                timeoutTask?.let { handler.removeCallbacks(it) }
                timeoutTask = null

                CLog.v("performAttach")

                val listener = object : LevelPlayNativeAdListener {
                    override fun onAdLoadFailed(ad: LevelPlayNativeAd?, error: IronSourceError?) {
                        CLog.v("onAdLoadFailed : ${error?.errorMessage}, ${error?.errorCode}")
                        dialog.onLoadFail(model)
                    }

                    // Views are filled from the nativeAd field rather than the ad parameter. Role
                    // views are set on the root before registerNativeAdViews, and textDesc
                    // receives the body text without being given a role.
                    override fun onAdLoaded(ad: LevelPlayNativeAd?, adInfo: AdInfo?) {
                        val inflater = LayoutInflater.from(context)
                        val viewBinding = LayoutLevelplayNativeFullBinding.inflate(inflater, null, false)
                        binding = viewBinding

                        viewBinding.getRoot().let {
                            it.setTitleView(viewBinding.textTitle)
                            it.setIconView(viewBinding.imgIcon)
                            it.setMediaView(viewBinding.mediaView)
                            it.setCallToActionView(viewBinding.btnCta)

                            nativeAd?.let { ad ->
                                it.registerNativeAdViews(ad)
                            }

                            viewBinding.textTitle.text = nativeAd?.title
                            viewBinding.textDesc.text = nativeAd?.body
                            nativeAd?.icon?.let { icon ->
                                viewBinding.imgIcon.setImageDrawable(icon.getDrawable())
                            }
                            viewBinding.btnCta.text = nativeAd?.callToAction
                        }
                        dialog.onLoaded(model)
                    }

                    override fun onAdClicked(ad: LevelPlayNativeAd?, adInfo: AdInfo?) {
                        dialog.onClick(model)
                    }

                    override fun onAdImpression(ad: LevelPlayNativeAd?, adInfo: AdInfo?) {
                    }
                }
                // The unit id is passed as the placement name, and loadAd's outcome arrives
                // through the listener above.
                nativeAd = LevelPlayNativeAd.Builder()
                    .withPlacementName(unitId)
                    .withListener(listener)
                    .build()
                nativeAd?.loadAd()

            }
        })

        // Load timeout
        timeoutTask = Runnable {
            CLog.e("TimeOut")
            dialog.onLoadFail(model)
        }
        // Posted after init is requested; if neither init callback removes it within 2000 ms, the
        // dialog receives onLoadFail.
        handler.postDelayed(timeoutTask!!, 2000L)
    }

    override fun show(container: RelativeLayout, activity: FragmentActivity) {
        // Listeners are rebound on each show call, and the two buttons differ only in the second
        // argument passed to NativeLevelPlayDismissAction.
        binding?.progressCloseBtn?.onThrottleClick { NativeLevelPlayDismissAction(this, 0)(it) }
        binding?.btnClose?.onThrottleClick { NativeLevelPlayDismissAction(this, 1)(it) }
        binding?.let {
            container.addView(it.root, RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT))
        }

    }

    override fun destroy2() {
        // Detaching the native listener and removing the pending timeout before destroyAd stops
        // those two paths from reaching the dialog after teardown.
        nativeAd?.setListener(null)
        timeoutTask?.let { handler.removeCallbacks(it) }
        timeoutTask = null
        nativeAd?.destroyAd()
        nativeAd = null
        binding = null
    }
}
