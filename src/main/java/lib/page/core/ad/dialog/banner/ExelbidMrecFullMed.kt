/*
 * Loads and shows a full-screen banner ad for an AdFullDialog, using an Exelbid banner view and,
 * when its keys are present, an Inneractive ad spot. load2 inflates the layout, picks the view by
 * ad size and wires the listeners. It then either loads Exelbid directly or fetches a mediation
 * order, whose entries requestNextMediation takes one at a time after each failure. Results reach
 * the dialog through onLoaded, onLoadFail and onClick. isReady and show read adLoaded and the
 * spot's readiness, so show draws nothing before a load succeeds, and destroy2 releases both views
 * and the spot.
 */
package lib.page.core.ad.dialog.banner

import lib.page.core.util.onThrottleClick
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.fragment.app.FragmentActivity

import com.fyber.inneractive.sdk.external.InneractiveAdManager
import com.fyber.inneractive.sdk.external.InneractiveAdRequest
import com.fyber.inneractive.sdk.external.InneractiveAdSpot
import com.fyber.inneractive.sdk.external.InneractiveAdSpotManager
import com.fyber.inneractive.sdk.external.InneractiveAdViewUnitController
import com.fyber.inneractive.sdk.external.InneractiveAdViewEventsListener
import com.fyber.inneractive.sdk.external.InneractiveErrorCode
import com.fyber.inneractive.sdk.external.InneractiveUnitController
import com.altelin.exelbid.ExelBid
import com.altelin.exelbid.ExelBidAdView
import com.altelin.exelbid.common.ExelBidError
import com.altelin.exelbid.common.OnBannerAdListener
import com.altelin.exelbid.common.OnMediationOrderResultListener
import com.altelin.exelbid.lib.ads.mediation.MediationOrderResult
import com.altelin.exelbid.lib.ads.mediation.MediationType

import lib.page.core.BaseApplication2
import lib.page.core.ExelbidMrecDismissClick
import lib.page.core.PathGeometryUtils
import lib.page.core.ad.dialog.AdFullDialog
import lib.page.core.ad.dialog.BaseAdFull
import lib.page.core.databinding.AppLayoutExelbidBannerFullMediationBinding
import lib.page.core.util.CLog
import lib.page.core.util.FirebaseOpenAdConfig
import lib.page.core.util.ViewExtensions

class ExelbidMrecFullMed(val context: Context, val dialog: AdFullDialog) : BaseAdFull() {
    /**
     * Set to true only by the Exelbid onAdLoaded callback, and never reset in this class.
     */
    var adLoaded: Boolean = false
    /**
     * Points at one of the two Exelbid views inside binding, and stays null until load2 runs.
     */
    var exelbidAdView: ExelBidAdView? = null
    var binding: AppLayoutExelbidBannerFullMediationBinding? = null

    var mediationType: MediationType? = null
    /**
     * A queue that requestNextMediation drains with poll. While it is null, an Exelbid failure
     * goes straight to onLoadFail instead of trying another network.
     */
    var mediationOrder: MediationOrderResult? = null

    // Digital Turbine
    var digitalTurbineController: InneractiveAdViewUnitController? = null
    var digitalTurbineRequest: InneractiveAdRequest? = null
    var digitalTurbineSpot: InneractiveAdSpot? = null

    /**
     * Both Exelbid views are destroyed whichever one was chosen; the request and controller
     * references are kept.
     */
    override fun destroy2() {
        CLog.w(TAG, "Exelbid NativeFull Med Destroy")
        binding?.exelbidMrecView?.let { it.destroy() }
        binding?.exelbidView?.let { it.destroy() }
        digitalTurbineSpot?.destroy()
    }

    override fun isReady(): Boolean {
        // Elvis binds tighter than ||, so a missing spot counts as not ready, and either network
        // having an ad is enough.
        return adLoaded || digitalTurbineSpot?.isReady ?: false
    }


    override fun load2(model: FirebaseOpenAdConfig.KeysetModel) {
        CLog.d(TAG , "Init : $model")
        // Inflated with no parent; show attaches it to the caller's root.
        binding = AppLayoutExelbidBannerFullMediationBinding.inflate(LayoutInflater.from(context), null, false)
        // Exelbid 배너 설정

        exelbidAdView =
            if (model.adSize == "300x250") {
                binding?.exelbidMrecView
            } else {
                binding?.exelbidView
            }

        // ad_unit_id wins when present, for example a keyset holding only mediation_key "k" yields
        // key "k".
        var key = model.getKeySet()["ad_unit_id"]
        if(key == null) key = model.getKeySet()["mediation_key"]

        key?.let {exelbidKey ->
            CLog.i("MediKey : $exelbidKey")
            exelbidAdView?.setTestMode(false)
            exelbidAdView?.setAdUnitId(exelbidKey)

            exelbidAdView?.setAdListener(object : OnBannerAdListener {
                override fun onAdLoaded() {
                    CLog.d("Exelbid onAdLoaded")
                    dialog.onLoaded(model)
                    adLoaded = true
                }

                // Hides the view, then either reports failure or advances to the next mediation
                // entry when an order was received.
                override fun onAdFailed(errorCode: ExelBidError, i: Int) {
                    CLog.d("Exelbid onAdFailed : $errorCode, $i")
                    exelbidAdView?.visibility = View.GONE
                    if (mediationOrder == null) {
                        dialog.onLoadFail(model)
                    } else requestNextMediation(this@ExelbidMrecFullMed, model)
                }

                override fun onAdClicked() {}
            })

            // With mediation 0 Exelbid loads at once; with 1 loading waits for the order, and
            // other values start no Exelbid load here.
            if(model.mediation == 0){
                exelbidAdView?.loadAd()
            }

            val digiAppKey = model.getKeySet()["digi_app_id"]
            val digiUnitKey = model.getKeySet()["digi_unit_id"]

            // The spot is only built here and no ad is requested; requests come from the DT branch
            // of requestNextMediation.
            if(!digiAppKey.isNullOrBlank() && !digiUnitKey.isNullOrBlank())
                createDigitalTurbine(context, digiAppKey!!, digiUnitKey!!, model)

            if(model.mediation == 1){
                // Asks for an order over these three types; an empty result is treated like a
                // failure.
                ExelBid.getMediationData(context, exelbidKey,
                    arrayListOf(MediationType.EXELBID, MediationType.ADFIT, MediationType.DT),
                    object : OnMediationOrderResultListener {
                        override fun onMediationFail(code: Int, message: String?) {
                            CLog.e("Mediation Fail : $code, $message")
                            dialog.onLoadFail(model)
                        }

                        override fun onMediationOrderResult(result: MediationOrderResult) {
                            CLog.d("DEBUG_AD", "Exelbid onMediationOrderResult")
                            if (result.size > 0) {
                                mediationOrder = result
                                requestNextMediation(this@ExelbidMrecFullMed, model)
                            } else {
                                dialog.onLoadFail(model)
                            }
                        }
                    })

            }

        } ?: kotlin.run {
            // Reached when neither key exists in the keyset.
            CLog.w("key is null")
            dialog.onLoadFail(model)
        }
    }

    /**
     * Initialises the SDK with the app key and the package name as user id, then builds the
     * request and a spot with the view controller attached.
     */
    private fun createDigitalTurbine(context: Context, appKey: String, unitKey: String, model: FirebaseOpenAdConfig.KeysetModel){
        CLog.d("DEBUG_AD", "createDigitalTurbine $appKey $unitKey")
        InneractiveAdManager.initialize(context, appKey)
        InneractiveAdManager.setUserId(BaseApplication2.getAppContext().packageName)

        digitalTurbineRequest = InneractiveAdRequest(unitKey)
        digitalTurbineSpot = InneractiveAdSpotManager.get().createSpot()
        // InneractiveAdViewUnitController 생성
        digitalTurbineController = InneractiveAdViewUnitController()
        digitalTurbineSpot?.addUnitController(digitalTurbineController)
        digitalTurbineSpot?.setRequestListener(object : InneractiveAdSpot.RequestListener {
            override fun onInneractiveFailedAdRequest(
                inneractiveAdSpot: InneractiveAdSpot,
                inneractiveErrorCode: InneractiveErrorCode
            ) {
                CLog.d("DigiralTurbine   onFail : $inneractiveErrorCode")
                requestNextMediation(this@ExelbidMrecFullMed, model)
            }

            override fun onInneractiveSuccessfulAdRequest(inneractiveAdSpot: InneractiveAdSpot) {
                CLog.d("DigiralTurbine   onLoaded")
                // A success only counts if the spot reports ready, otherwise the chain moves on as
                // if it had failed.
                if(digitalTurbineSpot?.isReady == true) dialog.onLoaded(model)
                else requestNextMediation(this@ExelbidMrecFullMed, model)
            }
        })

        // Of these events, only clicks are forwarded to the dialog.
        digitalTurbineController?.setEventsListener(object : InneractiveAdViewEventsListener {
            override fun onAdEnteredErrorState(
                inneractiveAdSpot: InneractiveAdSpot,
                adDisplayError: InneractiveUnitController.AdDisplayError
            ) {
            }

            override fun onAdExpanded(inneractiveAdSpot: InneractiveAdSpot) {
            }

            override fun onAdResized(inneractiveAdSpot: InneractiveAdSpot) {
            }

            override fun onAdImpression(inneractiveAdSpot: InneractiveAdSpot) {
            }

            override fun onAdCollapsed(inneractiveAdSpot: InneractiveAdSpot) {
            }

            override fun onAdClicked(inneractiveAdSpot: InneractiveAdSpot) {
                CLog.d("BannerExelBid   onClick")
                dialog.onClick(model)
            }

            override fun onAdWillOpenExternalApp(inneractiveAdSpot: InneractiveAdSpot) {
            }

            override fun onAdWillCloseInternalBrowser(inneractiveAdSpot: InneractiveAdSpot) {
            }

        })
    }

    /**
     * Does nothing unless an ad from either network is ready.
     */
    override fun show(root: RelativeLayout, activity: FragmentActivity) {
        if(isReady()) {
            binding?.adClose?.let {
                it.onThrottleClick { ExelbidMrecDismissClick(this, 0)(it) }
            }

            binding?.progressCloseBtn?.let {
                it.onThrottleClick { ExelbidMrecDismissClick(this, 1)(it) }
            }

            // removeAllViews clears every child of any earlier parent so the root can be added
            // again without already having a parent.
            try{
                (binding?.root?.parent as ViewGroup?)?.removeAllViews()
            }catch (e: Exception){
                PathGeometryUtils.recordExceptionAndPrint(e, e)
            }

            root.addView(binding?.root, RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT))

            // When only the spot has an ad, the Exelbid view stays hidden.
            exelbidAdView?.visibility = if(adLoaded) View.VISIBLE else View.GONE

            if (digitalTurbineSpot?.isReady == true){
                CLog.d(TAG, "Show DT")
                digitalTurbineController?.bindView(binding?.digitalTurbineContainer?.banner)

                binding?.digitalTurbineContainer?.root?.visibility = View.VISIBLE
            }

        }
    }


    companion object{
        @JvmStatic
        fun requestNextMediation(med: ExelbidMrecFullMed, model: FirebaseOpenAdConfig.KeysetModel){
            val dialog = med.dialog

            if(med.mediationOrder == null || med.mediationOrder?.size == 0){
                dialog.onLoadFail(model)
            }else {
                CLog.d(TAG, "Mediation List size :: ${med.mediationOrder?.size}")
                med.mediationType = med.mediationOrder?.poll()?.first
                CLog.d(TAG, "CurrentMediation Type : ${med.mediationType}")
                med.mediationType?.let {
                    CLog.d(TAG, "$it :: Request...")
                    when (med.mediationType) {
                        MediationType.EXELBID -> {
                            med.exelbidAdView?.loadAd()
                        }

                        // No request is made and no callback follows from this branch.
                        MediationType.ADFIT -> {
                           // nothing
                        }

                        MediationType.DT -> {
                            // Unbinds a previously bound banner before asking the spot for a new
                            // ad.
                            if(med.digitalTurbineSpot?.isReady == true)
                                med.digitalTurbineController?.unbindView(med.binding?.digitalTurbineContainer?.banner)
                            // If the keys were missing the spot is null, so nothing is requested
                            // and no callback arrives.
                            med.digitalTurbineSpot?.requestAd(med.digitalTurbineRequest)
                        }
                        else -> {
                            CLog.d(TAG, "$it :: Not Setting...")
                            dialog.onLoadFail(model)
                        }
                    }
                }
            }
        }

        private const val TAG: String = "JDI_LOG"
    }
}
