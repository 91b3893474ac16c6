/*
 * Loads a full-screen medium-rectangle banner through the FiveAd SDK and reports its lifecycle to
 * the owning AdFullDialog. load2 reads two keys from the keyset, initializes the SDK if needed,
 * and waits for initialization. loadAdView then inflates the layout, wires the close buttons,
 * starts a 2-second timeout job and requests the ad. Whichever of timeout, load success or load
 * error comes first sets loadHandled, so only one of them reaches the dialog. show attaches the
 * inflated root, and destroy2 cancels the timeout and detaches the ad view.
 */
package lib.page.core.ad.dialog.banner

import lib.page.core.util.onThrottleClick
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.fragment.app.FragmentActivity
import com.five_corp.ad.FiveAd
import com.five_corp.ad.FiveAdConfig
import com.five_corp.ad.FiveAdCustomLayout
import com.five_corp.ad.FiveAdCustomLayoutEventListener
import com.five_corp.ad.FiveAdErrorCode
import com.five_corp.ad.FiveAdInterface
import com.five_corp.ad.FiveAdLoadListener
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import lib.page.core.ad.dialog.AdFullDialog
import lib.page.core.ad.dialog.BaseAdFull
import lib.page.core.databinding.LayoutLineMrecFullBinding
import lib.page.core.util.CLog
import lib.page.core.util.FirebaseOpenAdConfig
import lib.page.core.util.ViewExtensions

class LineMrecFull(val context: Context, val dialog: AdFullDialog) : BaseAdFull() {

    /**
     * Stays null until loadAdView runs; show relies on this to decide whether anything can be
     * displayed.
     */
    private var binding: LayoutLineMrecFullBinding? = null
    /**
     * Assigned as soon as loadAdView creates the layout, before the ad has loaded, so isReady
     * turns true once the request starts.
     */
    private var adLayout: FiveAdCustomLayout? = null
    private var loadHandled = false // 広告読み込みのタイムアウト・成功・失敗を単一フラグで管理
    private var loadJob: Job? = null // タイムアウト監視用Jobを管理

    /**
     * If loading never reached loadAdView, binding is null and the dialog is dismissed instead of
     * showing an empty container.
     */
    override fun show(container: RelativeLayout, activity: FragmentActivity) {
        val v = binding?.root
        if (v != null) {
            container.addView(v, RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT))
        } else {
            dialog.dismissAllowingStateLoss()
        }
    }

    /**
     * Cancelling loadJob first keeps a pending timeout from calling onLoadFail after teardown;
     * clearing adLayout makes isReady return false.
     */
    override fun destroy2() {
        loadJob?.cancel()
        loadJob = null
        adLayout?.apply {
            (parent as? ViewGroup)?.removeView(this)
            removeAllViews()
        }
        adLayout = null
    }

    override fun isReady(): Boolean {
        return this.adLayout != null
    }

    /**
     * A missing app key or banner key reports failure and returns before any SDK call.
     */
    override fun load2(model: FirebaseOpenAdConfig.KeysetModel) {
        val appKey = model.getKeySet()["line_app_key"]
        if (appKey == null) {
            dialog.onLoadFail(model)
            return
        }
        val bannerKey = model.getKeySet()["line_banner_key"]
        if (bannerKey == null) {
            dialog.onLoadFail(model)
            return
        }
        val fiveAdConfig = FiveAdConfig(appKey)
        if (!FiveAd.isInitialized()) {
            // 初始化 SDK
            FiveAd.initialize(context, fiveAdConfig)
        }

        CoroutineScope(Dispatchers.Main).launch {
            try {
                // 等待 SDK 初始化完成（最长 2 秒）
                val isPreLoaded = withTimeoutOrNull(2000) {
                    while (!FiveAd.isInitialized()) {
                        delay(200)
                    }
                    true
                }
                if (isPreLoaded == true) {
                    loadAdView(bannerKey, model)
                } else {
                    dialog.onLoadFail(model);
                }
            } catch (e: Exception) {
                e.printStackTrace()
                dialog.onLoadFail(model)
            }
        }

    }

    private fun loadAdView(profile: String, model: FirebaseOpenAdConfig.KeysetModel) {
        // Inflated without a parent so that show can later add the root to the dialog's container
        // with MATCH_PARENT parameters.
        binding = LayoutLineMrecFullBinding.inflate(LayoutInflater.from(context), null, false)

        binding?.apply {
            // Both close controls dismiss the dialog; the ?.let skips a control whose binding is
            // null.
            adClose?.let {
                it.onThrottleClick {
                    dialog.dismissAllowingStateLoss()
                }
            }
            progressCloseBtn?.let {
                it.onThrottleClick {
                    dialog.dismissAllowingStateLoss()
                }
            }
        }
        // 初始化状态
        loadHandled = false
        loadJob?.cancel() // 取消前一次的超时监视

        // 创建广告布局
        adLayout = FiveAdCustomLayout(context, profile)

        // 设置 2 秒超时
        val timeoutMillis = 2000L

        // 使用协程进行超时处理
        loadJob = CoroutineScope(Dispatchers.Main).launch {
            // For example, a success at 1.5 s cancels this job, so nothing more happens. If there
            // is no result by 2 s, the timeout records the exception and fails the load, and a
            // later success returns early.
            delay(timeoutMillis)
            if (!loadHandled) {
                loadHandled = true
                FirebaseCrashlytics.getInstance().recordException(Exception("AdFullBannerLine_LoadTimeOutException!!"))
                CLog.e("TimeOut")
                dialog.onLoadFail(model)
            }
        }

        // 监听广告事件
        adLayout?.setEventListener(object : FiveAdCustomLayoutEventListener {
            override fun onClick(fiveAdCustomLayout: FiveAdCustomLayout) {
                super.onClick(fiveAdCustomLayout)
                // Ad clicks are forwarded so the dialog can handle them with the same keyset
                // model.
                dialog.onClick(model)
            }

            override fun onViewError(
                fiveAdCustomLayout: FiveAdCustomLayout,
                errorCode: FiveAdErrorCode) {
            }

        })

        // 监听加载事件
        adLayout?.setLoadListener(object : FiveAdLoadListener {
            override fun onFiveAdLoad(fiveAdInterface: FiveAdInterface) {
                if (loadHandled) return  // 如果超时或成功已经处理过，避免重复
                loadHandled = true
                loadJob?.cancel()  // 成功时取消超时逻辑
                CLog.d("FiveAdLoadListener", "onFiveAdLoad: slotId = ${fiveAdInterface.slotId}")

                // 广告加载成功后，添加视图到容器
                adLayout?.let { adView ->
                    binding?.bannerView?.addView(adView)
                    dialog.onLoaded(model)  // 广告加载成功回调
                }
            }

            // The error is logged even when a timeout or success has already been handled; only
            // the first outcome reaches the dialog.
            override fun onFiveAdLoadError(fiveAdInterface: FiveAdInterface, errorCode: FiveAdErrorCode) {
                CLog.d("FiveAdLoadListener", "onFiveAdError: slotId = ${fiveAdInterface.slotId}, errorCode = $errorCode")

                if (loadHandled) return  // 如果超时或成功已经处理过，避免重复
                loadHandled = true
                loadJob?.cancel()  // 失败时取消超时逻辑
                dialog.onLoadFail(model)  // 广告加载失败回调
            }
        })

        // 开始加载广告
        adLayout?.loadAdAsync()
    }
}
