/*
 * Shows one native banner from the AdPie SDK inside an inflated container, with an optional cache
 * that lets a loaded primary banner be handed to a later instance. attachActivity must run before
 * requestAd, because it fixes the cache setting, starts the SDK if needed, reads the slot id and
 * sets sdkReady. On a first request, requestAd either takes over a cached instance's NativeAd and
 * view, or builds a new NativeAd. The new ad's load callback attaches the view, or stores the
 * whole banner in BaseApplication when the target layout is not ready. The shared
 * BaseApplication.isBannerLoading flag is set around a load so that destroyAd2 leaves a pending ad
 * alive until it can be cached.
 */
package lib.page.core.ad.banner

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.lifecycle.Lifecycle
import com.gomfactory.adpie.sdk.AdPieSDK
import com.gomfactory.adpie.sdk.NativeAd
import com.gomfactory.adpie.sdk.nativeads.NativeAdView
import com.gomfactory.adpie.sdk.nativeads.NativeAdViewBinder
import com.google.firebase.crashlytics.FirebaseCrashlytics
import lib.page.core.BaseActivity2
import lib.page.core.BaseApplication
import lib.page.core.BaseApplication2
import lib.page.core.PathBuilderUtils
import lib.page.core.R
import lib.page.core.SharedPreferenceManager
import lib.page.core.connection.AdData
import lib.page.core.util.CLog

class BannerAdPie_N(placementName: String, model: AdData.KeysetModel?) :
    AbstractBanner(placementName, model) {

    /**
     * Stays null unless the placement passed the availability check in attachActivity.
     */
    private var slotId: String? = null
    private var nativeAd: NativeAd? = null

    private var adContainer: RelativeLayout? = null
    private var nativeAdView: NativeAdView? = null
    private var parentLayout: ViewGroup? = null

    /**
     * Computed once per attachActivity: true only when the "top_cache_enable" preference is on and
     * this is the primary banner.
     */
    private var useCache: Boolean = false

    override fun getProviderName(): String = "adpie_n3"

    override fun attachActivity(activity: BaseActivity2) {
        super.attachActivity(activity)
        useCache = SharedPreferenceManager.getBoolean("top_cache_enable", false) && isPrimaryBanner()
        if (AdAvailabilityChecker.isAvailable(placementName)) {
            val mediaId: String? = getKeysetString("adpie_media_id")
            if (!AdPieSDK.getInstance().isInitialized) {
                val localApplicationContext = BaseApplication2.appContext
                AdPieSDK.getInstance().initialize(localApplicationContext, mediaId)
            }
            this.slotId = getKeysetString("adpie_native_slot_id")
            PathBuilderUtils.logDebug("SLOT_KEY :: ", this.slotId.toString(), "JDOE")
            this.sdkReady = true
        }
    }

    /** Check if cache should be used for this banner */
    private fun shouldUseCache(): Boolean {
        // Both the stored preference result and the current primary-banner state must hold for any
        // cache step to run.
        return useCache && isPrimaryBanner()
    }

    override fun requestAd(layout: ViewGroup?) {
        super.requestAd(layout)
        parentLayout = layout

        // sdkReady is only set in attachActivity, so a banner for an unavailable placement fails
        // here without touching the SDK.
        if (!sdkReady) {
            onLoadFailed("NOT init SDK")
            return
        }


        // ✅ 캐시 재사용 경로 - cached banner 직접 재사용 (already loaded ad이므로 loadAd() 호출 불필요)
        try {
            val cachedView = BaseApplication.cachedBanner
            // The cache is only used on the first request of this instance (adView still null),
            // and only when the stored banner is the same class, so its fields can be read
            // directly.
            if (shouldUseCache() && cachedView is BannerAdPie_N && this.adView == null) {
                // 캐시 만료 체크
                if (!BaseApplication.isBannerCacheExpired2()) {
                    CLog.d("BannerAdPie_N", "Using cached Banner: $providerName")

                    // Copy cached NativeAd and NativeAdView references
                    this.nativeAd = cachedView.nativeAd
                    this.nativeAdView = cachedView.nativeAdView
                    cachedView.nativeAd = null
                    cachedView.nativeAdView = null
                    
                    // Clear cache storage
                    BaseApplication.cachedBanner = null

                    // Create new adContainer for this activity
                    val inflater = LayoutInflater.from(BaseApplication2.appContext)
                    this.adContainer = inflater.inflate(
                        R.layout.view_native_adpie,
                        null
                    ) as RelativeLayout

                    // Reattach NativeAd listener to current activity
                    nativeAd?.setAdListener(object : NativeAd.AdListener {
                        override fun onAdLoaded(nativeAdView: NativeAdView) {
                            // Already loaded, no-op
                        }

                        override fun onAdFailedToLoad(errorNo: Int) {
                            onLoadFailed(errorNo.toString())
                        }

                        override fun onAdClicked() {
                            reportClick()
                        }

                        override fun onAdShown() {
                            reportImpression()
                        }
                    })

                    this.adView = adContainer
                    attachFullScreen(this.adView, layout)
                    this.adContainer?.addView(nativeAdView)
                    // Returning here skips the loadAd call at the end, so the already loaded ad is
                    // shown without a new request.
                    onLoaded()
                    return
                } else {
                    // Cache expired, clear and load new ad
                    CLog.d("BannerAdPie_N", "Cache expired, clearing and loading new ad")
                    // After clearing, control falls through to the normal load path below.
                    BaseApplication.clearBanner()
                }
            }
        } catch (e: Throwable) {
            // Any failure in the cache path is only recorded, and the normal load path below still
            // runs.
            FirebaseCrashlytics.getInstance().recordException(e)
        }

        // ✅ 최초/갱신 경로
        if (this.adView == null) {
            val viewBinder = NativeAdViewBinder.Builder(R.layout.view_native_adpie)
                .setTitleId(R.id.native_ad_title)
                .setDescriptionId(R.id.native_ad_description)
                .setIconImageId(R.id.native_ad_icon)
                .setMainId(R.id.native_ad_main)
                .setCallToActionId(R.id.native_ad_cta)
                .setOptOutId(R.id.native_optout)
                .build()

            // adContainer 새로 생성
            val inflater = LayoutInflater.from(BaseApplication2.appContext)
            this.adContainer = inflater.inflate(
                R.layout.view_native_adpie,
                null
            ) as RelativeLayout
            // Kept hidden until onAdLoaded makes it visible, or left hidden after a failed load.
            this.adContainer!!.visibility = View.GONE

            if (shouldUseCache()) {
                // Marks a load in progress so that hideView or destroyAd during the load skips the
                // destroy, letting onAdLoaded cache the result.
                BaseApplication.isBannerLoading = true
            }

            // NativeAd 새로 생성
            this.nativeAd = NativeAd(activity, viewBinder).also { it.setSlotId(this.slotId) }
            this.nativeAd?.setAdListener(object : NativeAd.AdListener {
                override fun onAdLoaded(nativeAdView: NativeAdView) {
                    // 배너 로드 완료 플래그 해제
                    if (shouldUseCache()) {
                        BaseApplication.isBannerLoading = false
                    }

                    try {
                        // 부착 안정성 점검 (창에서 분리되었거나 백그라운드면 캐시)
                        val readyToAttach = layout != null
                                && layout.isAttachedToWindow
                                && activity.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)

                        // With caching on and a layout that is null, detached from its window or
                        // belonging to an activity below STARTED, the view is stored for the next
                        // instance instead; onLoaded is not called here. With caching off, the
                        // view is attached even when the layout is not ready.
                        if (shouldUseCache() && !readyToAttach) {
                            // ✅ Keep NativeAdView reference for caching
                            CLog.d("BannerAdPie_N", "Layout detached, caching banner for later use")
                            this@BannerAdPie_N.nativeAdView = nativeAdView
                            BaseApplication.storeBanner(this@BannerAdPie_N)
                            return
                        }

                        onLoaded() // ✅ 정상 로드 시 onLoaded() 호출

                        // Ensure container visible before adding
                        adContainer?.visibility = View.VISIBLE
                        
                        // Store nativeAdView reference and add to adContainer
                        this@BannerAdPie_N.nativeAdView = nativeAdView
                        adContainer?.addView(nativeAdView)
                    } catch (e: Throwable) {
                        FirebaseCrashlytics.getInstance().recordException(e)
                    }
                }

                override fun onAdFailedToLoad(errorNo: Int) {
                    // 배너 로드 실패 플래그 해제
                    if (shouldUseCache()) {
                        // Clearing the flag on failure as well is what lets later destroy calls go
                        // through instead of being skipped.
                        BaseApplication.isBannerLoading = false
                    }

                    onLoadFailed(errorNo.toString())
                    adContainer?.visibility = View.GONE
                }

                override fun onAdClicked() {
                    reportClick()
                }

                override fun onAdShown() {
                    CLog.d("BannerAdPie_N", "onAdShown")
                }
            })
            this.adView = this.adContainer
            attachFullScreen(this.adView, layout)
        }

        // loadAd()는 이 메서드 맨 끝에서 호출
        this.nativeAd?.loadAd()
    }

    override fun hideView() {
        CLog.v("pause : shouldUseCache=${shouldUseCache()}, isLoading=${BaseApplication.isBannerLoading}")
        // The ad is released before the base class hides the view.
        destroyAd2()
        super.hideView()
    }

    override fun destroyAd() {
        CLog.v("remove : shouldUseCache=${shouldUseCache()}, isLoading=${BaseApplication.isBannerLoading}")
        destroyAd2()
    }

    private fun destroyAd2() {
        // ✅ 로딩 중이면 destroy 생략 (로드 완료 시 캐시됨)
        if (shouldUseCache() && BaseApplication.isBannerLoading) {
            CLog.d("BannerAdPie_N", "Skip destroy during loading - will cache on load complete")
            // nativeAd is left alive so the pending load can still hand it to the cache.
            return
        }

        this.nativeAd?.destroy()
        // Nulling the field makes repeated destroy calls harmless.
        this.nativeAd = null
    }
}
