/*
 * Puts a RenlaRix interstitial behind the BaseAdFull contract, driven by AdFullDialog. load2
 * starts SDK init and launches a main-dispatcher coroutine that polls the sdkInitialized flag set
 * by the init callback. On success, that coroutine calls loadAd, which reads the ad_unit_id key,
 * creates the ad, attaches the listener and requests a load. Listener events update adLoaded and
 * forward loaded, rendered, click, close and failure events to the dialog. show rechecks the
 * activity and the ad before showing, and destroy2 cancels any pending wait and resets all state,
 * so a later load2 starts fresh.
 */
package lib.page.core.ad.dialog.interstitial

import android.content.Context
import android.widget.RelativeLayout
import androidx.fragment.app.FragmentActivity
import com.renlarix.sdk.AdError
import com.renlarix.sdk.RenlaRix
import com.renlarix.sdk.RenlaRixInterstitialAd
import com.renlarix.sdk.RenlaRixSettings
import com.renlarix.sdk.SdkInitListener
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import lib.page.core.ad.dialog.AdFullDialog
import lib.page.core.ad.dialog.BaseAdFull
import lib.page.core.util.CLog
import lib.page.core.util.FirebaseOpenAdConfig

/**
 * Interstitial backed by RenlaRix. The ad is loaded only after the SDK reports a successful
 * init, and the wait is bounded.
 */
class RenlaRixInterstitial(
    private val context: Context,
    private val dialog: AdFullDialog,
) : BaseAdFull() {
    private var ad: RenlaRixInterstitialAd? = null
    private var keysetModel: FirebaseOpenAdConfig.KeysetModel? = null
    /**
     * True only between onAdLoaded and a not-filled, error or expired event or destroy2; isReady
     * also requires the SDK's own _isLoaded check.
     */
    private var adLoaded = false
    /**
     * Written only by the init callbacks and read by the polling loop in load2; destroy2 resets
     * it, so a later load waits for a new init success.
     */
    private var sdkInitialized = false
    /**
     * Holds the polling coroutine so that destroy2 can stop it before it calls loadAd or
     * onLoadFail.
     */
    private var initJob: Job? = null

    override fun destroy2() {
        CLog.v(TAG, "destroy")
        initJob?.cancel()
        initJob = null
        ad = null
        keysetModel = null
        adLoaded = false
        sdkInitialized = false
    }

    override fun isReady(): Boolean {
        return adLoaded && ad?._isLoaded() == true
    }

    override fun load2(model: FirebaseOpenAdConfig.KeysetModel) {
        this.keysetModel = model

        // Initialize SDK
        RenlaRix.init(object : SdkInitListener {
            override fun onInitSuccess() {
                sdkInitialized = true
            }

            override fun onInitError() {
                // An init error only keeps the flag false and does not end the wait early, so the
                // coroutine reports onLoadFail only once the timeout expires.
                sdkInitialized = false
            }
        })

        // Wait up to 2 seconds for SDK init, then load the ad
        initJob = CoroutineScope(Dispatchers.Main).launch {
            try {
                // Returns true once the loop exits and null after 2000 ms; a flag still false
                // after about ten 200 ms polls yields null and a load failure.
                val result = withTimeoutOrNull(2000) {
                    while (!sdkInitialized) {
                        CLog.v(TAG, "delay loop")
                        delay(200)
                    }
                    true
                }
                if (result == true) {
                    loadAd(model)
                } else {
                    dialog.onLoadFail(model)
                }
            } catch (e: Throwable) {
                // Cancellation from destroy2 is rethrown so that a cancelled wait ends quietly
                // instead of reporting onLoadFail.
                if (e is CancellationException) throw e
                CLog.w(TAG, "load error: ${e.message}")
                dialog.onLoadFail(model)
            }
        }
    }

    private fun loadAd(model: FirebaseOpenAdConfig.KeysetModel) {
        // TEST MODE 비활성화
        RenlaRixSettings.setTestMode(false)
        
        val placementId = model.getKeySet()["ad_unit_id"]
        // Only a missing key fails here; any present value is passed to the ad constructor as it
        // is.
        if (placementId == null) {
            dialog.onLoadFail(model)
            return
        }

        CLog.v(TAG, "loadAd: placementId=$placementId")
        try {
            ad = RenlaRixInterstitialAd(context, placementId)
            // The listener is set before loadAd is called so that load callbacks reach it.
            ad?.setListener(object : RenlaRixInterstitialAd.Listener {
                override fun onAdLoaded() {
                    CLog.v(TAG, "onAdLoaded")
                    adLoaded = true
                    dialog.onLoaded(model)
                }

                override fun onAdNotFilled() {
                    CLog.v(TAG, "onAdNotFilled")
                    adLoaded = false
                    dialog.onLoadFail(model)
                }

                override fun onAdRendered() {
                    CLog.v(TAG, "onAdRendered")
                    dialog.onShowFromAdModule(model)
                }

                override fun onAdError(adError: AdError?) {
                    CLog.w(TAG, "onAdError: ${adError?.let { it.toString() }}")
                    adLoaded = false
                    dialog.onLoadFail(model)
                }

                // An expired ad is handled like a failed load: the flag drops and the dialog is
                // told that the load failed.
                override fun onAdExpired() {
                    CLog.v(TAG, "onAdExpired")
                    adLoaded = false
                    dialog.onLoadFail(model)
                }

                override fun onAdClosed() {
                    CLog.v(TAG, "onAdClosed")
                    // Closing the ad dismisses the hosting dialog without requiring saved state.
                    dialog.dismissAllowingStateLoss()
                }

                override fun onAdClicked() {
                    CLog.v(TAG, "onAdClicked")
                    dialog.onClick(model)
                }
            })

            ad?.loadAd()
        } catch (e: Exception) {
            CLog.w(TAG, "loadAd error: ${e.message}")
            dialog.onLoadFail(model)
        }
    }

    override fun show(layout: RelativeLayout, activity: FragmentActivity) {
        try {
            CLog.v(TAG, "show")
            if (null == activity || activity.isFinishing || activity.isDestroyed) {
                CLog.e(TAG, "Activity is not available")
                dialog.dismissAllowingStateLoss()
                return
            }

            if (ad == null) {
                CLog.e(TAG, "interstitialAd is null")
                keysetModel?.let { dialog.onLoadFail(it) } ?: dialog.onLoadFail()
                return
            }

            // Rechecked at show time, so an ad that is no longer loaded is reported as a load
            // failure instead of being shown.
            if (!ad!!._isLoaded()) {
                CLog.e(TAG, "interstitialAd is not ready")
                keysetModel?.let { dialog.onLoadFail(it) } ?: dialog.onLoadFail()
                return
            }

            // Later results arrive through the listener: onAdRendered signals the show and
            // onAdClosed the dismissal.
            ad?.showAd()
        } catch (e: Exception) {
            CLog.w(TAG, "show error: ${e.message}")
            keysetModel?.let { dialog.onLoadFail(it) } ?: dialog.onLoadFail()
        }
    }

    companion object {
        private const val TAG = "RenlaRixInterstitial"
    }
}
