/*
 * Loads a full-screen native ad by asking ExelBid for an ordered mediation list, then trying each
 * network in turn (ExelBid native or AdFit native) until one reports a load. initialize2 inflates
 * one shared layout, wires both SDK clients and their listeners, then fetches the order.
 * requestNextMediation polls that queue and is re-entered from every load failure, so the queue is
 * the state that drives fallback. The dialog gets onLoaded on success, and onLoadFail when the
 * queue is missing or empty or an unhandled type appears. show attaches the shared layout to the
 * caller's root and binds whichever ad is held, and destroy releases both SDK objects.
 */
package lib.page.core.ad.interstitial.nativefull

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.kakao.adfit.ads.na.AdFitAdInfoIconPosition
import com.kakao.adfit.ads.na.AdFitNativeAdBinder
import com.kakao.adfit.ads.na.AdFitNativeAdLayout
import com.kakao.adfit.ads.na.AdFitNativeAdLoader
import com.kakao.adfit.ads.na.AdFitNativeAdRequest
import com.kakao.adfit.ads.na.AdFitVideoAutoPlayPolicy
import com.altelin.exelbid.ExelBid
import com.altelin.exelbid.ExelBidNative
import com.altelin.exelbid.common.ExelBidError
import com.altelin.exelbid.common.NativeAsset
import com.altelin.exelbid.common.NativeViewBinder
import com.altelin.exelbid.common.OnAdNativeListener
import com.altelin.exelbid.common.OnMediationOrderResultListener
import com.altelin.exelbid.lib.ads.mediation.MediationOrderResult
import com.altelin.exelbid.lib.ads.mediation.MediationType
import lib.page.core.BaseActivity2
import lib.page.core.NativeExelbidDismissListener
import lib.page.core.PathGeometryUtils
import lib.page.core.R
import lib.page.core.ad.interstitial.AdDialog
import lib.page.core.databinding.LayoutAdfitNativeFullBinding
import lib.page.core.databinding.LayoutExelbidNativeFullMediationBinding
import lib.page.core.util.CLog
import lib.page.core.util.FirebaseOpenAdConfig.KeysetModel
import lib.page.core.util.onThrottleClick

class NativeExelbidFullMed(
    activity: BaseActivity2,
    dialog: AdDialog,
    timeoutMillis: Long,
    unitId: String?,
) : BaseNativeAd(activity, dialog, timeoutMillis, unitId) {
    /**
     * Created in initialize2 only when a placement id is found, so every use goes through a safe
     * call.
     */
    private var exelbidNative: ExelBidNative? = null
    /**
     * Queue of networks returned by ExelBid; each poll removes one entry, so each network is tried
     * at most once per load.
     */
    private var mediationOrderResult: MediationOrderResult? = null
    private var mediationType: MediationType? = null
    /**
     * The listener, request and loader are set together, and only when adfit_unit_id is non-blank.
     * requestNextMediation checks the loader before using the other two with !!.
     */
    private var adfitListener: AdFitNativeAdLoader.AdLoadListener? = null
    private var adfitRequest: AdFitNativeAdRequest? = null
    private var adfitLoader: AdFitNativeAdLoader? = null
    /**
     * Set when AdFit delivers an ad. While it is non-null, isReady is true and show builds the
     * AdFit view.
     */
    private var adfitBinder: AdFitNativeAdBinder? = null

    /**
     * One inflated layout holding both the ExelBid and AdFit containers; show moves this same view
     * into whatever root it is given.
     */
    private var mediationBinding: LayoutExelbidNativeFullMediationBinding? = null

    override fun initialize2(model: KeysetModel) {
        CLog.e("JDI_LOG", "NativeExelbid Init : $model")
        // Falls back to the mediation key when no ad unit id is configured
        val exelbidPlacementId = model.getKeySet()["ad_unit_id"]
            ?: model.getKeySet()["mediation_key"]
        // Without any id, neither the order nor the ExelBid client can be created, so the load
        // fails at once.
        if (exelbidPlacementId == null) {
            dialog.onLoadFail(model)
            return
        }

        // Inflated before the ExelBid client so the view binder below can find its child views by
        // id.
        mediationBinding = LayoutExelbidNativeFullMediationBinding.inflate(LayoutInflater.from(activity), null, false)
        CLog.w("InitExelbid : $exelbidPlacementId")
        exelbidNative = ExelBidNative(activity, exelbidPlacementId, object : OnAdNativeListener {
            override fun onLoaded() {
                // On success the ExelBid container is made visible, the dialog is told, and the ad
                // is rendered.
                mediationBinding?.exelbidNativeContainer?.root?.visibility = View.VISIBLE
                CLog.e("JDI_LOG", "NativeExelbid Loaded")
                dialog.onLoaded()

                exelbidNative?.show()
            }

            override fun onFailed(error: ExelBidError, code: Int) {
                CLog.e("JDI_LOG", "NativeExelbid Fail :$error, $code")
                // A failure moves on to the next network in the order rather than failing the
                // whole load.
                requestNextMediation(model)
            }

            override fun onShow() {}

            override fun onClick() {}
        })
        exelbidNative?.setTestMode(false)
        // Each close control gets its own integer, 2 and 3 here; the AdFit controls built in show
        // use 0 and 1.
        mediationBinding?.exelbidNativeContainer?.adClose?.onThrottleClick(NativeExelbidDismissListener(this@NativeExelbidFullMed, 2))
        mediationBinding?.exelbidNativeContainer?.progressCloseBtn?.onThrottleClick(NativeExelbidDismissListener(this@NativeExelbidFullMed, 3))
        // Maps SDK asset slots to view ids, which must exist inside the shared layout.
        exelbidNative?.setNativeViewBinder(
            NativeViewBinder.Builder(mediationBinding?.root)
                .mainImageId(R.id.media_view)
                .callToActionButtonId(R.id.cta)
                .titleTextViewId(R.id.primary)
                .textTextViewId(R.id.body)
                .iconImageId(R.id.icon)
                .adInfoImageId(R.id.ad_icon)
                .build()
        )
        // Marks these five assets as required in an ExelBid native response.
        exelbidNative?.setRequiredAsset(
            arrayOf(
                NativeAsset.TITLE,
                NativeAsset.CTATEXT,
                NativeAsset.ICON,
                NativeAsset.MAINIMAGE,
                NativeAsset.DESC,
            )
        )

        val adfitPlacementId = model.getKeySet()["adfit_unit_id"]
        CLog.w("InitAdFit : $adfitPlacementId")
        // If this id is missing, no AdFit objects exist, and an ADFIT entry in the order is
        // skipped.
        if (!adfitPlacementId.isNullOrBlank()) {
            val container = mediationBinding?.adfitNativeContainer
            adfitLoader = AdFitNativeAdLoader.create(activity, adfitPlacementId)
            adfitRequest = AdFitNativeAdRequest.Builder()
                .setAdInfoIconPosition(AdFitAdInfoIconPosition.RIGHT_TOP) // AdInfo 아이콘 위치
                // 자동재생 설정 (와이파이 환경에서만 자동재생)
                .setVideoAutoPlayPolicy(AdFitVideoAutoPlayPolicy.WIFI_ONLY)
                .build()
            adfitListener = object : AdFitNativeAdLoader.AdLoadListener {
                override fun onAdLoaded(binder: AdFitNativeAdBinder) {
                    CLog.e("JDI_LOG", "onAdLoaded")

                    // destroy nulls the loader, so a callback that arrives after teardown is
                    // ignored.
                    if (adfitLoader == null) {
                        return
                    }

                    // Any earlier binder is released before the new one is kept; binding to views
                    // waits until show.
                    adfitBinder?.unbind()
                    container?.visibility = View.VISIBLE
                    container?.removeAllViews()
                    adfitBinder = binder
                    dialog.onLoaded()
                }

                override fun onAdLoadError(error: Int) {
                    CLog.e("JDI_LOG", "onAdLoadError, $error")
                    // The AdFit area is hidden and the next network is tried.
                    container?.visibility = View.GONE
                    requestNextMediation(model)
                }
            }
        }

        // Nothing loads until this order arrives. For example, with order [ADFIT, EXELBID] and
        // AdFit failing, ADFIT is polled first, then onAdLoadError polls EXELBID and calls loadAd.
        ExelBid.getMediationData(activity, exelbidPlacementId, null, object : OnMediationOrderResultListener {
            override fun onMediationOrderResult(mediations: MediationOrderResult) {
                CLog.d("DEV_AD", "Exelbid onMediationOrderResult")
                // An empty order leaves no network to try.
                if (mediations.size > 0) {
                    mediationOrderResult = mediations
                    requestNextMediation(model)
                } else {
                    dialog.onLoadFail(model)
                }
            }

            override fun onMediationFail(code: Int, message: String?) {
                dialog.onLoadFail(model)
            }
        })
    }

    override fun isReady(): Boolean {
        // ExelBid reports its own readiness, while AdFit counts as ready once a binder is held.
        return (exelbidNative?.isReady == true) || adfitBinder != null
    }

    override fun show(root: RelativeLayout) {
        if (!isReady()) return

        try {
            // The shared layout may still hang on the root from an earlier show. Android's addView
            // throws if a child already has a parent, so every child of that old parent is removed
            // first.
            mediationBinding?.root?.parent?.let { parent ->
                (parent as ViewGroup).removeAllViews()
            }
        } catch (e: Exception) {
            PathGeometryUtils.recordExceptionAndPrint(e, e)
        }

        root.addView(mediationBinding?.root, RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))

        // This is called whether or not ExelBid was the network that loaded.
        exelbidNative?.show()

        if (adfitBinder != null) {
            // The AdFit view is inflated anew on each show and added to the shared container, then
            // the held binder is attached to it.
            val adfitBinding = LayoutAdfitNativeFullBinding.inflate(LayoutInflater.from(activity), null, false)
            mediationBinding?.adfitNativeContainer?.addView(adfitBinding.root)
            val binder = AdFitNativeAdLayout.Builder(adfitBinding.containerView)
                .setTitleView(adfitBinding.titleTextView)
                .setBodyView(adfitBinding.bodyTextView)
                .setProfileIconView(adfitBinding.profileIconView)
                .setProfileNameView(adfitBinding.profileNameTextView)
                .setMediaView(adfitBinding.mediaView)
                .setCallToActionButton(adfitBinding.callToActionButton)
                .build()

            adfitBinding.adClose.onThrottleClick(NativeExelbidDismissListener(this@NativeExelbidFullMed, 0))
            adfitBinding.progressCloseBtn.onThrottleClick(NativeExelbidDismissListener(this@NativeExelbidFullMed, 1))

            adfitBinder?.bind(binder)
        }
    }

    override fun prepareView(adModel: KeysetModel, container: RelativeLayout) {
    }

    fun requestNextMediation(model: KeysetModel) {
        // Covers both an order that was never set and one already used up.
        if (mediationOrderResult == null || mediationOrderResult?.size == 0) {
            dialog.onLoadFail(model)
            return
        }

        CLog.d("JDI_LOG", "Mediation List size :: " + mediationOrderResult?.size)
        mediationType = mediationOrderResult?.poll()?.first
        CLog.d("JDI_LOG", "CurrentMediation Type : $mediationType")
        when (mediationType) {
            // A null type ends the attempt here without any dialog callback.
            null -> {
                return
            }
            MediationType.EXELBID -> {
                exelbidNative?.loadAd()
            }
            MediationType.ADFIT -> {
                // A null loader means AdFit was not set up, so the next entry is tried at once;
                // the recursion stops when the queue empties.
                if (adfitLoader != null) {
                    adfitLoader?.loadAd(adfitRequest!!, adfitListener!!)
                } else {
                    requestNextMediation(model)
                }
            }
            else -> {
                // Any other network type has no handler here and fails the whole load instead of
                // moving on.
                CLog.d("JDI_LOG", "$mediationType :: Not Setting...")
                dialog.onLoadFail(model)
                return
            }
        }
        CLog.d("JDI_LOG", "$mediationType :: Request...")
    }

    override fun destroy() {
        CLog.w("JDI_LOG", "Exelbid NativeFull Med Destroy")
        exelbidNative?.onDestroy()
        // Clearing the loader makes any later AdFit onAdLoaded return early.
        adfitLoader = null
        adfitBinder?.unbind()
        adfitBinder = null
    }
}
