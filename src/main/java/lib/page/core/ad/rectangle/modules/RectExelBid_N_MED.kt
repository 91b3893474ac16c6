/*
 * Shows one rectangle native ad by running a waterfall between ExelBid and AdFit. attach2 reads
 * both unit ids from config and sets initialized, which request checks first. request inflates one
 * layout that holds both ad templates. It sets up the ExelBid native ad and, when an AdFit unit id
 * exists, an AdFit loader, request and listener, then asks ExelBid for a mediation order.
 * requestNextMediation polls one network at a time from that shared order, and each network's
 * failure callback calls it again, so networks are tried in turn until one shows or the order runs
 * out and onFail ends it.
 */
package lib.page.core.ad.rectangle.modules

import android.annotation.SuppressLint
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import com.kakao.adfit.ads.na.AdFitAdInfoIconPosition
import com.kakao.adfit.ads.na.AdFitNativeAdBinder
import com.kakao.adfit.ads.na.AdFitNativeAdLayout
import com.kakao.adfit.ads.na.AdFitNativeAdLoader
import com.kakao.adfit.ads.na.AdFitNativeAdLoader.AdLoadListener
import com.kakao.adfit.ads.na.AdFitNativeAdRequest
import com.kakao.adfit.ads.na.AdFitNativeAdView
import com.kakao.adfit.ads.na.AdFitVideoAutoPlayPolicy
import com.altelin.exelbid.ExelBid
import com.altelin.exelbid.ExelBidNative
import com.altelin.exelbid.common.ExelBidError
import com.altelin.exelbid.common.NativeViewBinder
import com.altelin.exelbid.common.OnAdNativeListener
import com.altelin.exelbid.common.OnMediationOrderResultListener
import com.altelin.exelbid.lib.ads.mediation.MediationOrderResult
import com.altelin.exelbid.lib.ads.mediation.MediationType
import lib.page.core.BaseActivity2
import lib.page.core.R
import lib.page.core.ad.rectangle.AbstractRectAd
import lib.page.core.connection.AdData
import lib.page.core.util.CLog
import lib.page.core.util.EventLogger

@SuppressLint("")
class RectExelBid_N_MED
    constructor(adName: String, keyset: AdData.KeysetModel) :
    AbstractRectAd(adName, keyset) {
    private var exelbidUnitId: String? = null
    // Null or empty means no AdFit loader is built in request, so an ADFIT entry in the order is
    // skipped.
    private var adfitUnitId: String? = null
    // Assigned only in request, so hide and destroyView check isInitialized before using it.
    private lateinit var mNativeAd: ExelBidNative
    // Queue returned by ExelBid.getMediationData; requestNextMediation polls it, so each entry is
    // tried at most once per order.
    private var mediationOrder: MediationOrderResult? = null
    private var mediationType: MediationType? = null
    // These three are set together in request, and only when adfitUnitId is non-empty.
    private var adfitListener: AdLoadListener? = null
    private var adfitRequest: AdFitNativeAdRequest? = null
    private var adfitLoader: AdFitNativeAdLoader? = null
    // Binder of the AdFit ad currently bound; it is unbound before a new one is bound and in hide
    // and destroyView.
    private var adfitBinder: AdFitNativeAdBinder? = null
    private lateinit var adLayout: FrameLayout

    override fun request(adViewRoot: ViewGroup) {
        super.request(adViewRoot)

        // attach2 sets initialized; without it the unit ids were never read, so the request fails
        // at once.
        if (!initialized) {
            onFail("NOT init SDK")
            return
        }

        Log.i("JHCHOI_RECT_AD", "BannerExelBid try to attach()!!")
        // Inflated with no parent so addFullView can attach it later; it holds the ExelBid item
        // and the AdFit container, and each load path shows one and hides the other.
        adLayout = LayoutInflater.from(activity).inflate(R.layout.layout_rect_exelbid_n, null) as FrameLayout

        val exelbidItem = adLayout.findViewById<LinearLayout>(R.id.exelbid_itemView)!!
        val exelbidAdfit = adLayout.findViewById<FrameLayout>(R.id.adfit_layout)!!
        val exelbidMainImage = adLayout.findViewById<ImageView>(R.id.main_image)!!

        // ExelBid 광고 설정
        mNativeAd = ExelBidNative(activity, exelbidUnitId, object : OnAdNativeListener {
            // Success is reported to the base class when the ExelBid ad is shown, not when it is
            // loaded.
            override fun onShow() {
                onLoad()
            }

            // Loading alone is not success: show() triggers onShow, and the ExelBid item replaces
            // the AdFit container.
            override fun onLoaded() {
                mNativeAd.show()
                exelbidItem.visibility = View.VISIBLE
                exelbidAdfit.visibility = View.GONE
            }

            override fun onClick() {
                CLog.d("BannerExelBid_N   onClick" + exelbidMainImage.width)
                this@RectExelBid_N_MED.onClick()
            }

            // A failed ExelBid load moves the waterfall on to the next network in mediationOrder.
            override fun onFailed(exelbidError: ExelBidError?, code: Int) {
                CLog.d("JHCHOI_RECT_AD", "error : " + exelbidError?.name)
                EventLogger.sendEventLog("fail_exelbid", exelbidError.toString())
                requestNextMediation()
                exelbidItem.visibility = View.INVISIBLE
            }
        })

        // Maps the ExelBid asset ids to child views of exelbidItem, which must contain all of
        // these ids.
        val viewBinder = NativeViewBinder.Builder(exelbidItem)
            .callToActionButtonId(R.id.button)
            .titleTextViewId(R.id.title)
            .textTextViewId(R.id.desc)
            .adInfoImageId(R.id.ad_notification_view)
            .mainImageId(R.id.main_image)
            .iconImageId(R.id.imageView)
            .build()
        // Must be set before loadAd, which requestNextMediation calls only after the mediation
        // order arrives.
        mNativeAd.setNativeViewBinder(viewBinder)

        // ----------------- 애드핏 광고 설정 ------------------
        val adfixItem = adLayout.findViewById<LinearLayout>(R.id.exelbid_itemView)!!
        // Same two views as exelbidItem and exelbidAdfit, looked up again for the AdFit listener.
        val adfitContainer = adLayout.findViewById<FrameLayout>(R.id.adfit_layout)!!

        // With no AdFit unit id, adfitLoader stays null and requestNextMediation skips any ADFIT
        // entry.
        if (!adfitUnitId.isNullOrEmpty()) {
            adfitLoader = AdFitNativeAdLoader.create(activity, adfitUnitId!!)

            // AdFitNativeAdRequest 빌더를 통해 요청 생성
            adfitRequest = AdFitNativeAdRequest.Builder()
                .setAdInfoIconPosition(AdFitAdInfoIconPosition.RIGHT_TOP)
                .setVideoAutoPlayPolicy(AdFitVideoAutoPlayPolicy.WIFI_ONLY)
                .build()

            adfitListener = object : AdLoadListener {
                override fun onAdLoaded(nativeAdBinder: AdFitNativeAdBinder) {
                    CLog.d("JHCHOI_RECT_AD", "Adfit_Load")
                    // hide and destroyView set adfitLoader to null, so a load that completes after
                    // either is dropped.
                    if (adfitLoader == null) return
                    onLoad()
                    // Releases the previously bound AdFit ad before the new one is bound.
                    adfitBinder?.unbind()

                    // 콘텐츠 뷰 설정
                    adfixItem.visibility = View.GONE
                    adfitContainer.visibility = View.VISIBLE

                    // Each AdFit asset view is looked up inside adfitContainer; a missing
                    // containerView id throws here.
                    val nativeAdView = adfitContainer.findViewById<AdFitNativeAdView>(R.id.adfit_containerView)!!
                    val binder = AdFitNativeAdLayout.Builder(nativeAdView)
                        .setTitleView(adfitContainer.findViewById(R.id.adfit_title))
                        .setBodyView(adfitContainer.findViewById(R.id.adfit_desc))
                        .setProfileIconView(adfitContainer.findViewById(R.id.adfit_icon))
                        .setMediaView(adfitContainer.findViewById(R.id.adfit_main_image))
                        .setCallToActionButton(adfitContainer.findViewById(R.id.adfit_button))
                        .build()

                    adfitBinder = nativeAdBinder
                    adfitBinder?.bind(binder)
                }

                // Like ExelBid's onFailed, an AdFit error advances the waterfall and hides the
                // AdFit container.
                override fun onAdLoadError(statusCode: Int) {
                    EventLogger.sendEventLog("fail_adfit", "ERROR_CODE(ADFIT)::$statusCode")
                    requestNextMediation()
                    adLayout.findViewById<FrameLayout>(R.id.adfit_layout)?.visibility = View.GONE
                }
            }
        }

        // Only the first request attaches the layout and fetches a mediation order; the layout is
        // added INVISIBLE.
        if (adView == null) {
            CLog.i("JHCHOI_RECT_AD", "BannerExelBid mBannerKey   $exelbidUnitId")

            adLayout.visibility = View.INVISIBLE
            addFullView(adLayout, adViewRoot)
            adView = adLayout
            // Networks offered to getMediationData; the returned MediationOrderResult sets the
            // order in which requestNextMediation tries them.
            val exelbidAdDepth = listOf(MediationType.EXELBID, MediationType.ADFIT)

            ExelBid.getMediationData(activity, exelbidUnitId, ArrayList(exelbidAdDepth), object : OnMediationOrderResultListener {

                override fun onMediationFail(code: Int, msg: String?) {
                    onFail("onMediationFail :: " + (msg ?: "") + "(" + code + ")")
                }

                override fun onMediationOrderResult(result: MediationOrderResult) {
                    CLog.d("JHCHOI_RECT_AD", "Exelbid onMediationOrderResult")
                    // Only a non-empty order starts the waterfall; an empty result is reported as
                    // no fill.
                    if (result.size > 0) {
                        mediationOrder = result

                        requestNextMediation()
                    } else {
                        onFail("NO AD")
                    }
                }

            })
        }
    }

    // Must run before request: it reads the ExelBid and AdFit unit ids from config and sets
    // initialized whatever values come back.
    override fun attach2(activity: BaseActivity2) {
        super.attach2(activity)

        // ExelBid
        exelbidUnitId = getConfigValue("exelbid_adunit_id")

        // Adfit
        adfitUnitId = getConfigValue("adfit_adunit_id")

        initialized = true
    }

    // The AdFit binder and loader are dropped only when mNativeAd exists; request creates
    // mNativeAd before any AdFit setup.
    override fun hide() {
        if (::mNativeAd.isInitialized) {
            mNativeAd.let { exelbid ->
                exelbid.onPause()
                exelbid.onDestroy()
                adfitBinder?.unbind()
                adfitBinder = null
                adfitLoader = null
            }
        }

        super.hide()
    }


    // Unlike hide, AdFit cleanup runs even when mNativeAd was never created, and no super call is
    // made.
    override fun destroyView() {
        if (::mNativeAd.isInitialized) {
            mNativeAd.let { exelbid ->
                exelbid.onDestroy()
            }
        }
        adfitBinder?.unbind()
        adfitBinder = null
        adfitLoader = null
    }

    // Starts the load for the head of mediationOrder; the failure callbacks call back here, so the
    // order is walked one entry at a time. Example: with order [EXELBID, ADFIT], an ExelBid
    // failure polls ADFIT next, and if AdFit also fails the queue is empty and onFail("NO AD")
    // ends the waterfall.
    private fun requestNextMediation() {
        if (mediationOrder == null || mediationOrder!!.size == 0) {
            onFail("NO AD")
            return
        }

        CLog.d("JHCHOI_RECT_AD", "Mediation List size :: " + mediationOrder?.size)
        // poll removes the entry so it is not retried; first is its MediationType.
        mediationType = mediationOrder?.poll()?.first
        if (mediationType != null) {
            if (mediationType == MediationType.EXELBID) {
                mNativeAd.loadAd()
            } else if (mediationType == MediationType.ADFIT) {
                    // No loader means no AdFit unit id, so this entry is skipped by recursing;
                    // adfitRequest and adfitListener are set in the same block as adfitLoader, so
                    // the !! hold whenever it is non-null.
                    adfitLoader?.let { it.loadAd(adfitRequest!!, adfitListener!!) } ?: requestNextMediation()
            } else {
                // Any other type stops the waterfall with a failure instead of moving to the next
                // entry.
                CLog.d("JHCHOI_RECT_AD", "$mediationType :: Not Setting...")
                onFail("$mediationType :: Not Setting...")
                return
            }
            CLog.d("JHCHOI_RECT_AD", "$mediationType :: Request...")
        }
    }
}
