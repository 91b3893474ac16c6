/*
 * Loads a Pangle 300x250 banner for a full-screen ad dialog and shows it filling the dialog's
 * container. load2 reads the app and placement ids from the keyset, starts the SDK on the main
 * thread within a timeout taken from shared preferences, then requests the banner. On success it
 * inflates the layout, wires both close buttons to dismiss the dialog and reports onLoaded; a
 * missing id, failed init, timeout, load error or exception while building the view reports
 * onLoadFail instead. The load callback writes bannerAd and binding, which isReady and show read,
 * and destroy2 releases the banner.
 */
package lib.page.core.ad.dialog.banner

import android.content.Context
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.fragment.app.FragmentActivity
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAd
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAdInteractionListener
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAdLoadListener
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerRequest
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerSize
import com.bytedance.sdk.openadsdk.api.init.PAGConfig
import com.bytedance.sdk.openadsdk.api.init.PAGSdk
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeout
import lib.page.core.SharedPreferenceManager
import lib.page.core.ad.dialog.AdFullDialog
import lib.page.core.ad.dialog.BaseAdFull
import lib.page.core.databinding.LayoutPangleMrecFullBinding
import lib.page.core.util.CLog
import lib.page.core.util.FirebaseOpenAdConfig
import lib.page.core.util.onThrottleClick

class PangleMrecFull(val context: Context, val dialog: AdFullDialog) : BaseAdFull() {
    private var bannerAd: PAGBannerAd? = null
    private var binding: LayoutPangleMrecFullBinding? = null

    /**
     * When nothing has loaded, the dialog is dismissed rather than left empty; otherwise the
     * inflated layout is attached at full width and height.
     */
    override fun show(container: RelativeLayout, activity: FragmentActivity) {
        if (isReady()) {
            binding?.root?.let { container.addView(it, RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT)) }
        } else {
            dialog.dismissAllowingStateLoss()
        }
    }

    /**
     * Readiness depends only on bannerAd, which is set inside the load callback and cleared when
     * building the view fails and in destroy2.
     */
    override fun isReady(): Boolean {
        return bannerAd != null
    }

    @OptIn(InternalCoroutinesApi::class)
    override fun load2(firebaseAdInfo: FirebaseOpenAdConfig.KeysetModel) {
        // A missing key reports the failure and ends load2 early; run returns the Unit from
        // onLoadFail.
        val appId = firebaseAdInfo.getKeySet()["pangle_app_id"] ?: return run {
            dialog.onLoadFail(firebaseAdInfo)
        }
        val unitId = firebaseAdInfo.getKeySet()["pangle_native_placement_id"] ?: return run {
            dialog.onLoadFail(firebaseAdInfo)
        }
        CLog.v("appKey : $appId, unitId: $unitId")

        val startLoadTime = System.currentTimeMillis()
        // The value is in milliseconds and defaults to 2000 when the preference is absent. It
        // bounds only SDK init, not the banner request that follows.
        val adTimeOut = SharedPreferenceManager.getLong("adpopcorn_timeout", 2000L)
        CoroutineScope(Dispatchers.Main).launch {
            try {
                // SDK initialisation is bounded by the configured timeout
                val isInit = withTimeout(adTimeOut) {
                    suspendCancellableCoroutine<Boolean> { cont ->
                        val config = PAGConfig.Builder()
                            .appId(appId)
                            .supportMultiProcess(false)
                            .debugLog(true)
                            .build()
                        PAGSdk.init(context, config, object : PAGSdk.PAGInitCallback {
                            override fun success() {
                                // tryResume returns null once the continuation is no longer
                                // active, so a callback that arrives after the timeout has
                                // cancelled the wait, or a second callback, is ignored rather than
                                // throwing. This pairing is why the function opts into
                                // InternalCoroutinesApi.
                                cont.tryResume(true)?.let { cont.completeResume(it) }
                            }

                            override fun fail(code: Int, message: String) {
                                cont.tryResume(false)?.let { cont.completeResume(it) }
                            }
                        })
                    }
                }
                // A false result comes from the init fail callback and ends in onLoadFail.
                if (isInit) {
                    PAGBannerAd.loadAd(unitId,
                        PAGBannerRequest(PAGBannerSize.BANNER_W_300_H_250),
                        object : PAGBannerAdLoadListener {
                            override fun onAdLoaded(ad: PAGBannerAd?) {
                                if (ad == null) {
                                    dialog.onLoadFail(firebaseAdInfo)
                                    return
                                }

                                // bannerAd is set before the view is built, so any exception in
                                // this block is handled by onFailure, which clears both fields and
                                // keeps isReady false.
                                kotlin.runCatching {
                                    bannerAd = ad
                                    ad.setAdInteractionListener(object :
                                        PAGBannerAdInteractionListener {
                                        override fun onAdShowed() {

                                        }

                                        override fun onAdClicked() {
                                            dialog.onClick(firebaseAdInfo)
                                        }

                                        override fun onAdDismissed() {

                                        }
                                    })

                                    // Inflated without a parent; show attaches the root to the
                                    // dialog's container later.
                                    binding = LayoutPangleMrecFullBinding.inflate(
                                        LayoutInflater.from(context),
                                        null, false
                                    )
                                    binding?.progressCloseBtn?.onThrottleClick {
                                        dialog.dismissAllowingStateLoss()
                                    }
                                    binding?.btnClose?.onThrottleClick {
                                        dialog.dismissAllowingStateLoss()
                                    }
                                    // The SDK's banner view goes into the layout's banner holder
                                    // before onLoaded is reported, so the view is complete when
                                    // show runs.
                                    binding?.banner?.addView(ad.getBannerView())
                                }.onFailure {
                                    bannerAd = null
                                    binding = null
                                    dialog.onLoadFail(firebaseAdInfo)
                                    FirebaseCrashlytics.getInstance().recordException(it)
                                    // Returning here keeps onLoaded below from also firing after a
                                    // failure has been reported.
                                    return
                                }
                                dialog.onLoaded(firebaseAdInfo)
                            }

                            override fun onError(code: Int, message: String) {
                                CLog.w("AD_JDI", "onError : $code, $message")
                                dialog.onLoadFail(firebaseAdInfo)
                            }
                        })
                } else {
                    dialog.onLoadFail(firebaseAdInfo)
                }
            } catch (e: Throwable) {
                // Catching Throwable turns a timeout and any other exception into a load failure.
                // For example, with the default 2000 ms timeout, the log shows an elapsed time of
                // about 2000.
                if (e is TimeoutCancellationException) {
                    CLog.v(
                        "AD_JDI",
                        "Timeout : " + (System.currentTimeMillis() - startLoadTime)
                    )
                } else {
                    CLog.v("AD_JDI", "Exception : $e")
                }
                dialog.onLoadFail(firebaseAdInfo)
            }
        }
    }

    /**
     * Releases the SDK banner and clears the reference, so isReady returns false afterwards.
     */
    override fun destroy2() {
        bannerAd?.destroy()
        bannerAd = null
    }
}
