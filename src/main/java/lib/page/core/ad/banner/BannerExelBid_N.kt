package lib.page.core.ad.banner

import android.annotation.SuppressLint
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.lifecycle.Lifecycle
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.altelin.exelbid.ExelBidNative
import com.altelin.exelbid.common.ExelBidError
import com.altelin.exelbid.common.NativeViewBinder
import com.altelin.exelbid.common.OnAdNativeListener
import lib.page.core.BaseActivity2
import lib.page.core.BaseApplication
import lib.page.core.BaseApplication2
import lib.page.core.R
import lib.page.core.SharedPreferenceManager
import lib.page.core.connection.AdData
import lib.page.core.util.CLog

/**
 * Shows an ExelBid native ad and, for the primary banner with top_cache_enable on, can hand a
 * loaded ad to a later instance through BaseApplication.cachedBanner.
 */
@SuppressLint
class BannerExelBid_N(placementName:String, model: AdData.KeysetModel) : AbstractBanner(placementName, model) {
    private lateinit var mNativeAd: ExelBidNative
    private var handedOver = false  // a later instance has taken mNativeAd over
    var adUnitId : String? = null
    private var topCacheEnabled: Boolean = false  // Primary 탭 캐시 활성화 여부
    private var parentLayout: ViewGroup? = null  // 부모 레이아웃 참조

    @SuppressLint("NotConstructor")
    override fun requestAd(group: ViewGroup) {
        super.requestAd(group)
        if(!sdkReady){
            onLoadFailed("NOT init SDK")
            return
        }
        Log.i("PAGE_APP","BannerExelBid try to attach()!!")

        // top_cache_enable 설정(Primary 탭 여부 포함) 체크
        var topCacheCrash: Throwable? = null
        // The cache is used only when this is a first request (adView is null) and the cached
        // object is this same class, so its mNativeAd can be taken over directly.
        try {
            val cachedBanner = BaseApplication.cachedBanner
            if (topCacheEnabled &&
                cachedBanner is BannerExelBid_N && // 타입 안전성 확보
                adView == null) {

                // 캐시 만료 체크
                if (BaseApplication.isBannerCacheExpired2() == false) {
                    CLog.d("BannerExelBid_N", "Using cached Banner: ${cachedBanner.getProviderName()}")
                    
                    // 캐시된 객체에서 광고 정보(mNativeAd) 추출
                    mNativeAd = cachedBanner.mNativeAd
                    cachedBanner.handedOver = true
                    
                    // Clear the slot before showing so the same ad object is never given to a
                    // second instance.
                    BaseApplication.cachedBanner = null

                    // 화면에 표시될 레이아웃만 새로 생성하되, 광고 데이터는 위에서 가져온 것을 사용
                    val layout = LayoutInflater.from(BaseApplication2.getAppContext())
                        .inflate(R.layout.view_native_exelbid, null) as RelativeLayout
                    layout.visibility = View.VISIBLE

                    // 캐시된 광고 객체에 새로운 화면 정보를 바인딩
                    mNativeAd.setNativeViewBinder(getNativeViewBinder(layout))

                    // 나머지 설정: 부모 레이아웃 참조 저장 및 풀스크린 설정
                    parentLayout = group
                    // A fresh layout is inflated and bound because the cached instance's views may
                    // belong to a screen that no longer exists.
                    attachFullScreen(layout, group)
                    adView = layout

                    // 광고 표시 및 로드 완료 콜백 호출
                    mNativeAd.show()
                    onLoaded()
                    
                    // Skips the trailing loadAd(); the cached ad is already loaded.
                    return // 캐시된 광고를 사용했으므로 새 광고 요청 로직은 실행하지 않음
                } else {
                    CLog.d("BannerExelBid_N", "Cache expired, clearing and loading new ad")
                    BaseApplication.clearBanner() // 만료된 캐시 정리
                }
            }
        } catch (e: Throwable) {
            topCacheCrash = e
        }
        // Any failure in the cache path is only recorded, so execution falls through to a normal
        // fresh load.
        topCacheCrash?.let {
            FirebaseCrashlytics.getInstance().recordException(it)
        }

        // 캐시를 사용하지 않거나 만료된 경우: 새로운 광고 로드 시작
        if (adView == null) {
            adUnitId = getKeysetString("exelbid_adunit_id")
            CLog.i("BannerExelBid mBannerKey   " + adUnitId)
            val customAdView: View = LayoutInflater.from(BaseApplication2.getAppContext()).inflate(R.layout.view_native_exelbid, null)
            // 네이티브 광고 레이아웃 설정
            val adView = customAdView as RelativeLayout
            val itemView = adView.findViewById<LinearLayout>(R.id.itemView)!!
            val mainImage = adView.findViewById<ImageView>(R.id.main_image)!!

            // 로딩 플래그 설정
            if (shouldUseCache()) {
                // This flag makes destroyAd3() skip onDestroy() until the load finishes, so a
                // result that lands after the view is hidden can still be cached.
                BaseApplication.isBannerLoading = true
            }

            // ExelBid 네이티브 광고 생성 및 콜백 설정
            mNativeAd = ExelBidNative(activity, adUnitId, object :
                OnAdNativeListener {
                override fun onLoaded() {
                    // 로딩 완료 플래그 설정
                    if (shouldUseCache()) {
                        BaseApplication.isBannerLoading = false
                    }
                    var loadCrash: Throwable? = null
                    try {
                    // 현재 액티비티 상태 로깅 (디버깅용)
                    CLog.d("state : ${activity.lifecycle.currentState.name}")
                    
                    // Cache instead of showing when the container is off-window or the activity is
                    // below STARTED, since nothing would be visible yet.
                    val shouldCache = group == null ||
                            !group.isAttachedToWindow ||
                            !activity.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)
                    
                    // 캐시 저장 조건: Primary 탭이면서 레이아웃이 detached되었거나 STARTED 이전인 경우
                    if (shouldCache && shouldUseCache()) {
                        CLog.d("BannerExelBid_N", "Layout detached, caching banner for later use")
                        // A later instance's requestAd() picks this object up and reuses its
                        // mNativeAd.
                        BaseApplication.storeBanner(this@BannerExelBid_N)
                    } else {
                        CLog.d("BannerExelBid_N", "Layout attached : ${group?.isAttachedToWindow}")
                        // Attached된 경우 광고 표시 (이미 로드됨, 추가 로드 안함)
                        mNativeAd.show()
                        // The layout stays INVISIBLE from creation until here, so an empty frame
                        // is never shown.
                        adView.visibility = View.VISIBLE
                        this@BannerExelBid_N.onLoaded()
                        }
                    } catch (e: Throwable) {
                        loadCrash = e
                    }
                    loadCrash?.let { FirebaseCrashlytics.getInstance().recordException(it) }
                }

                override fun onClick() {
                    CLog.d("BannerExelBid_N   onClick" + mainImage.width)
                    reportClick()
                }

                override fun onFailed(error: ExelBidError?, errorCode: Int) {
                    CLog.v("onFailed")
                    // 로딩 오류 시 상태 초기화 (다음 광고가 제대로 로드되도록)
                    if (shouldUseCache()) {
                        BaseApplication.isBannerLoading = false
                    }
                    onLoadFailed(error.toString())
                    adView?.visibility = View.INVISIBLE
                }

                override fun onShow() {
                    CLog.v("onShow")
                    reportImpression()
                }
            })

            // 테스트 모드 비활성화
            mNativeAd.setTestMode(false)

            // 제목, 설명, 버튼 등을 UI 요소와 연결
            mNativeAd.setNativeViewBinder(NativeViewBinder.Builder(itemView)
                    .callToActionButtonId(R.id.button)
                    .titleTextViewId(R.id.title)
                    .textTextViewId(R.id.desc)
                    .adInfoImageId(R.id.info_img)
                    .mainImageId(R.id.main_image)
                    .iconImageId(R.id.imageView).build())
            // Hidden until onLoaded() or left hidden by onFailed().
            adView?.visibility = View.INVISIBLE
            // 레이아웃 설정 및 광고 유닛 ID 할당
            
            // 부모 레이아웃 참조 저장
            parentLayout = group
            
            attachFullScreen(adView, group)
            // Setting adView makes later requestAd() calls skip this whole setup block.
            this.adView = adView

            mNativeAd.setAdUnitId(adUnitId)
        }

        // 광고 로딩 요청 시작
        mNativeAd.loadAd()
    }

    // 주어진 레이아웃의 광고 요소들을 연결하는 바인더 생성
    private fun getNativeViewBinder(layout: RelativeLayout): NativeViewBinder {
        // Same view ids as the binder built for a fresh load, so a cached ad renders identically.
        return NativeViewBinder.Builder(layout)
            .callToActionButtonId(R.id.button)
            .titleTextViewId(R.id.title)
            .textTextViewId(R.id.desc)
            .adInfoImageId(R.id.info_img)
            .mainImageId(R.id.main_image)
            .iconImageId(R.id.imageView).build()
    }

    override fun hideView() {
        if (::mNativeAd.isInitialized && !handedOver) {
            // destroyAd3() may still skip onDestroy() while a cached load is in flight.
            mNativeAd.onPause()
            val shouldCache = shouldUseCache()
            CLog.v("pause : shouldUseCache=${shouldCache}, isLoading=${BaseApplication.isBannerLoading}")
            destroyAd3()
        }
        super.hideView()
    }


    override fun getProviderName(): String {
        return "exelbid"
    }

    //host앱의 activity값 설정
    override fun attachActivity(activity: BaseActivity2) {
        super.attachActivity(activity)
        // Primary 탭일 때만 top_cache 설정 활성화
        topCacheEnabled = SharedPreferenceManager.getBoolean("top_cache_enable", false) && isPrimaryBanner()
        adUnitId = getKeysetString("exelbid_adunit_id")
        sdkReady = true
    }

    override fun destroyAd() {
        if (::mNativeAd.isInitialized && !handedOver) {
            val shouldCache = shouldUseCache()
            CLog.v("remove shouldUseCache=$shouldCache, isLoading=${BaseApplication.isBannerLoading}, childCount=${(adView as? ViewGroup)?.childCount}")
            
            destroyAd3()
        }
    }
    /**
     * Shared by hideView() and destroyAd() so both follow the same skip-while-loading rule.
     */
    private fun destroyAd3() {
        // 로딩 중에는 destroy 하지 않음 (로드 완료 시 캐시 처리)
        if (shouldUseCache() && BaseApplication.isBannerLoading) {
            CLog.d("BannerExelBid_N", "Skip destroy during loading - will cache on load complete")
            return
        }
        mNativeAd.onDestroy()
    }

    // top_cache가 켜져 있고 Primary 배너인 경우에만 캐시 사용
    private fun shouldUseCache(): Boolean {
        return topCacheEnabled && isPrimaryBanner()
    }

}
