/*
 * Shows a Chartboost Mediation medium-size banner inside a full-screen ad dialog. load2 reads the
 * app id and starts Chartboost Core initialization. A main-thread coroutine then polls a flag,
 * which the module observer sets, and calls loadAd once it is set. loadAd inflates the layout,
 * wires the close buttons, starts a 2-second timer and requests the banner; the timer, the load
 * callback and the catch block each check loadFinished before reporting to the dialog. show
 * attaches the inflated layout to the caller's container, and destroy2 cancels both jobs and tears
 * down the banner view.
 */
package lib.page.core.ad.dialog.banner

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.fragment.app.FragmentActivity
import com.chartboost.chartboostmediationsdk.ad.ChartboostMediationBannerAdLoadListener
import com.chartboost.chartboostmediationsdk.ad.ChartboostMediationBannerAdLoadRequest
import com.chartboost.chartboostmediationsdk.ad.ChartboostMediationBannerAdLoadResult
import com.chartboost.chartboostmediationsdk.ad.ChartboostMediationBannerAdView
import com.chartboost.chartboostmediationsdk.ad.ChartboostMediationBannerAdViewListener
import com.chartboost.chartboostmediationsdk.domain.Keywords
import com.chartboost.core.ChartboostCore
import com.chartboost.core.initialization.ModuleInitializationResult
import com.chartboost.core.initialization.ModuleObserver
import com.chartboost.core.initialization.SdkConfiguration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import lib.page.core.ad.dialog.AdFullDialog
import lib.page.core.ad.dialog.BaseAdFull
import lib.page.core.databinding.LayoutChartboostMrecFullBinding
import lib.page.core.util.CLog
import lib.page.core.util.FirebaseOpenAdConfig
import lib.page.core.util.onThrottleClick

class ChartboostMrecFull(
    private val context: Context,
    val dialog: AdFullDialog
) : BaseAdFull() {
    /**
     * Replaced on each loadAd call and cancelled by destroy2 or by any path that sets
     * loadFinished; when it fires it reports failure after 2 seconds.
     */
    private var timeoutJob: Job? = null
    /**
     * Polling job started by initializeSdk; cancelled on init failure and by destroy2.
     */
    private var initJob: Job? = null
    /**
     * Set by whichever of the timer, the load callback or a caught exception ends the load first;
     * the later ones check it and skip reporting.
     */
    private var loadFinished = false
    /**
     * Set only when the chartboost_mediation module finishes initializing without an exception;
     * the polling loop in initializeSdk waits on it.
     */
    private var sdkReady = false
    /**
     * Stays null until loadAd inflates it, and show dismisses the dialog while it is null.
     */
    private var binding: LayoutChartboostMrecFullBinding? = null
    /**
     * Set only on a successful load result; destroy2 does not reset it.
     */
    private var loaded = false
    private var adView: ChartboostMediationBannerAdView? = null

    override fun isReady(): Boolean {
        return loaded
    }

    /**
     * The listener is detached first so no callbacks reach the dialog while the view is removed
     * from its parent and destroyed.
     */
    override fun destroy2() {
        CLog.v("ChartboostMrecFull", "destroy")
        initJob?.cancel()
        timeoutJob?.cancel()
        adView?.setChartboostMediationBannerAdViewListener(null)
        adView?.let { view ->
            (view.parent as? ViewGroup)?.removeView(view)
            view.destroy()
        }
        adView = null
    }

    override fun load2(keysetModel: FirebaseOpenAdConfig.KeysetModel) {
        // A missing cb_app_id key fails the load at once, before the SDK is touched.
        val appId = keysetModel.getKeySet()["cb_app_id"]
        if (appId == null) {
            dialog.onLoadFail(keysetModel)
            return
        }
        initializeSdk(appId, keysetModel)
    }

    private fun initializeSdk(appId: String, keysetModel: FirebaseOpenAdConfig.KeysetModel) {
        CLog.v("ChartboostMrecFull", "initializeSdk")
        val configuration = SdkConfiguration(appId, ArrayList(), HashSet())
        val observer = object : ModuleObserver {
            override fun onModuleInitializationCompleted(result: ModuleInitializationResult) {
                // Completion callbacks from other modules are ignored.
                if (result.moduleId == "chartboost_mediation") {
                    if (result.exception == null) {
                        CLog.i("ChartboostMrecFull", "SDK init success")
                        sdkReady = true
                    } else {
                        CLog.e("ChartboostMrecFull", "SDK init failed: ${result.exception}")
                        // Cancelling the poller first means its catch block sees isActive false
                        // and returns, so onLoadFail is reported only once, from here.
                        initJob?.cancel()
                        dialog.onLoadFail(keysetModel)
                    }
                }
            }
        }
        ChartboostCore.initializeSdkFromJava(context, configuration, observer)

        // Polls until the mediation module reports ready, then loads the ad; gives up after 5 seconds
        initJob = CoroutineScope(Dispatchers.Main).launch {
            try {
                // The loop checks the flag once after each 500 ms delay, so about ten checks fit
                // in the 5000 ms limit before withTimeout throws into the catch block.
                withTimeout(5000L) {
                    while (!sdkReady) {
                        delay(500L)
                        CLog.v("ChartboostMrecFull", "init loop")
                    }
                }
                loadAd(keysetModel)
            } catch (_: Throwable) {
                // A withTimeout expiry cancels only the inner block, so the outer job stays active
                // and reports the timeout. After an outside cancel, isActive is false and nothing
                // is reported.
                if (!isActive) return@launch
                CLog.e("ChartboostMrecFull", "Init Timeout")
                dialog.onLoadFail(keysetModel)
            }
        }
    }

    private fun loadAd(keysetModel: FirebaseOpenAdConfig.KeysetModel) {
        // A missing placement key fails the load before any layout is inflated.
        val placementName = keysetModel.getKeySet()["chartboost_mrec_placement"]
        if (placementName == null) {
            dialog.onLoadFail(keysetModel)
            return
        }
        CLog.v("ChartboostMrecFull", "loadAd: placementName=$placementName")

        // Inflated without a parent so that show can attach it to its container later.
        binding = LayoutChartboostMrecFullBinding.inflate(LayoutInflater.from(context), null, false)
        binding?.adClose?.onThrottleClick {
            dialog.dismissAllowingStateLoss()
        }
        binding?.progressCloseBtn?.onThrottleClick {
            dialog.dismissAllowingStateLoss()
        }

        // Resetting the flag and restarting the timer gives a repeated loadAd call a fresh
        // 2-second window.
        loadFinished = false
        timeoutJob?.cancel()
        timeoutJob = CoroutineScope(Dispatchers.Main).launch {
            delay(2000L)
            if (!loadFinished) {
                loadFinished = true
                CLog.e("ChartboostMrecFull", "TimeOut")
                dialog.onLoadFail(keysetModel)
            }
        }

        try {
            val listener = object : ChartboostMediationBannerAdViewListener {
                override fun onAdViewAdded(placement: String, view: View?) {
                    CLog.d("ChartboostMrecFull", "onAdViewAdded")
                }

                override fun onAdClicked(placementName: String) {
                    CLog.d("ChartboostMrecFull", "onAdClicked")
                    dialog.onClick(keysetModel)
                }

                override fun onAdImpressionRecorded(placementName: String) {
                    CLog.d("ChartboostMrecFull", "onAdImpressionRecorded")
                    dialog.onShowFromAdModule(keysetModel)
                }
            }

            val loadListener = object : ChartboostMediationBannerAdLoadListener {
                override fun onAdLoaded(result: ChartboostMediationBannerAdLoadResult) {
                    // A result that arrives after the timer or an exception has already reported
                    // is dropped.
                    if (loadFinished) return
                    val error = result.error
                    if (error == null) {
                        loaded = true
                        loadFinished = true
                        timeoutJob?.cancel()
                        CLog.v("ChartboostMrecFull", "Banner loaded for placement: ${result.placement}")
                        // adView is null once destroy2 has run, so this case is reported as a
                        // failure and no view is attached.
                        val view = adView
                        if (view == null) {
                            CLog.w("ChartboostMrecFull", "Banner loaded but adView is null (already destroyed)")
                            dialog.onLoadFail(keysetModel)
                            return
                        }
                        // The banner goes into the inflated layout before onLoaded, so the layout
                        // is complete when show adds it.
                        binding?.bannerView?.addView(view)
                        dialog.onLoaded(keysetModel)
                    } else {
                        loadFinished = true
                        timeoutJob?.cancel()
                        CLog.w(
                            "ChartboostMrecFull",
                            "load error: code=${error.code}, msg=${error.message}"
                        )
                        dialog.onLoadFail(keysetModel)
                    }
                }
            }

            val size = ChartboostMediationBannerAdView.ChartboostMediationBannerSize.MEDIUM
            // Stored in the field because onAdLoaded reads it back from there when the result
            // arrives.
            adView = ChartboostMediationBannerAdView(
                context,
                placementName,
                size,
                listener
            )

            adView?.loadFromJava(
                ChartboostMediationBannerAdLoadRequest(
                    placementName,
                    Keywords(),
                    size
                ),
                loadListener
            )
        } catch (e: Exception) {
            CLog.w("ChartboostMrecFull", "loadAd error: ${e.message}")
            // Reports only if neither the timer nor a load callback has reported already.
            if (!loadFinished) {
                loadFinished = true
                timeoutJob?.cancel()
                dialog.onLoadFail(keysetModel)
            }
        }
    }

    override fun show(container: RelativeLayout, activity: FragmentActivity) {
        // Without an inflated layout there is nothing to display, so the dialog closes itself.
        val root = binding?.root ?: run {
            dialog.dismissAllowingStateLoss()
            return
        }
        container.addView(root, RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT))
    }
}
