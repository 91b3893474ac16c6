/*
 * Wraps a VungleAds interstitial behind the BaseAdFull contract so that AdFullDialog can drive it.
 * load2 reads the app and placement ids from the keyset and initializes the SDK. Only the init
 * success callback builds and loads the InterstitialAd, and each failure along that path reports
 * dialog.onLoadFail with the same model. The listener sets adLoaded and forwards loaded,
 * impression, click and end events to the dialog, while show plays the ad only after the activity
 * and the ad pass their checks. destroy2 clears the state that isReady and show read.
 */
package lib.page.core.ad.dialog.interstitial

import android.content.Context
import android.widget.RelativeLayout
import androidx.fragment.app.FragmentActivity
import com.vungle.ads.AdConfig
import com.vungle.ads.BaseAd
import com.vungle.ads.InitializationListener
import com.vungle.ads.InterstitialAd
import com.vungle.ads.InterstitialAdListener
import com.vungle.ads.VungleAds
import com.vungle.ads.VungleError
import lib.page.core.ad.dialog.AdFullDialog
import lib.page.core.ad.dialog.BaseAdFull
import lib.page.core.util.CLog
import lib.page.core.util.FirebaseOpenAdConfig

@Suppress("DEPRECATION")
class LiftOffInterstitial(
    private val context: Context,
    private val dialog: AdFullDialog,
) : BaseAdFull() {
    /**
     * Assigned only after load() has been called on the new instance; show and isReady both treat
     * null as not loaded.
     */
    private var ad: InterstitialAd? = null
    /**
     * Kept so that show can report failures against the model of the last load; when it is null,
     * show falls back to the no-argument onLoadFail.
     */
    private var keysetModel: FirebaseOpenAdConfig.KeysetModel? = null
    /**
     * Set true only by onAdLoaded and false by a failed load or destroy2; isReady needs both this
     * flag and canPlayAd to be true.
     */
    private var adLoaded = false

    override fun destroy2() {
        CLog.v(TAG, "destroy")
        ad = null
        keysetModel = null
        adLoaded = false
    }

    override fun isReady(): Boolean {
        return adLoaded && ad?.canPlayAd() == true
    }

    override fun load2(model: FirebaseOpenAdConfig.KeysetModel) {
        // If either key is missing or its value is blank, the load fails at once and the SDK is
        // never touched.
        val appId = model.getKeySet()["liftoff_app_id"]
        val placementId = model.getKeySet()["liftoff_placement_id"]

        if (appId.isNullOrEmpty() || placementId.isNullOrEmpty()) {
            CLog.d(TAG, "AppId or PlacementId Error")
            dialog.onLoadFail(model)
            return
        }

        this.keysetModel = model
        CLog.v(TAG, "load: appId=$appId, placementId=$placementId")

        // Catches exceptions thrown synchronously by VungleAds.init; init errors reported later
        // arrive through onError instead.
        try {
            // Initialize VungleAds SDK
            VungleAds.init(context, appId, object : InitializationListener {
                override fun onSuccess() {
                    CLog.v(TAG, "VungleAds init onSuccess")
                    // The ad is created only after init succeeds, so a load never starts against
                    // an uninitialized SDK.
                    loadInterstitialAd(model, placementId)
                }

                override fun onError(vungleError: VungleError) {
                    CLog.w(TAG, "VungleAds init onError: ${vungleError.errorMessage}")
                    dialog.onLoadFail(model)
                }
            })
        } catch (e: Exception) {
            CLog.w(TAG, "load error: ${e.message}")
            dialog.onLoadFail(model)
        }
    }

    @Suppress("DEPRECATION")
    private fun loadInterstitialAd(model: FirebaseOpenAdConfig.KeysetModel, placementId: String) {
        try {
            val adConfig = AdConfig()
            val interstitialAd = InterstitialAd(context, placementId, adConfig)
            // The listener is attached before load() so that no load callback is missed.
            interstitialAd.adListener = object : InterstitialAdListener {
                override fun onAdLoaded(baseAd: BaseAd) {
                    CLog.v(TAG, "onAdLoaded, creativeId: ${baseAd.creativeId}")
                    adLoaded = true
                    dialog.onLoaded(model)
                }

                override fun onAdFailedToLoad(baseAd: BaseAd, adError: VungleError) {
                    CLog.w(TAG, "onAdFailedToLoad: ${adError.code} - ${adError.errorMessage}")
                    adLoaded = false
                    dialog.onLoadFail(model)
                }

                // A playback failure reaches the dialog through the same onLoadFail path as a load
                // failure.
                override fun onAdFailedToPlay(baseAd: BaseAd, adError: VungleError) {
                    CLog.w(TAG, "onAdFailedToPlay: ${adError.code} - ${adError.errorMessage}")
                    dialog.onLoadFail(model)
                }

                override fun onAdImpression(baseAd: BaseAd) {
                    CLog.v(TAG, "onAdImpression")
                    // The impression, not onAdStart, is what tells the dialog that the ad is
                    // showing.
                    dialog.onShowFromAdModule(model)
                }

                override fun onAdEnd(baseAd: BaseAd) {
                    CLog.v(TAG, "onAdEnd")
                    // When the ad finishes, the hosting dialog closes itself without requiring
                    // saved state.
                    dialog.dismissAllowingStateLoss()
                }

                override fun onAdStart(baseAd: BaseAd) {
                    CLog.v(TAG, "onAdStart")
                }

                override fun onAdClicked(baseAd: BaseAd) {
                    CLog.v(TAG, "onAdClicked")
                    dialog.onClick(model)
                }

                override fun onAdLeftApplication(baseAd: BaseAd) {
                    CLog.v(TAG, "onAdLeftApplication")
                }
            }
            interstitialAd.load()
            ad = interstitialAd
        } catch (e: Exception) {
            CLog.w(TAG, "load error: ${e.message}")
            dialog.onLoadFail(model)
        }
    }

    override fun show(layout: RelativeLayout, activity: FragmentActivity) {
        try {
            CLog.v(TAG, "show")
            // A finishing or destroyed activity dismisses the dialog instead of reporting a load
            // failure.
            if (null == activity || activity.isFinishing || activity.isDestroyed) {
                CLog.e(TAG, "Activity is not available")
                dialog.dismissAllowingStateLoss()
                return
            }

            if (ad == null) {
                CLog.e(TAG,"interstitialAd is null")
                keysetModel?.let { dialog.onLoadFail(it) } ?: dialog.onLoadFail()
                return
            }

            // Checked again at show time because an ad that loaded earlier may no longer be
            // playable; that case is reported as a load failure.
            if (!ad!!.canPlayAd()) {
                CLog.e(TAG, "interstitialAd is not ready")
                keysetModel?.let { dialog.onLoadFail(it) } ?: dialog.onLoadFail()
                return
            }

            // Playback outcomes come back through the listener as onAdImpression, onAdEnd or
            // onAdFailedToPlay.
            ad?.play()
        } catch (e: Exception) {
            CLog.w(TAG, "show error: ${e.message}")
            keysetModel?.let { dialog.onLoadFail(it) } ?: dialog.onLoadFail()
        }
    }

    companion object {
        private const val TAG = "LiftOffInterstitial"
    }
}
