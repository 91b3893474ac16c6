/*
 * Shows an AdPopcorn SSP native mediation ad inside the banner slot passed to requestAd. requestAd
 * checks that the SDK is initialized. If it is not, it starts init along with a 2000 ms watchdog.
 * It then inflates the native layout and hands off to loadAd. loadAd sets up view binders for the
 * AdPopcorn, AdFit, Pangle, AppLovin MAX and Coupang renderers, starts a timeout job, registers
 * the event listener, attaches the layout and only then asks the SDK to load. The listener
 * callbacks cancel that job and clear the shared nativeAd and nativeLayout fields, and hideView
 * tears everything down.
 */
package lib.page.core.ad.banner

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.igaworks.ssp.AdPopcornSSP
import com.igaworks.ssp.SSPErrorCode
import com.igaworks.ssp.SdkInitListener
import com.igaworks.ssp.part.nativead.AdPopcornSSPNativeAd
import com.igaworks.ssp.part.nativead.binder.AdFitViewBinder
import com.igaworks.ssp.part.nativead.binder.AdPopcornSSPViewBinder
import com.igaworks.ssp.part.nativead.binder.AppLovinMaxViewBinder
import com.igaworks.ssp.part.nativead.binder.CoupangViewBinder
import com.igaworks.ssp.part.nativead.binder.PangleViewBinder
import com.igaworks.ssp.part.nativead.listener.INativeAdEventCallbackListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import lib.page.core.BaseActivity2
import lib.page.core.R
import lib.page.core.SharedPreferenceManager
import lib.page.core.connection.AdData
import lib.page.core.PathBuilderUtils
import lib.page.core.util.CLog

class BannerAdPopcorn_N_MED(placementName: String, keysetModel: AdData.KeysetModel) :
    AbstractBanner(placementName, keysetModel) {

    /**
     * Native ad view found inside nativeLayout; cleared after every load result, so the next
     * requestAd inflates a fresh layout.
     */
    var nativeAd: AdPopcornSSPNativeAd? = null
    var bannerKey: String? = null
    /**
     * Root of the inflated mediation layout; it becomes adView only after attachFullScreen
     * succeeds.
     */
    var nativeLayout: RelativeLayout? = null
    /**
     * Timeout watchdog started by loadAd. Either load callback, a failed attach or hideView
     * cancels it, so it reports failure only when none of those came first.
     */
    var loadJob: Job? = null


    /**
     * Two paths: with the SDK already initialized, the layout is inflated when missing and loadAd
     * runs at once; otherwise an IO job polls for init every 500 ms while init is started in
     * parallel.
     */
    override fun requestAd(group: ViewGroup) {
        super.requestAd(group)

        val now = System.currentTimeMillis()
        val isInit = AdPopcornSSP.isInitialized(mActivity)
        if (isInit) {
            CLog.w("isInit true")
            // Inflation is skipped only when adView and nativeAd are both still set; because the
            // load callbacks null nativeAd, a request after any finished load builds a new layout.
            if (adView == null || nativeAd == null) {
                val inflater = LayoutInflater.from(mActivity)
                nativeLayout = inflater.inflate(R.layout.layout_adpopcorn_native_mediation, null) as RelativeLayout
                nativeAd = nativeLayout?.findViewById(R.id.adpopcorn_native_ad)
            }
            loadAd(group)
        } else {
            CLog.w("isInit false")
            // Init watchdog. Example: if init finishes at 1200 ms, the loop exits at the next
            // check near 1500 ms, elapsed is not over 2000, and nothing is reported; if init never
            // finishes, the loop runs past 2000 ms and onLoadFailed is posted to the main thread.
            val jobAd = mActivity.lifecycleScope.launch(Dispatchers.IO) {
                while (!AdPopcornSSP.isInitialized(mActivity) && (System.currentTimeMillis() - now < 2000)) {
                    delay(500)//블록킹을 하는게 아니라, suspend 로 작동한다
                    CLog.w("DEV222 : delay loop")
                }

                val time = System.currentTimeMillis()
                // isActive keeps a cancelled job from reporting, and the elapsed check separates a
                // timeout from the loop ending because init finished.
                if (this.isActive && time - now > 2000) {
                    CLog.w("DEV333 : fail init")
                    //초기화 실패한 케이스
                    withContext(Dispatchers.Main) {
                        onLoadFailed("AdPopcorn Mediation Timeout")
                    }
                }
            }
            AdPopcornSSP.init(mActivity, object : SdkInitListener {
                override fun onInitializationFinished() {
                    CLog.w("AdPopcornSSP 광고 사전 로드 Job 이 완료 되었습니다. ${System.currentTimeMillis() - now} ms")
                    mActivity.lifecycleScope.launch {
                        // 화면이 시작된 상태일 때만 붙인다
                        if (!mActivity.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) return@launch
                        if (adView == null || nativeAd == null) {
                            val inflater = LayoutInflater.from(mActivity)
                            nativeLayout = inflater.inflate(R.layout.layout_adpopcorn_native_mediation, null) as RelativeLayout
                            nativeAd = nativeLayout?.findViewById(R.id.adpopcorn_native_ad)
                        }
                        // The init watchdog is cancelled before loading so its timeout cannot fire
                        // alongside the one loadAd starts.
                        jobAd.cancel()
                        loadAd(group)
                    }
                }
            })
        }
    }

    override fun getProviderName(): String {
        return "adpopcorn_n"
    }

    /**
     * The placement key is read, and sdkReady set early, only when the availability check for this
     * placement passes; otherwise bannerKey keeps its previous value, null on first attach.
     */
    override fun attachActivity(activity: BaseActivity2) {
        super.attachActivity(activity)
        if (AdAvailabilityChecker.isAvailable(placementName)) {
            bannerKey = getKeysetString("adpopcorn_native_banner_key")

            val isInit = AdPopcornSSP.isInitialized(this.mActivity)
            if (isInit) {
                CLog.i("BannerAdPopcorn_N " + "이미 잇음")
                sdkReady = true
            }
        }

        CLog.e("BannerKey : " + bannerKey)
    }

    /**
     * Destroys the native ad found in the attached view, cancels the pending timeout and clears
     * the view fields before the base class hides the view; with adView null only the cleanup
     * runs.
     */
    override fun hideView() {
        if (adView != null){
            val ad = adView?.findViewById<AdPopcornSSPNativeAd>(R.id.adpopcorn_native_ad)
            if (ad != null) {
                // The SDK is torn down only when the adpopcorn_destroy preference is true; the
                // native ad is destroyed either way.
                val destroy = SharedPreferenceManager.getBoolean("adpopcorn_destroy", false)
                if (destroy) {
                    AdPopcornSSP.destroy();
                }

                ad.destroy()
            }
        }
        loadJob?.cancel()
        loadJob = null
        nativeAd = null
        nativeLayout = null
        super.hideView()
    }

    /**
     * 광고를 불러온다.
     *
     * @param group
     */
    fun loadAd(group: ViewGroup) {
        // Each binder maps one network's native assets onto view ids; the AdPopcorn binder takes
        // only a root view id, while the other four builders also take a layout resource.
        val mViewBinder = AdPopcornSSPViewBinder.Builder(R.id.apssp_native_ad_view)
            .iconImageViewId(R.id.apssp_native_ad_icon_image1)
            .descViewId(R.id.apssp_native_ad_desc1)
            .mainImageViewId(R.id.apssp_native_ad_main_image1)
            .titleViewId(R.id.apssp_native_ad_title1)
            .callToActionId(R.id.apssp_native_ad_ctatext1)
            .build()


        val adFitViewBinder = AdFitViewBinder.Builder(R.id.adFitNativeAdView, R.layout.layout_adfit_native_by_adpopcorn)
            .titleViewId(R.id.adfit_title) // 타이틀
            .bodyViewId(R.id.adfit_desc) // 바디
            .profileIconViewId(R.id.profileIconView) // 광고플랫폼 아이콘
            .callToActionButtonId(R.id.adfit_button) // 콜투액션
            .mediaViewId(R.id.adfit_main_image) // 동영상, 큰이미지
            .testMode(false) // 테스트모드 광고 수신 여부
            .build()


        val pangleBinder = PangleViewBinder.Builder(R.id.pangle_native_ad_view, R.layout.layout_pangle_native_from_adpopcorn)
            .titleViewId(R.id.ad_title)
            .descriptionViewId(R.id.ad_desc)
            .iconViewId(R.id.ad_icon)
            .mediaViewId(R.id.ad_video)
            .creativeButtonViewId(R.id.creative_btn)
            .build()


        val maxViewBinder = AppLovinMaxViewBinder.Builder(R.id.applovin_native_ad_view, R.layout.layout_applovin_native)
            .titleViewId(R.id.ad_title)
            .bodyViewId(R.id.ad_desc)
            .iconViewId(R.id.ad_image)
            .mediaViewId(R.id.ad_video)
            .ctaViewId(R.id.creative_btn)
            .build()

        val coupangBinder = CoupangViewBinder.Builder(R.id.coupang_native_ad_view, R.layout.layout_coupang_native)
            .logoViewId(R.id.ad_icon)
            .callToActionViewId(R.id.call_to_action)
            .mainImageViewId(R.id.main_image)
            .priceViewId(R.id.price)
            .titleViewId(R.id.title)
            .build()

        CLog.e( "DEV_0409", "Init : $this")
        // Set here as well because the init path in requestAd reaches loadAd without
        // attachActivity having marked the SDK ready.
        sdkReady = true
        CLog.i("BannerAdPopcorn_N " + "try to attach()!!   $bannerKey ${Thread.currentThread()}, $bannerKey")

        // 배너 고유 번호를 지정한다.
        nativeAd?.setPlacementId(bannerKey)

        // ViewBinder 설정
        nativeAd?.setAdPopcornSSPViewBinder(mViewBinder)   // 애드팝콘 ViewBinder
        nativeAd?.setAdFitViewBinder(adFitViewBinder)   // 애드핏 ViewBinder
        nativeAd?.setPangleViewBinder(pangleBinder)   // Pangle ViewBinder
        nativeAd?.setAppLovinMaxViewBinder(maxViewBinder)   // AppLovin ViewBinder
        nativeAd?.setCoupangViewBinder(coupangBinder)   // Coupang ViewBinder

        // Timeout comes from preferences with a 2000 ms default.
        val timeoutMs = SharedPreferenceManager.getLong("adpopcorn_timeout", 2000L)
        // Also captured by the listener to log load and impression durations.
        val now = System.currentTimeMillis()
        loadJob = mActivity.lifecycleScope.launch(Dispatchers.IO) {

            // The loop has no early exit, so only cancellation, which delay honours, stops the job
            // before it reports a timeout.
            while ((System.currentTimeMillis() - now < timeoutMs)) {
                CLog.w("DEV222 : delay loop")
                delay(500)//블록킹을 하는게 아니라, suspend 로 작동한다
            }

            val time = System.currentTimeMillis()
            if (this.isActive && time - now > timeoutMs) {
                withContext(Dispatchers.Main) {
                    onLoadFailed("AdPopcorn Mediation Timeout")
                }
            }
        }

        // 콜백 설정시
        nativeAd?.setNativeAdEventCallbackListener(object : INativeAdEventCallbackListener {
            override fun onClicked() {
                reportClick()
            }

            override fun onImpression() {
                val to = System.currentTimeMillis()
                val duration = to - now
                CLog.e("Impression Duration : $duration")
                CLog.d("BannerAdPopcorn_N  onImpression  ::  네이티브 광고가 화면에 노출되었을 때 ")
                reportImpression()
            }

            override fun onAdHidden() {}

            // Success and failure both cancel the watchdog and drop nativeAd and nativeLayout;
            // adView still holds the attached layout, so hideView can find and destroy the ad.
            override fun onNativeAdLoadSuccess() {
                loadJob?.cancel()
                loadJob = null
                nativeAd = null;
                nativeLayout = null
                onLoaded()
                val now2 = System.currentTimeMillis()
                val duration = now2 - now
                CLog.e("Load Duration : ${this@BannerAdPopcorn_N_MED} $duration")
            }

            override fun onNativeAdLoadFailed(code: SSPErrorCode?) {
                loadJob?.cancel()
                loadJob = null
                nativeAd = null;
                nativeLayout = null
                val s = code?.errorMessage
                CLog.e( "onNativeAdLoadFailed : ${this@BannerAdPopcorn_N_MED} $s")
                nativeAd?.visibility = View.INVISIBLE
                // code may be null, in which case onLoadFailed receives null.
                onLoadFailed(code?.errorMessage)
            }
        })


        nativeLayout?.visibility = View.GONE

        // If attachFullScreen throws IllegalStateException, the watchdog is cancelled, the fields
        // are cleared and failure is reported without calling the SDK load.
        try {
            attachFullScreen(nativeLayout, group)
            // adView is set only after a successful attach; requestAd inflates a new layout only
            // while adView or nativeAd is null.
            adView = nativeLayout
        } catch (ise: IllegalStateException) {
            PathBuilderUtils.logErrorMessage("addView failed: ", ise.message.toString(), "BannerAdPopcorn_N_MED")
            loadJob?.cancel()
            loadJob = null
            nativeLayout = null
            nativeAd = null
            onLoadFailed("addView failed: ${ise.message}")
            return  // 하위 로직 중단
        }

        // The load starts last, after placement, binders, listener and attachment are in place, so
        // every callback finds the listener registered.
        nativeAd?.loadAd()
    }
}
