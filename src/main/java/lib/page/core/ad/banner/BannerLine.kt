/*
 * Shows a LINE (FiveAd) custom-layout banner inside a caller's ViewGroup. attachActivity reads the
 * app and banner keys and initializes the SDK if it is not yet initialized. requestAd then waits
 * for initialization, builds the layout, starts a load timeout and begins loading. The timeout job
 * and both load callbacks share the timedOut flag, so only the first of them to run reports
 * success or failure. destroyAd detaches the view and cancels both jobs.
 */
package lib.page.core.ad.banner

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.five_corp.ad.FiveAd
import com.five_corp.ad.FiveAdConfig
import com.five_corp.ad.FiveAdCustomLayout
import com.five_corp.ad.FiveAdCustomLayoutEventListener
import com.five_corp.ad.FiveAdErrorCode
import com.five_corp.ad.FiveAdInterface
import com.five_corp.ad.FiveAdLoadListener
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import lib.page.core.BaseActivity2
import lib.page.core.PathBuilderUtils
import lib.page.core.connection.AdData
import lib.page.core.util.CLog

@SuppressLint("ViewConstructor")
class BannerLine(placementName: String, keysetModel: AdData.KeysetModel) : AbstractBanner(placementName, keysetModel) {
    var appKey = ""
    private var bannerKey: String? = null
    private var layout: FiveAdCustomLayout? = null

    private var attachJob: Job? = null
    private var timeoutJob: Job? = null
    /**
     * Set to true by whichever of the timeout, load success or load error runs first, and later
     * ones return early. It is reset to false before each load.
     */
    private var timedOut = false

    override fun getProviderName() = "line"

    override fun attachActivity(activity: BaseActivity2) {
        super.attachActivity(activity)
        appKey = getAdKey("line_app_key")
        bannerKey = getAdKey("line_banner_key")
        // Both keys are read before this check, so they are set even when the activity is unusable
        // and the load fails.
        if (mActivity == null || mActivity.isDestroyed || mActivity.isFinishing) {
            onLoadFailed("Activity is null")
            return
        }
        CLog.d("initSdk")
        val config = FiveAdConfig(appKey)
        // Initialization runs only while the SDK reports it is not initialized, so repeated
        // attaches do not initialize it again.
        if (FiveAd.isInitialized().not()) {
            FiveAd.initialize(mActivity, config)
        }
    }

    override fun requestAd(group: ViewGroup?) {
        super.requestAd(group)
        if (group == null) {
            onLoadFailed("Layout is Null")
            return
        }

        // SDK初期化待ち（最大2秒）
        attachJob = mActivity.lifecycleScope.launch {
            // Polls every 100 ms. After 2000 ms, withTimeout throws, and getOrElse turns that into
            // a load failure and leaves the coroutine, so ok can only be true past this point.
            val ok: Boolean = runCatching {
                withTimeout(2000) {
                    while (FiveAd.isInitialized().not()) {
                        delay(100)
                    }
                    true
                }
            }.getOrElse {
                onLoadFailed("LINE init timeout")
                return@launch
            }

            if (ok) {
                sdkReady = true
                CLog.d("loadAd : " + group.width)
                if (mActivity == null || mActivity.isDestroyed || mActivity.isFinishing) {
                    onLoadFailed("Activity is null")
                    return@launch
                }

                timedOut = false
                // Cancels a timeout left over from an earlier request so it cannot fail this new
                // load.
                timeoutJob?.cancel()

                // 広告を生成
                layout = FiveAdCustomLayout(group.context, bannerKey)
                adView = layout

                // タイムアウト監視
                timeoutJob = mActivity?.lifecycleScope?.launch(Dispatchers.Main) {
                    delay(2000)
                    if (!timedOut) {
                        timedOut = true
                        FirebaseCrashlytics.getInstance().recordException(Exception("BannerLine_LoadTimeOutException!!"))
                        CLog.e("TimeOut")
                        onLoadFailed("Timeout")
                    }
                }

                layout?.setEventListener(object : FiveAdCustomLayoutEventListener {
                    override fun onClick(e: FiveAdCustomLayout) {
                        super.onClick(e)
                        reportClick()
                    }
                    override fun onViewError(view: FiveAdCustomLayout, errorCode: FiveAdErrorCode) {}
                })

                layout?.setLoadListener(object : FiveAdLoadListener {
                    override fun onFiveAdLoad(ad: FiveAdInterface) {
                        // A load that finishes after the timeout has already failed the banner is
                        // ignored and is not attached.
                        if (timedOut) return
                        timedOut = true
                        timeoutJob?.cancel()
                        PathBuilderUtils.logDebug("onFiveAdLoad: slotId = ", ad.slotId, FiveAdLoadListener::class.java.simpleName)

                        layout?.let { lnLayout ->
                            attachFullScreen(lnLayout, group)
                            onLoaded()
                        }
                    }

                    override fun onFiveAdLoadError(ad: FiveAdInterface, errorCode: FiveAdErrorCode) {
                        CLog.d(FiveAdLoadListener::class.java.simpleName, "onFiveAdError: slotId = ${ad.slotId}, errorCode = $errorCode")
                        // The error is logged first, so even late errors after the timeout are
                        // still recorded.
                        if (timedOut) return
                        timedOut = true
                        timeoutJob?.cancel()
                        onLoadFailed(errorCode.name)
                    }
                })

                layout?.loadAdAsync() // 読み込み開始
            }
        }
    }

    /**
     * 広告の削除
     */
    override fun destroyAd() {
        // The layout is removed from its parent and its children are cleared. Cancelling attachJob
        // stops a pending initialization wait, so no new layout is created after destroy.
        layout?.let { l ->
            (l.parent as? ViewGroup)?.removeView(l)
            l.removeAllViews()
        }
        attachJob?.cancel()
        timeoutJob?.cancel()
        layout = null
    }
}
