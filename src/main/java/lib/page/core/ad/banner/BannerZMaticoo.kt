/*
 * Shows a banner ad from the Maticoo SDK inside a layout handed in by the caller. attachActivity
 * reads the app key and unit id from the keyset and starts SDK init if it is not already done.
 * requestAd then waits up to two seconds for init in the activity's lifecycle scope before calling
 * loadAd, which builds a BannerAd and starts a two-second watchdog. The timedOut flag is shared by
 * the watchdog, the SDK listener and the exception handler, so whichever finishes first reports
 * the result. destroyAd cancels both jobs and releases the ad and its view.
 */
package lib.page.core.ad.banner

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.maticoo.sdk.InitConfiguration
import com.maticoo.sdk.ad.banner.BannerAd
import com.maticoo.sdk.ad.banner.BannerAdListener
import com.maticoo.sdk.ad.banner.BannerAdOptions
import com.maticoo.sdk.core.InitCallback
import com.maticoo.sdk.core.MaticooAds
import com.zmaticoo.sdk.base.common.MaticooIds
import com.zmaticoo.sdk.flow.model.ComponentError
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import lib.page.core.BaseActivity2
import lib.page.core.connection.AdData
import lib.page.core.util.CLog

/**
 * Relies on the base class for activity, adView, container, sdkReady and the onLoaded,
 * onLoadFailed and reportClick callbacks.
 */
class BannerZMaticoo(
    placementName: String,
    model: AdData.KeysetModel,
) : AbstractBanner(placementName, model) {

    private val tag = "BannerZMaticoo"

    private var bannerAd: BannerAd? = null
    private var appKey: String = ""
    private var unitId: String = ""

    /**
     * Works as a "load settled" flag: loadAd resets it to false, and the first of watchdog,
     * failure, ready or exception sets it to true. The others see true and return, so each load
     * reports one outcome.
     */
    private var timedOut: Boolean = false
    /**
     * The watchdog for the current load; cancelled as soon as the SDK answers.
     */
    private var loadJob: Job? = null
    /**
     * The init-wait coroutine, kept so destroyAd can cancel it.
     */
    private var attachJob: Job? = null

    override fun getProviderName(): String = "zmaticoo"

    override fun attachActivity(activity: BaseActivity2) {
        super.attachActivity(activity)

        // Missing keys are not rejected here; requestAd checks for empty values before loading.
        appKey = getKeysetString("zmaticoo_app_id")
        unitId = getKeysetString("zmaticoo_banner_unit_id")

        this.activity?.let {
            if (!it.isDestroyed && !it.isFinishing) {
                // onError below only logs, so a failed init surfaces later as the init timeout in
                // requestAd.
                if (MaticooAds.isInit()) {
                    CLog.d(tag, "SDK already initialized")
                    sdkReady = true
                } else {
                    val initConfiguration = InitConfiguration.Builder()
                        .appKey(appKey)
                        .build()
                    MaticooAds.init(this.activity, initConfiguration, object : InitCallback {
                        override fun onError(error: ComponentError?) {
                            CLog.e(tag, "SDK init error: ${error?.message}")
                        }

                        override fun onSuccess() {
                            CLog.d(tag, "SDK init success")
                            sdkReady = true
                        }
                    })
                }
            }
        }
    }

    override fun requestAd(nLayout: ViewGroup?) {
        super.requestAd(nLayout)
        // A null layout fails at once, without launching anything.
        val layout = nLayout ?: run {
            onLoadFailed("Layout is Null")
            return
        }

        if (appKey.isEmpty() || unitId.isEmpty()) {
            onLoadFailed("AppKey or UnitId is empty")
            return
        }

        attachJob = activity.lifecycleScope.launch {
            if (MaticooAds.isInit()) {
                sdkReady = true
                loadAd(layout)
            } else {
                // Wait up to 2s for the SDK to finish initializing
                val ok = runCatching {
                    // Polls every 100 ms, about 20 checks. withTimeout throws after 2000 ms and
                    // runCatching turns that into false.
                    withTimeout(2000L) {
                        while (!MaticooAds.isInit()) {
                            delay(100L)
                        }
                        true
                    }
                }.getOrDefault(false)
                // runCatching also swallows the cancellation thrown when attachJob is cancelled.
                // This rethrows in that case, so a destroyed banner does not report an init
                // timeout.
                ensureActive()
                if (ok) {
                    sdkReady = true
                    loadAd(layout)
                } else {
                    CLog.e(tag, "ZMaticoo init timeout")
                    onLoadFailed("ZMaticoo init timeout")
                }
            }
        }
    }

    private fun loadAd(layout: ViewGroup) {
        CLog.d(tag, "loadAd: ${layout.width}")
        activity?.let {
            if (it.isDestroyed || it.isFinishing) {
                onLoadFailed("Activity is null")
                return
            }
            // Cancelling the previous watchdog stops a timer from an earlier load from failing
            // this one.
            timedOut = false
            loadJob?.cancel()
            // If no listener callback arrives within 2000 ms, the load is reported as Timeout. Any
            // late SDK callback then sees timedOut and does nothing.
            loadJob = it.lifecycleScope.launch(Dispatchers.Main) {
                delay(2000L) // 2s
                if (!timedOut) {
                    timedOut = true
                    FirebaseCrashlytics.getInstance()
                        .recordException(Exception("BannerZMaticoo_LoadTimeOutException!!"))
                    CLog.e(tag, "TimeOut")
                    onLoadFailed("Timeout")
                }
            }
            try {
                val bannerOptions = BannerAdOptions.Builder(unitId).apply { setCanCloseAd(false) }.build()
                // Only one SDK banner is held at a time; the previous one is released before it is
                // replaced.
                bannerAd?.destroy()
                bannerAd = BannerAd(it, bannerOptions).apply {
                    setAdListener(object : BannerAdListener() {
                        override fun onBannerAdClicked(ids: MaticooIds?) {
                            CLog.d(tag, "onBannerAdClicked")
                            reportClick()
                        }

                        override fun onBannerAdClosed(ids: MaticooIds?) {
                            CLog.d(tag, "onBannerAdClosed")
                        }

                        override fun onBannerAdFailed(ids: MaticooIds?, error: ComponentError?) {
                            super.onBannerAdFailed(ids, error)
                            CLog.e(tag, "onBannerAdFailed: $ids ${error?.message}")
                            // A failure that arrives after the timeout or after a ready callback
                            // is ignored.
                            if (timedOut) return
                            timedOut = true
                            loadJob?.cancel()
                            onLoadFailed(error?.message ?: "Unknown error")
                        }

                        override fun onBannerAdLeaveApp(ids: MaticooIds?) {
                            CLog.d(tag, "onBannerAdLeaveApp")
                        }

                        override fun onBannerAdReady(ids: MaticooIds?, view: View?) {
                            CLog.d(tag, "onBannerAdReady")
                            if (timedOut) return
                            timedOut = true
                            loadJob?.cancel()
                            // The flag is already set, so a null view is reported only here and
                            // the watchdog stays cancelled.
                            if (view == null) {
                                onLoadFailed("View is null")
                                return
                            }
                            try {
                                (view.parent as? ViewGroup)?.removeView(view)
                                // A view can have only one parent, so the line above detaches it
                                // before attachCentered adds it. This line clears earlier content
                                // from the requested layout.
                                layout.removeAllViews()
                                adView = view
                                attachCentered(view, container)
                                onLoaded()
                            } catch (e: Exception) {
                                CLog.e(tag, "onBannerAdReady error: ${e.message}")
                                onLoadFailed(e.message ?: "Unknown error")
                            }
                        }

                        override fun onBannerAdShow(ids: MaticooIds?) {
                            CLog.d(tag, "onBannerAdShow")
                        }

                        override fun onBannerAdShowFailed(ids: MaticooIds?, error: ComponentError?) {
                            CLog.e(tag, "onBannerAdShowFailed: ${error?.message}")
                        }
                    })
                }
                // Loading is asynchronous; the result arrives through the listener above.
                bannerAd?.loadAd()
            } catch (e: Exception) {
                CLog.e(tag, "loadAd error: ${e.message}")
                // A synchronous error settles the load. Without setting the flag and cancelling
                // the watchdog, a second "Timeout" failure would follow two seconds later.
                timedOut = true
                loadJob?.cancel()
                FirebaseCrashlytics.getInstance().recordException(e)
                onLoadFailed(e.message ?: "Unknown error")
            }
        } ?: onLoadFailed("Activity is null")
    }

    override fun destroyAd() {
        // Both jobs are cancelled first, so neither the watchdog nor the init wait can report
        // after teardown.
        attachJob?.cancel()
        loadJob?.cancel()
        bannerAd?.destroy()
        bannerAd = null
        (adView?.parent as? ViewGroup)?.removeView(adView)
        // Clearing the references lets a later requestAd start from a fresh SDK ad and view.
        adView = null
    }
}
