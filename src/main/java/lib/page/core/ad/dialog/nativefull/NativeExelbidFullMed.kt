/*
 * Loads one full-screen native ad by asking ExelBid for a mediation order, then trying the
 * networks in that order one at a time until ExelBid or AdFit loads or the order runs out. load2
 * inflates one shared layout and binds an ExelBid native object to it. When an AdFit key is
 * present it also builds an AdFit loader, request and listener, and then asks for the order. Every
 * network failure calls tryNextMediation again, which polls the next entry. Results go to the
 * dialog, and show attaches the shared layout and binds any loaded AdFit ad into its
 * sub-container.
 */
package lib.page.core.ad.dialog.nativefull

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.fragment.app.FragmentActivity
import com.google.firebase.crashlytics.FirebaseCrashlytics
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
import lib.page.core.DismissClickListener3
import lib.page.core.R
import lib.page.core.ad.dialog.AdFullDialog
import lib.page.core.ad.dialog.BaseAdFull
import lib.page.core.databinding.LayoutAdfitNativeFullBinding
import lib.page.core.databinding.LayoutExelbidNativeFullMediationBinding
import lib.page.core.util.CLog
import lib.page.core.util.FirebaseOpenAdConfig
import lib.page.core.util.onThrottleClick

class NativeExelbidFullMed(
    private val context: Context,
    val dialog: AdFullDialog
) : BaseAdFull() {

    /**
     * Created in load2 and released in destroy2; the AdFit loader, request and listener stay null
     * when the keyset has no usable AdFit key.
     */
    private var exelbidNative: ExelBidNative? = null
    private var adfitLoader: AdFitNativeAdLoader? = null
    private var adfitListener: AdFitNativeAdLoader.AdLoadListener? = null
    private var adfitRequest: AdFitNativeAdRequest? = null
    /**
     * Set only in the AdFit onAdLoaded callback, so a non-null binder means an AdFit ad is loaded
     * and waiting to be bound in show.
     */
    private var adfitBinder: AdFitNativeAdBinder? = null


    /**
     * Queue of networks that tryNextMediation consumes from the head with poll. It is set to null
     * once ExelBid is chosen, so an ExelBid failure after that ends the load instead of trying
     * more entries.
     */
    private var mediationOrder: MediationOrderResult? = null
    private var mediationType: MediationType? = null
    private var mediationBinding: LayoutExelbidNativeFullMediationBinding? = null

    /**
     * Nulling adfitLoader also makes any AdFit load that finishes later return early in
     * onAdLoaded.
     */
    override fun destroy2() {
        CLog.w("JDI_LOG", "Exelbid NativeFull Med Destroy")

        exelbidNative?.onDestroy()
        adfitLoader = null
        adfitBinder?.unbind()
        adfitBinder = null
    }

    /**
     * True when ExelBid reports a loaded ad or when an AdFit binder has been stored.
     */
    override fun isReady(): Boolean {

        return exelbidNative?.isReady == true
                || adfitBinder != null
    }


    override fun load2(model: FirebaseOpenAdConfig.KeysetModel) {

        CLog.e("JDI_LOG", "NativeExelbid Init : $model")

        // ad_unit_id takes precedence over mediation_key. If both are missing, nothing else is
        // created and the dialog is told the load failed.
        val adKey = model.getKeySet()["ad_unit_id"]
            ?: model.getKeySet()["mediation_key"]
        if (adKey == null) {

            CLog.v("No AdKey")
            dialog.onLoadFail(model)
            return
        }

        // Inflated without a parent and kept for the object's life; show reuses this same view
        // tree for both networks.
        mediationBinding = LayoutExelbidNativeFullMediationBinding.inflate(
            LayoutInflater.from(context), null, false
        )

        CLog.w("InitExelbid : $adKey")
        exelbidNative = ExelBidNative(context, adKey, object : OnAdNativeListener {
            override fun onFailed(errorCode: ExelBidError, reason: Int) {
                CLog.e("JDI_LOG", "NativeExelbid Fail :" + errorCode + ", " + reason)

                // Example: with the order [ADFIT, EXELBID], AdFit fails, then ExelBid is polled
                // and the order is nulled. An ExelBid failure arriving here then finds no order
                // and reports onLoadFail.
                tryNextMediation(model)
            }

            override fun onLoaded() {
                mediationBinding?.exelbidNativeContainer?.root?.visibility = View.VISIBLE
                CLog.e("JDI_LOG", "NativeExelbid Loaded")
                dialog.onLoaded(model)
                exelbidNative?.show()
            }

            override fun onClick() {
                dialog.onClick(model)
            }

            override fun onShow() {
                dialog.onShowFromAdModule(model)
            }
        })

        exelbidNative?.setTestMode(false)

        // Each close control, here and in bindAdfitView, passes its own number from 0 to 3 to
        // DismissClickListener3 with this object.
        mediationBinding?.exelbidNativeContainer?.adClose?.onThrottleClick(
            DismissClickListener3(
                this, 2
            )
        )

        mediationBinding?.exelbidNativeContainer?.progressCloseBtn?.onThrottleClick(
            DismissClickListener3(
                this, 3
            )
        )

        // The ids refer to views inside the shared mediation layout, which ExelBid fills with the
        // assets named below.
        val viewBinder: NativeViewBinder = NativeViewBinder.Builder(mediationBinding?.root)
            .mainImageId(R.id.media_view)
            .callToActionButtonId(R.id.cta)
            .titleTextViewId(R.id.primary)
            .textTextViewId(R.id.body)
            .iconImageId(R.id.icon)
            .adInfoImageId(R.id.ad_icon)
            .build()

        exelbidNative?.setNativeViewBinder(viewBinder)
        exelbidNative?.setRequiredAsset(
            arrayOf(
                NativeAsset.TITLE,
                NativeAsset.CTATEXT,
                NativeAsset.ICON,
                NativeAsset.MAINIMAGE,
                NativeAsset.DESC
            )
        )

        val adFitKey = model.getKeySet()["adfit_unit_id"]

        CLog.w("InitAdFit : $adFitKey")
        // With a blank or missing key no loader exists, and tryNextMediation skips any ADFIT
        // entry.
        if (!adFitKey.isNullOrBlank()) {
            val container = mediationBinding?.adfitNativeContainer

            adfitLoader = AdFitNativeAdLoader.create(context, adFitKey)
            adfitRequest = AdFitNativeAdRequest.Builder()
                .setAdInfoIconPosition(AdFitAdInfoIconPosition.RIGHT_TOP)
                .setVideoAutoPlayPolicy(AdFitVideoAutoPlayPolicy.WIFI_ONLY)
                .build()
            adfitListener = object : AdFitNativeAdLoader.AdLoadListener {
                override fun onAdLoaded(binder: AdFitNativeAdBinder) {

                    CLog.e("JDI_LOG", "onAdLoaded")
                    // A load completing after destroy2 has nulled the loader is ignored.
                    if (adfitLoader == null) {
                        return
                    }

                    // Any earlier binder is released before being replaced. The container is
                    // cleared here, and the ad views are only attached later in bindAdfitView.
                    adfitBinder?.unbind()
                    container?.visibility = View.VISIBLE
                    container?.removeAllViews()
                    adfitBinder = binder
                    dialog.onLoaded(model)
                }

                override fun onAdLoadError(errorCode: Int) {

                    CLog.e("JDI_LOG", "onAdLoadError, $errorCode, call NextMediation")
                    // Hides the AdFit area so a later network's ad is not covered by an empty
                    // container.
                    container?.visibility = View.GONE
                    tryNextMediation(model)
                }
            }
        }

        ExelBid.getMediationData(context, adKey, null, object : OnMediationOrderResultListener {
            override fun onMediationOrderResult(orderResult: MediationOrderResult) {
                CLog.d("JHCHOI_AD", "Exelbid onMediationOrderResult")

                // An empty order is reported to the dialog as a load failure.
                if (orderResult.size > 0) {
                    // The mediation order is requested only after both networks are prepared, so
                    // tryNextMediation can start any of them at once.
                    mediationOrder = orderResult
                    tryNextMediation(model)
                } else {
                    dialog.onLoadFail(model)
                }
            }

            override fun onMediationFail(errorCode: Int, message: String?) {
                CLog.e("onMediationFail :: ${message ?: ""}($errorCode)")
                dialog.onLoadFail(model)
            }
        })

        return
    }

    /**
     * When nothing is loaded, the dialog gets onLoadFail without a model.
     */
    override fun show(adContainer: RelativeLayout, activity: FragmentActivity) {
        if (isReady()) {
            try {
                // The shared layout may still sit in a container from an earlier show. Its old
                // parent is emptied, since a view cannot be added to two parents.
                if (mediationBinding?.root?.parent != null) {
                    (mediationBinding?.root?.parent as ViewGroup).removeAllViews()
                }
                // Added full size to the dialog's container; the ExelBid and AdFit areas inside it
                // were made visible or hidden during loading.
                adContainer.addView(
                    mediationBinding?.root,
                    RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT,
                        RelativeLayout.LayoutParams.MATCH_PARENT
                    )
                )
                exelbidNative?.show()
                if (activity != null) bindAdfitView(activity)
            } catch (e: Exception) {
                e.printStackTrace()
                FirebaseCrashlytics.getInstance().recordException(e)
                dialog.dismissAllowingStateLoss()
            }
        } else {
            dialog.onLoadFail()
        }
    }

    /**
     * Called once the order arrives and again after each network failure, so every call moves one
     * step down the order.
     */
    private fun tryNextMediation(model: FirebaseOpenAdConfig.KeysetModel) {

        // An order that is missing, emptied by polling, or cleared after ExelBid was chosen ends
        // the whole load as a failure.
        if (mediationOrder == null || mediationOrder?.size == 0) {

            dialog.onLoadFail(model)
            return
        }

        CLog.d("JDI_LOG", "Mediation List size :: ${mediationOrder?.size.toString()}")

        // poll removes the head entry, so a network is never retried. Only the type, the first
        // part of the entry, is used.
        mediationType = mediationOrder?.poll()?.first
        CLog.d("JDI_LOG", "CurrentMediation Type : $mediationType")
        when (mediationType) {
            null -> return

            MediationType.EXELBID -> {
                mediationOrder = null
                // Clearing the order first makes ExelBid the last network tried, even if entries
                // remained after it.
                exelbidNative?.loadAd()
            }

            MediationType.ADFIT -> {
                if (adfitLoader != null) {
                    adfitLoader?.loadAd(adfitRequest!!, adfitListener!!)
                } else {

                    // Without an AdFit loader this entry is skipped and the next one is polled
                    // straight away.
                    tryNextMediation(model)
                }
            }

            else -> {

                // Any other network type fails the whole load, and the entries left in the order
                // are not tried.
                CLog.d("JDI_LOG", "$mediationType :: Not Setting...")

                dialog.onLoadFail(model)
                return
            }

        }

        CLog.d("JDI_LOG", "$mediationType :: Request...")
    }

    /**
     * Each call inflates a fresh AdFit layout into the cleared container, maps its views and binds
     * the stored ad. Nothing happens when no AdFit ad has loaded.
     */
    private fun bindAdfitView(activity: FragmentActivity) {
        if (adfitBinder != null) {
            val adfitNativeAdBinding =
                LayoutAdfitNativeFullBinding.inflate(LayoutInflater.from(activity), null, false)
            mediationBinding?.adfitNativeContainer?.removeAllViews()
            mediationBinding?.adfitNativeContainer?.addView(
                adfitNativeAdBinding.root,
                RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.MATCH_PARENT
                )
            )
            val adfitNativeAdLayout = AdFitNativeAdLayout.Builder(adfitNativeAdBinding.containerView)
                .setTitleView(adfitNativeAdBinding.titleTextView)
                .setBodyView(adfitNativeAdBinding.bodyTextView)
                .setProfileIconView(adfitNativeAdBinding.profileIconView)
                .setProfileNameView(adfitNativeAdBinding.profileNameTextView)
                .setMediaView(adfitNativeAdBinding.mediaView)
                .setCallToActionButton(adfitNativeAdBinding.callToActionButton)
                .build()
            adfitNativeAdBinding.adClose.onThrottleClick { DismissClickListener3(this, 0)(it) }
            adfitNativeAdBinding.progressCloseBtn.onThrottleClick { DismissClickListener3(this, 1)(it) }
            // Binding comes last, after the layout is in place and the close buttons have
            // listeners.
            adfitBinder?.bind(adfitNativeAdLayout)
        }
    }
}
