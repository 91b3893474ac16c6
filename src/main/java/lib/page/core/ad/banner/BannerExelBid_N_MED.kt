/*
 * Loads one native ad through a mediation order that can name ExelBid and AdFit, and shows it in a
 * single inflated layout holding one area for each network. requestAd builds both networks'
 * listeners and views, then asks ExelbidSynchronizer for an order and starts it through
 * requestMediatedAd. Each network's failure callback calls requestMediatedAd again, so the next
 * entry in the order is tried. A success callback reports the load and makes only that network's
 * area visible. attachActivity must run first, because it reads both unit ids and sets sdkReady.
 */
package lib.page.core.ad.banner

import android.annotation.SuppressLint
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.kakao.adfit.ads.na.AdFitAdInfoIconPosition
import com.kakao.adfit.ads.na.AdFitMediaView
import com.kakao.adfit.ads.na.AdFitNativeAdBinder
import com.kakao.adfit.ads.na.AdFitNativeAdLayout
import com.kakao.adfit.ads.na.AdFitNativeAdLoader
import com.kakao.adfit.ads.na.AdFitNativeAdRequest
import com.kakao.adfit.ads.na.AdFitNativeAdView
import com.kakao.adfit.ads.na.AdFitVideoAutoPlayPolicy
import com.altelin.exelbid.ExelBidNative
import com.altelin.exelbid.common.ExelBidError
import com.altelin.exelbid.common.NativeViewBinder
import com.altelin.exelbid.common.OnAdNativeListener
import com.altelin.exelbid.lib.ads.mediation.MediationOrderResult
import com.altelin.exelbid.lib.ads.mediation.MediationType
import lib.page.core.BaseActivity2
import lib.page.core.R
import lib.page.core.connection.AdData
import lib.page.core.util.CLog

@SuppressLint
class BannerExelBid_N_MED(placementName:String, model: AdData.KeysetModel) : AbstractBanner(placementName, model) {
    /**
     * Created anew on every requestAd; hideView and destroyAd touch it only after the
     * isInitialized check.
     */
    private lateinit var mNativeAd: ExelBidNative
    private var adUnitId : String? = null
    private var adfitAdUnitId : String? = null
    /**
     * Filled by the synchronizer's success callback and consumed one entry at a time by
     * requestMediatedAd.
     */
    private var mediationOrder : MediationOrderResult? = null
    private var currentMediationType : MediationType? = null
    /**
     * Assigned at the top of every requestAd and read later by the AdFit error listener.
     */
    private lateinit var adLayout : RelativeLayout

    // 애드핏
    private var adfitLoadListener : AdFitNativeAdLoader.AdLoadListener? = null
    /**
     * These stay null when the AdFit unit id is null or empty; hideView and destroyAd set the
     * loader back to null.
     */
    private var adfitRequest : AdFitNativeAdRequest? = null
    private var adfitLoader : AdFitNativeAdLoader? = null
    private var adfitBinder : AdFitNativeAdBinder? = null

    @SuppressLint("NotConstructor")
    override fun requestAd(group: ViewGroup) {
        super.requestAd(group)
        // sdkReady is set only in attachActivity, so a request made before attachActivity fails
        // here at once.
        if(!sdkReady){
            onLoadFailed("NOT init SDK")
            return
        }
        Log.i("PAGE_APP","BannerExelBid try to attach()!!")

        // Inflated on every call, even when adView already exists and no new mediation is started
        // below.
        adLayout = LayoutInflater.from(activity).inflate(R.layout.view_native_exelbid_mediation, null) as RelativeLayout

        // 네이티브 광고 레이아웃 설정
        val itemView = adLayout.findViewById<LinearLayout>(R.id.exelbid_itemView)!!
        val adFitLayout = adLayout.findViewById<FrameLayout>(R.id.adfit_layout)!!
        // ExelBid 네이티브 광고 생성 및 콜백 설정
        val mainImage = adLayout.findViewById<ImageView>(R.id.main_image)!!
        mNativeAd = ExelBidNative(activity, adUnitId, object :
            OnAdNativeListener {
            // Shows the ExelBid area and hides the AdFit area, so a layout that showed AdFit
            // earlier switches over cleanly.
            override fun onLoaded() {
                mNativeAd.show()
                this@BannerExelBid_N_MED.onLoaded()
                itemView.visibility = View.VISIBLE
                adFitLayout.visibility = View.GONE
            }

            override fun onClick() {
                CLog.d("BannerExelBid_N   onClick" + mainImage.width)
                reportClick()
            }

            // Falls through to the next network in the order instead of reporting a failure
            // directly.
            override fun onFailed(error: ExelBidError?, errorCode: Int) {
                requestMediatedAd()
                itemView.visibility = View.INVISIBLE
            }

            override fun onShow() {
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

        // These find the same views as itemView and adFitLayout above, by the same ids.
        val view = adLayout.findViewById<LinearLayout>(R.id.exelbid_itemView)!!
        val adfitLayout = adLayout.findViewById<FrameLayout>(R.id.adfit_layout)!!

        adfitAdUnitId?.let {
            // An empty id leaves adfitLoader null, so requestMediatedAd skips any ADFIT entry.
            if(it.isEmpty()) return@let
            adfitLoader = AdFitNativeAdLoader.create(activity, it)
            adfitRequest = AdFitNativeAdRequest.Builder()
                .setAdInfoIconPosition(AdFitAdInfoIconPosition.RIGHT_TOP)
                .setVideoAutoPlayPolicy(AdFitVideoAutoPlayPolicy.WIFI_ONLY)
                .setTestModeEnabled(false)
                .build()

            adfitLoadListener = object : AdFitNativeAdLoader.AdLoadListener {
                override fun onAdLoadError(statusCode: Int) {
                    requestMediatedAd()
                    val layout = adLayout.findViewById<FrameLayout>(R.id.adfit_layout)!!
                    // Only the AdFit area is hidden here; the next network's callback sets its own
                    // visibility.
                    layout?.visibility = View.GONE
                }

                override fun onAdLoaded(binder: AdFitNativeAdBinder) {
                    CLog.d("JDOE_AD","Adfit_Load")
                    // hideView and destroyAd set adfitLoader to null, so an AdFit load that
                    // finishes after either of them is dropped here.
                    adfitLoader ?: return

                    onLoaded()

                    // Unbinds the previously bound ad before the new binder takes the same views.
                    adfitBinder?.unbind()
                    view.visibility = View.GONE
                    adfitLayout.visibility = View.VISIBLE

                    val adfitAdView = adfitLayout.findViewById<View>(R.id.adfit_containerView)!! as AdFitNativeAdView
                    val layout = AdFitNativeAdLayout.Builder(adfitAdView)
                        .setTitleView(adfitLayout.findViewById<View>(R.id.adfit_title)!! as TextView)
                        .setBodyView(adfitLayout.findViewById<View>(R.id.adfit_desc)!! as TextView)
                        .setMediaView(adfitLayout.findViewById<View>(R.id.adfit_main_image)!! as AdFitMediaView)
                        .setCallToActionButton(adfitLayout.findViewById<View>(R.id.adfit_button)!! as Button)
                        .build()

                    adfitBinder = binder
                    binder.bind(layout)
                }
            }
        }

        // Mediation starts only when no adView is attached yet, so a repeat call on a live banner
        // starts no new load.
        if(adView == null) {
            CLog.i("BannerExelBid mBannerKey   " + adUnitId)
            adLayout.visibility = View.INVISIBLE
            attachFullScreen(adLayout, group)
            this.adView = adLayout

            // Only these two types are requested; the order they arrive in comes from the
            // synchronizer result.
            val list = arrayListOf(MediationType.EXELBID, MediationType.ADFIT)
            // A failed order fetch reports a load failure; no load is started.
            ExelbidSynchronizer.getMediationData(activity, adUnitId, list, { result ->
                mediationOrder = result
                requestMediatedAd()
            }) { _, _ ->
                CLog.d("JDOE_AD","Mediation Build Failed")
                onLoadFailed("Mediation Build Failed")
            }
        }
    }

    // 미디에이션 순서에 따라 다음 광고를 요청
    private fun requestMediatedAd(){
        // A local copy allows the null check and smart cast; "NO AD" is reported once the order
        // has no entries left.
        val order = mediationOrder
        if(order == null || order.getSize() == 0){
            onLoadFailed("NO AD")
            return
        }
        CLog.d("JDOE_AD","Mediation List size :: ${mediationOrder?.getSize()}")
        // Example: with the order [ADFIT, EXELBID] and no AdFit id, ADFIT is taken, its loader is
        // null, and a recursive call takes EXELBID and runs mNativeAd.loadAd().
        currentMediationType = mediationOrder?.poll()?.first
        currentMediationType?.let{
            when(it){
                // The !! calls hold because the request and listener are built in the same block
                // as the loader.
                MediationType.ADFIT -> adfitLoader?.let { loader ->
                    loader.loadAd(adfitRequest!!, adfitLoadListener!!)
                } ?: requestMediatedAd()
                MediationType.EXELBID -> mNativeAd.loadAd()
                else -> {
                    CLog.d("JDOE_AD","$it :: Not Setting...")
                    onLoadFailed("$currentMediationType :: Not Setting...")
                    return@let
                }
            }
            CLog.d("JDOE_AD","$currentMediationType :: Request...")
        }
    }

    override fun getProviderName(): String {
        return "exelbid"
    }

    //host앱의 activity값 설정
    override fun attachActivity(activity: BaseActivity2) {
        super.attachActivity(activity)
        // Both ids are read here, before requestAd builds the ExelBid ad and the AdFit loader from
        // them.
        adUnitId = getKeysetString("exelbid_adunit_id")
        adfitAdUnitId = getKeysetString("adfit_adunit_id")
        sdkReady = true
    }

    override fun hideView() {
        // AdFit cleanup runs only when the ExelBid ad was created, unlike destroyAd, which always
        // clears AdFit.
        if(::mNativeAd.isInitialized){
            mNativeAd.onPause()
            mNativeAd.onDestroy()
            adfitBinder?.unbind()
            adfitBinder = null
            adfitLoader = null
        }

        super.hideView()
    }

    /**
     * Clearing adfitLoader makes any pending AdFit load callback return without binding.
     */
    override fun destroyAd() {
        if(::mNativeAd.isInitialized){
            mNativeAd.onDestroy()
        }
        adfitBinder?.unbind()
        adfitBinder = null
        adfitLoader = null
    }
}
