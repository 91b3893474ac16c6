/*
 * Loads and shows a Pangle interstitial and reports every outcome to the AdFullDialog that owns
 * it. load2 reads the app id and placement id from the keyset. It then initializes PAGSdk inside a
 * main-thread coroutine with a timeout, and requests the ad only after init succeeds. The loaded
 * ad is stored and given a listener that forwards show, click and dismiss events to the dialog.
 * show displays the stored ad when the activity is usable. destroy2 cancels the shared scope, so
 * late callbacks from earlier loads are ignored, and then clears the ad and model.
 */
package lib.page.core.ad.dialog.interstitial

import android.content.Context
import android.widget.RelativeLayout
import androidx.fragment.app.FragmentActivity
import com.bytedance.sdk.openadsdk.api.init.PAGConfig
import com.bytedance.sdk.openadsdk.api.init.PAGSdk
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAd
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdInteractionListener
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdLoadListener
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialRequest
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeout
import lib.page.core.SharedPreferenceManager
import lib.page.core.ad.dialog.AdFullDialog
import lib.page.core.ad.dialog.BaseAdFull
import lib.page.core.util.CLog
import lib.page.core.util.FirebaseOpenAdConfig.KeysetModel

/**
 * context is used only to initialize the SDK; adDialog receives each load, show, click and dismiss
 * outcome.
 */
class PangleInterstitial(private val context: Context, private val adDialog: AdFullDialog) :
    BaseAdFull() {

    /**
     * 広告オブジェクト
     */
    private var interstitialAd: PAGInterstitialAd? = null

    /**
     * 広告ごとのキー情報
     */
    private var keysetModel: KeysetModel? = null

    /**
     * 読み込み用のスコープ
     */
    private var scope = CoroutineScope(Dispatchers.Main)

    /**
     * インタースティシャル広告の読み込み。
     */
    @OptIn(InternalCoroutinesApi::class)
    override fun load2(model: KeysetModel) {
        // When the app id is missing, failure is reported and the return inside run leaves load2
        // itself, before any state is stored.
        val appId = (model.getKeySet()["pangle_app_id"] ?: run {
            adDialog.onLoadFail(model)
            return
        }) as String

        // Checked only after the app id is present, with the same early failure and return.
        val placementId = (model.getKeySet()["pangle_interstitial_placement_id"] ?: run {
            adDialog.onLoadFail(model)
            return
        }) as String

        // Kept so that show can report a failure against the model that was loaded.
        this.keysetModel = model
        CLog.v(TAG, "load: appKey=${appId}, placementId=${placementId}")

        val timeStart = System.currentTimeMillis()
        // The value is in milliseconds and defaults to 2000 when unset. It limits only the SDK
        // init wait, not the ad request that follows it.
        val timeout = SharedPreferenceManager.getLong("adpopcorn_timeout", 2000)

        // A scope on the main thread shared by loads until destroy cancels it.
        val loadScope = scope
        // Callbacks test the captured loadScope, not the field. After destroy2 swaps in a new
        // scope, this load's callbacks still see the cancelled one and stay silent.
        loadScope.launch {
            try {
                val isSuccess = withTimeout(timeout) {
                    // Pangle SDK の初期化処理が完了したら、広告の読み込みへ進む。
                    suspendCancellableCoroutine<Boolean> { cont ->
                        // Pangle SDK の初期化処理。
                        val initConfig = PAGConfig.Builder()
                            .appId(appId)
                            .supportMultiProcess(false)
                            .build()
                        PAGSdk.init(context, initConfig, object : PAGSdk.PAGInitCallback {
                            override fun fail(code: Int, msg: String?) {
                                // tryResume returns a token only while the continuation is still
                                // active. For example, an init callback that arrives after the
                                // 2000 ms timeout has cancelled the wait finds no token, so
                                // nothing resumes.
                                cont.tryResume(false)?.let { cont.completeResume(it) }
                            }

                            override fun success() {
                                cont.tryResume(true)?.let { cont.completeResume(it) }
                            }
                        })
                    }
                }

                // false means init called fail, so the ad is never requested.
                if (isSuccess) {
                    // インタースティシャル広告の読み込み。
                    PAGInterstitialAd.loadAd(placementId, PAGInterstitialRequest(), object :
                        PAGInterstitialAdLoadListener {
                        override fun onAdLoaded(ad: PAGInterstitialAd?) {
                            // After destroy2 cancels the scope, a late load result is dropped and
                            // nothing reaches the dialog.
                            if (!loadScope.isActive) return
                            // A successful callback carrying no ad is treated as a load failure.
                            if (ad == null) {
                                adDialog.onLoadFail(model)
                            } else {
                                CLog.v(TAG, "onAdLoaded")
                                // インタースティシャル広告を保持
                                interstitialAd = ad

                                // The listener is attached before onLoaded, so events from an ad
                                // shown right after loading are forwarded.
                                ad.setAdInteractionListener(object :
                                    PAGInterstitialAdInteractionListener {
                                    // インタースティシャル広告が表示されました。
                                    override fun onAdShowed() {
                                        CLog.v(TAG, "onAdShowed")
                                        adDialog.onShowFromAdModule(model)
                                    }

                                    // インタースティシャル広告がクリックされました。
                                    override fun onAdClicked() {
                                        CLog.v(TAG, "onAdClicked")
                                        adDialog.onClick(model)
                                    }

                                    // インタースティシャル広告を閉じました。
                                    override fun onAdDismissed() {
                                        CLog.v(TAG, "onAdDismissed")
                                        // Closing the ad also closes the owning dialog; the
                                        // state-loss variant does not throw if the activity state
                                        // is already saved.
                                        adDialog.dismissAllowingStateLoss()
                                    }
                                })

                                // インタースティシャル広告の読み込み完了。
                                adDialog.onLoaded(model)
                            }
                        }

                        override fun onError(code: Int, message: String?) {
                            if (!loadScope.isActive) return
                            CLog.w(TAG, "onError: $code, $message")
                            adDialog.onLoadFail(model)
                        }
                    })
                } else {
                    adDialog.onLoadFail(model)
                }
            } catch (e: Throwable) {
                // If init has not called back within the timeout, withTimeout throws here, and the
                // elapsed milliseconds are logged.
                if (e is TimeoutCancellationException) {
                    CLog.v(TAG, "Timeout: ${System.currentTimeMillis() - timeStart}")
                } else {
                    CLog.v(TAG, "Exception: $e")
                }
                // Cancellation from destroy2 also lands in this catch; returning avoids reporting
                // a failure for a destroyed ad.
                if (!loadScope.isActive) return@launch
                adDialog.onLoadFail(model)
            }
        }
    }

    override fun isReady(): Boolean {
        // Becomes true once a loaded ad is stored, and false again after destroy2.
        return interstitialAd != null
    }

    /**
     * インタースティシャル広告の表示。
     */
    override fun show(container: RelativeLayout, activity: FragmentActivity) {
        try {
            CLog.v(TAG, "show")
            if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
                // With no stored ad, this is reported as a load failure. The no-argument form is
                // used when no model was kept, for example after destroy2.
                interstitialAd?.show(activity) ?: run {
                    CLog.e(TAG, "interstitialAd is null")
                    keysetModel?.let {
                        adDialog.onLoadFail(it)
                    } ?: run {
                        adDialog.onLoadFail()
                    }
                }
            } else {
                CLog.e(TAG, "Activity is not available")
                // An unusable activity closes the dialog instead of showing the ad.
                adDialog.dismissAllowingStateLoss()
            }
        } catch (e: Exception) {
            CLog.e(TAG, "show error: ${e.message}")
            FirebaseCrashlytics.getInstance().recordException(e)
            // An exception thrown while showing is also reported through onLoadFail.
            keysetModel?.let {
                adDialog.onLoadFail(it)
            } ?: run {
                adDialog.onLoadFail()
            }
        }
    }

    /**
     * インタースティシャル広告の破棄。
     */
    override fun destroy2() {
        CLog.v(TAG, "destroy")
        // Loads still in progress are cancelled; later loads use a new scope.
        scope.cancel()
        // A new scope is needed because a launch in the cancelled scope would be cancelled at
        // once.
        scope = CoroutineScope(Dispatchers.Main)
        interstitialAd = null
        keysetModel = null
    }

    companion object {
        private const val TAG = "PangleInterstitial"
    }
}
