/*
 * Loads and shows a Chartboost Mediation interstitial for an AdFullDialog and reports every
 * outcome back to that dialog. load2 reads the app id from the keyset and starts Chartboost Core
 * initialization. A main-thread coroutine then polls flags set by the module observer before
 * calling loadAd. loadAd requests the ad for the keyset's placement and stores it in fullscreenAd,
 * which isReady and show depend on. Listener events become onClick, onShowFromAdModule and
 * dismissal, while destroy2 invalidates the ad and clears the stored keyset.
 */
package lib.page.core.ad.dialog.interstitial

import android.content.Context
import android.widget.RelativeLayout
import androidx.fragment.app.FragmentActivity
import com.chartboost.chartboostmediationsdk.ad.ChartboostMediationFullscreenAd
import com.chartboost.chartboostmediationsdk.ad.ChartboostMediationFullscreenAdListener
import com.chartboost.chartboostmediationsdk.ad.ChartboostMediationFullscreenAdLoadRequest
import com.chartboost.chartboostmediationsdk.domain.ChartboostMediationAdException
import com.chartboost.chartboostmediationsdk.domain.Keywords
import com.chartboost.core.ChartboostCore
import com.chartboost.core.initialization.ModuleInitializationResult
import com.chartboost.core.initialization.ModuleObserver
import com.chartboost.core.initialization.SdkConfiguration
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import lib.page.core.ad.dialog.AdFullDialog
import lib.page.core.ad.dialog.BaseAdFull
import lib.page.core.util.CLog
import lib.page.core.util.FirebaseOpenAdConfig.KeysetModel

class ChartboostInterstitial(
    private val context: Context,
    private val dialog: AdFullDialog
) : BaseAdFull() {

    /**
     * Set only by the module observer and read by the polling loop. destroy2 never resets it, so a
     * later load2 on the same instance passes the loop at once after an earlier success.
     */
    private var sdkInitialized = false
    /**
     * Non-null only after a successful loadAd. isReady reports readiness purely from this field.
     */
    private var fullscreenAd: ChartboostMediationFullscreenAd? = null
    private var keysetModel: KeysetModel? = null

    override fun destroy2() {
        CLog.v("ChartboostInterstitial", "destroy")
        // The ad is invalidated before the reference is dropped, so the SDK can release it.
        fullscreenAd?.invalidate()
        fullscreenAd = null
        keysetModel = null
    }

    override fun isReady(): Boolean {
        return fullscreenAd != null
    }

    override fun load2(keysetModel: KeysetModel) {
        this.keysetModel = keysetModel

        // A keyset without an app id fails right away, without touching the SDK.
        val cb_app_id = keysetModel.getKeySet()["cb_app_id"]
        if ((cb_app_id == null)) {
            dialog.onLoadFail(keysetModel)
            return
        }

        CLog.v("ChartboostInterstitial", "initializeSdk")
        // Shared by the observer and the coroutine. It lets the polling loop stop early on
        // failure, and return@launch then skips a second onLoadFail, since the observer has
        // already reported one.
        var initFailed = false
        val sdkConfiguration = SdkConfiguration(
            cb_app_id,
            arrayListOf(),
            hashSetOf(),
        )

        ChartboostCore.initializeSdk(
            context,
            sdkConfiguration,
            object : ModuleObserver {
                override fun onModuleInitializationCompleted(result: ModuleInitializationResult) {
                    // The observer is called for each initialized module; only the mediation
                    // module decides success or failure here.
                    if (result.moduleId != "chartboost_mediation") return
                    if (null == result.exception) {
                        // Chartboost SDK initialized successfully; the waiting coroutine loads the ad
                        CLog.i("ChartboostInterstitial", "SDK init success")
                        sdkInitialized = true
                    } else {
                        CLog.e("ChartboostInterstitial", "SDK init failed: ${result.exception}")
                        initFailed = true
                        dialog.onLoadFail(keysetModel)
                    }
                }
            })

        CoroutineScope(Dispatchers.Main).launch {
            try {
                // Poll until the module observer reports the SDK as ready
                withTimeout(5000) {
                    while (!sdkInitialized && !initFailed) {
                        delay(500)
                        CLog.v("ChartboostInterstitial", "init loop")
                    }
                }
                if (initFailed) return@launch
                loadAd(keysetModel)
            } catch (e: Throwable) {
                CLog.e("ChartboostInterstitial", "Init Timeout")
                dialog.onLoadFail(keysetModel)
            }
        }
    }

    override fun show(container: RelativeLayout, activity: FragmentActivity) {
        // Local copy of the dialog property, used by the launched coroutine and the catch block.
        val dialog = dialog
        try {
            CLog.v("ChartboostInterstitial", "show")
            // For a finishing or destroyed activity the dialog is only dismissed, and no load
            // failure is reported.
            if ((activity == null) || (activity!!.isFinishing) || (activity!!.isDestroyed())) {
                CLog.e("ChartboostInterstitial", "Activity is not available")
                dialog!!.dismissAllowingStateLoss()
                return
            }
            if (fullscreenAd == null) {
                CLog.e("ChartboostInterstitial", "fullscreenAd is null")
                // Uses the no-argument onLoadFail when keysetModel has been cleared, for example
                // by destroy2.
                keysetModel?.let {
                    dialog?.onLoadFail(it)
                } ?: dialog?.onLoadFail()
                return
            }
            // show suspends and returns its error inside the result rather than throwing. The
            // outer try therefore covers only the code that runs before this launch.
            CoroutineScope(Dispatchers.Main).launch {
                val fullScreenResult = fullscreenAd?.show(activity)
                val error = fullScreenResult?.error
                if (error != null) {
                    CLog.e("ChartboostInterstitial", "show error: ${error}")
                    try {
                        keysetModel?.let {
                            dialog?.onLoadFail(it)
                        } ?: dialog?.onLoadFail()
                        // After the failure is reported, the dialog is closed so that no empty
                        // dialog stays on screen.
                        dialog.dismissAllowingStateLoss()
                    } catch (e: Exception) {
                        FirebaseCrashlytics.getInstance().recordException(e)
                    }
                }
            }
        } catch (e: Exception) {
            CLog.e("ChartboostInterstitial", "show error: ${e.message}")
            FirebaseCrashlytics.getInstance().recordException(e)
            keysetModel?.let {
                dialog?.onLoadFail(it)
            } ?: dialog?.onLoadFail()
        }
    }

    /**
     * Suspends because loadFullscreenAd suspends; it is called only from the coroutine in load2.
     */
    private suspend fun loadAd(keysetModel: KeysetModel) {
        val placementName = keysetModel.getKeySet()["chartboost_interstitial_placement"]
        if ((placementName == null)) {
            dialog.onLoadFail(keysetModel)
            return
        }
        CLog.v("ChartboostInterstitial", "loadAd: placementName=${placementName}")
        val fullscreenAdLoadRequest = ChartboostMediationFullscreenAdLoadRequest(
            placementName,
            Keywords(),
        )
        val fullscreenListener = object : ChartboostMediationFullscreenAdListener {
            override fun onAdClicked(ad: ChartboostMediationFullscreenAd) {
                CLog.v("ChartboostInterstitial", "onAdClicked")
                dialog.onClick(keysetModel)
            }

            override fun onAdClosed(
                ad: ChartboostMediationFullscreenAd,
                exception: ChartboostMediationAdException?
            ) {
                CLog.v("ChartboostInterstitial", "onAdClosed")
                // Any close, with or without an exception, dismisses the dialog.
                dialog.dismissAllowingStateLoss()
            }

            override fun onAdExpired(ad: ChartboostMediationFullscreenAd) {
                CLog.v("ChartboostInterstitial", "onAdExpired")
            }

            override fun onAdImpressionRecorded(ad: ChartboostMediationFullscreenAd) {
                CLog.v("ChartboostInterstitial", "onAdImpressionRecorded")
                // The dialog counts the ad as shown on a recorded impression, not when show is
                // called.
                dialog.onShowFromAdModule(keysetModel)
            }

            override fun onAdRewarded(ad: ChartboostMediationFullscreenAd) {
                CLog.v("ChartboostInterstitial", "onAdRewarded")
            }
        }
        val result = ChartboostMediationFullscreenAd.loadFullscreenAd(
            context,
            fullscreenAdLoadRequest,
            fullscreenListener,
        )
        // On error fullscreenAd is left unchanged, so isReady reflects whatever ad was held
        // before.
        if (null != result.error) {
            CLog.w("ChartboostInterstitial", "loadFullscreenAd error: ${result.error}")
            dialog.onLoadFail(keysetModel)
        } else {
            CLog.v("ChartboostInterstitial", "onAdLoaded")
            // The ad is stored before onLoaded, so isReady is already true when the dialog reacts.
            fullscreenAd = result.ad
            dialog.onLoaded(keysetModel)
        }
    }

    companion object
}
