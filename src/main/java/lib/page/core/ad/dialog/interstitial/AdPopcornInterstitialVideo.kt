/*
 * Wraps an AdPopcorn SSP interstitial video ad as a BaseAdFull so that an AdFullDialog can load
 * and show it. load2 reads the placement id from the model's key set, builds the ad, registers a
 * callback listener and starts loading. The SDK's callbacks then report load success or failure,
 * opening, clicks and closing back to the dialog. show plays the ad only when the activity is
 * usable and an ad object exists. destroy2 releases the ad and resets loaded and keysetModel, so
 * isReady reports false until the next successful load.
 */
package lib.page.core.ad.dialog.interstitial

import android.content.Context
import android.widget.RelativeLayout
import androidx.fragment.app.FragmentActivity
import com.igaworks.ssp.AdPopcornSSP
import com.igaworks.ssp.SSPErrorCode
import com.igaworks.ssp.part.video.AdPopcornSSPInterstitialVideoAd
import com.igaworks.ssp.part.video.listener.IInterstitialVideoAdEventCallbackListener
import lib.page.core.ad.dialog.AdFullDialog
import lib.page.core.ad.dialog.BaseAdFull
import lib.page.core.util.CLog
import lib.page.core.util.FirebaseOpenAdConfig.KeysetModel

class AdPopcornInterstitialVideo(val context : Context, val dialog: AdFullDialog): BaseAdFull() {
    private companion object {
        private const val TAG = "AdPopcornInterstitialVideo"
    }

    // region Variables
    private var videoAd: AdPopcornSSPInterstitialVideoAd? = null
    /**
     * Set to true only by the loaded callback and reset by destroy2.
     */
    private var loaded = false
    /**
     * Model of the current load, read by the opened, open-failed, clicked and show paths; it is
     * null before load2 stores it and after destroy2.
     */
    private var keysetModel: KeysetModel? = null
    // endregion

    init {
        // The SDK is initialised only if it is not yet initialised, so building several wrappers
        // does not repeat init.
        if(!AdPopcornSSP.isInitialized(context)) {
            AdPopcornSSP.init(context)
        }
    }

    override fun destroy2() {
        CLog.v(TAG, "destroy")
        videoAd?.destroy()
        videoAd = null
        this.keysetModel = null
        loaded = false
    }

    override fun isReady(): Boolean {
        return (loaded && videoAd != null)
    }

    override fun load2(model: KeysetModel) {

        @Suppress("UNCHECKED_CAST")
        val placementId: String? = model.getKeySet()["ad_unit_id"]

        // A missing or empty ad_unit_id fails the load at once, before keysetModel is stored or
        // any ad object is created.
        if (placementId.isNullOrEmpty()) {
            CLog.d(TAG, "PlacementId Error")
            dialog.onLoadFail(model)
            return
        }

        // Stored before the ad is built, so the callbacks below, which read keysetModel, see this
        // model.
        this.keysetModel = model
        try {
            videoAd = AdPopcornSSPInterstitialVideoAd(context)
            videoAd?.setPlacementId(placementId)
            // The value 10 goes straight to the SDK's network schedule timeout.
            videoAd?.setNetworkScheduleTimeout(10)
            videoAd?.setEventCallbackListener(object: IInterstitialVideoAdEventCallbackListener {
                override fun OnInterstitialVideoAdLoaded() {
                    CLog.v(TAG, "OnInterstitialVideoAdLoaded")
                    loaded = true
                    dialog.onLoaded(model)
                }

                override fun OnInterstitialVideoAdLoadFailed(sspErrorCode: SSPErrorCode?) {
                    CLog.v(TAG, "OnInterstitialVideoAdLoadFailed: ${sspErrorCode?.errorMessage}")
                    dialog.onLoadFail(model)
                }

                override fun OnInterstitialVideoAdOpened() {
                    CLog.v(TAG, "OnInterstitialVideoAdOpened")
                    keysetModel?.let { dialog.onShowFromAdModule(it) }
                }

                // If keysetModel has been cleared, for example by destroy2, the dialog gets the
                // model-less onLoadFail instead.
                override fun OnInterstitialVideoAdOpenFalied() {
                    CLog.v(TAG, "OnInterstitialVideoAdOpenFalied")
                    keysetModel?.let {
                        dialog.onLoadFail(it)
                    } ?: dialog.onLoadFail()
                }

                override fun OnInterstitialVideoAdClosed() {
                    CLog.v(TAG, "OnInterstitialVideoAdClosed")
                    // Closing the video closes the hosting dialog; dismissAllowingStateLoss also
                    // works after the activity has saved its state.
                    dialog.dismissAllowingStateLoss()
                }

                override fun OnInterstitialVideoAdClicked() {
                    CLog.v(TAG, "OnInterstitialVideoAdClicked")
                    keysetModel?.let { dialog.onClick(it) }
                }

            })
            videoAd?.loadAd()
        } catch (e: Exception) {
            // Any exception during setup or loadAd is reported to the dialog the same way as an
            // SDK load failure.
            CLog.e(TAG, "load error: ${e.message}")
            dialog.onLoadFail(model)
        }
    }

    override fun show(container: RelativeLayout, activity: FragmentActivity) {
        try {

            if (activity == null || activity.isFinishing || activity.isDestroyed) {
                CLog.e(TAG, "Activity is not available")
                dialog.dismissAllowingStateLoss()
                return
            }
            // The local copy is checked for null, so a missing ad is reported as a failure and
            // does not pass silently.
            val ad = videoAd
            if (ad == null) {
                CLog.e(TAG, "videoAd is null")
                keysetModel?.let {
                    dialog.onLoadFail(it)
                } ?: dialog.onLoadFail()
                return
            }
            CLog.v(TAG, "show: $videoAd")
            videoAd?.showAd()
        } catch (e: Exception) {
            // Failures while showing go through onLoadFail, with the stored model when one exists.
            CLog.e(TAG, "show error: ${e.message}")
            keysetModel?.let {
                dialog.onLoadFail(it)
            } ?: dialog.onLoadFail()
        }
    }
}
