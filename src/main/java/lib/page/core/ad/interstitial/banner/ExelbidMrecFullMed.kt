/*
 * Loads one full-screen medium-rectangle ad by mediation across three ad networks: Exelbid, Kakao
 * AdFit and Digital Turbine (Inneractive SDK). initialize2 inflates the layout and sets up a
 * listener for each network whose keys are present. It then asks ExelBid for a mediation order, a
 * queue that loadNextMediation takes one network at a time; failure callbacks go back to
 * loadNextMediation, so control moves down the queue until a network loads or the queue is empty
 * and the dialog gets onLoadFail. Success flags and the Digital Turbine spot state are read by
 * isReady and show, which attaches the layout and shows only the networks that loaded.
 */
package lib.page.core.ad.interstitial.banner

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.fyber.inneractive.sdk.external.InneractiveAdManager
import com.fyber.inneractive.sdk.external.InneractiveAdRequest
import com.fyber.inneractive.sdk.external.InneractiveAdSpot
import com.fyber.inneractive.sdk.external.InneractiveAdSpotManager
import com.fyber.inneractive.sdk.external.InneractiveAdViewEventsListener
import com.fyber.inneractive.sdk.external.InneractiveAdViewUnitController
import com.fyber.inneractive.sdk.external.InneractiveErrorCode
import com.fyber.inneractive.sdk.external.InneractiveUnitController
import com.altelin.exelbid.ExelBid
import com.altelin.exelbid.common.ExelBidError
import com.altelin.exelbid.common.OnBannerAdListener
import com.altelin.exelbid.common.OnMediationOrderResultListener
import com.altelin.exelbid.lib.ads.mediation.MediationOrderResult
import com.altelin.exelbid.lib.ads.mediation.MediationType
import lib.page.core.BaseActivity2
import lib.page.core.BaseApplication2
import lib.page.core.PathGeometryUtils
import lib.page.core.ExelbidMrecFragmentDismissClick
import lib.page.core.ad.interstitial.AdDialog
import lib.page.core.ad.interstitial.nativefull.BaseNativeAd
import lib.page.core.databinding.LayoutExelbidBannerFullMediationBinding
import lib.page.core.util.CLog
import lib.page.core.util.FirebaseOpenAdConfig
import lib.page.core.util.onThrottleClick

/**
 * A full-screen native ad slot for an AdDialog; the dialog is told through onLoaded, onLoadFail
 * and onClick, and show may only display something after initialize2 has led to a successful load.
 */
class ExelbidMrecFullMed(
    activity: BaseActivity2,
    dialog: AdDialog,
    timeoutMs: Long,
    key: String?
) : BaseNativeAd(activity, dialog, timeoutMs, key) {

    /**
     * Stays null until initialize2 inflates it; all view access uses safe calls, so destroy, show
     * or loadNextMediation before then touch no views.
     */
    private var binding: LayoutExelbidBannerFullMediationBinding? = null
    /**
     * Set only by the Exelbid success callback; isReady and show read it to decide what to
     * display.
     */
    private var exelbidLoaded: Boolean = false
    private var adfitLoaded: Boolean = false

    //Mediation
    private var mediationOrder: MediationOrderResult? = null
    private var currentMediation: MediationType? = null
        set(value) {
            field = value
        }

    /**
     * These three stay null unless both Digital Turbine keys are non-blank, so a DT entry in the
     * order then requests nothing and no callback follows.
     */
    private var digitalTurbineSpot: InneractiveAdSpot? = null
    private var digitalTurbineRequest: InneractiveAdRequest? = null
    private var digitalTurbineController: InneractiveAdViewUnitController? = null

    /**
     * Releases both banner views and the Digital Turbine spot; the binding itself is kept.
     */
    override fun destroy() {
        CLog.w("MEDIATION_LOG","Exelbid NativeFull Med Destroy")
        binding?.exelbidView?.destroy()
        binding?.adfitView?.destroy()
        digitalTurbineSpot?.destroy()
    }

    override fun initialize2(adModel: FirebaseOpenAdConfig.KeysetModel) {
        CLog.d("MEDIATION_LOG", "Init : $adModel")

        // Inflated with no parent; show attaches the root to the caller's layout later.
        binding = LayoutExelbidBannerFullMediationBinding.inflate(LayoutInflater.from(activity), null, false)

        //Mediation부터!
        val mediationKey = adModel.getKeySet()["mediation_key"]
        // With no mediation_key no network is configured and the dialog is told of the failure at
        // once through the else branch below.
        if (mediationKey != null) {
            CLog.i("MediKey : $mediationKey")

            //Exelbid
            binding?.exelbidView?.setAdUnitId(mediationKey)
            val adListener: OnBannerAdListener = object : OnBannerAdListener {
                override fun onAdFailed(exelBidError: ExelBidError, type: Int) {
                    CLog.d("Exelbid onAdFailed : $exelBidError, $type")
                    binding?.exelbidView?.visibility = View.GONE
                    // Without a stored order there is no fallback, so the whole load fails;
                    // otherwise the next network in the order is tried.
                    if(mediationOrder == null) {
                        dialog.onLoadFail(adModel)
                    } else {
                        loadNextMediation(this@ExelbidMrecFullMed, adModel)
                    }
                }

                override fun onAdLoaded() {
                    CLog.d("Exelbid onAdLoaded")
                    dialog.onLoaded()
                    exelbidLoaded = true
                }

                override fun onAdClicked() {

                }
            }
            binding?.exelbidView?.setAdListener(adListener)

            //Adfit
            val adfitKey = adModel.getKeySet()["adfit_unit_id"]
            // The AdFit listener is attached only when adfit_unit_id exists; an AdFit failure
            // always falls through to the next network.
            if (adfitKey != null) {
                binding?.adfitView?.setClientId(adfitKey)
                binding?.adfitView?.setAdListener(object : com.kakao.adfit.ads.AdListener{
                    override fun onAdLoaded() {
                        dialog.onLoaded()
                        adfitLoaded = true
                    }

                    override fun onAdFailed(errorCode: Int) {
                        loadNextMediation(this@ExelbidMrecFullMed, adModel)
                    }

                    override fun onAdClicked() {

                    }
                })
            }

            //DigitalTurbine
            val dtAppIdkey = adModel.getKeySet()["digi_app_id"]
            val dtUnitIdKey = adModel.getKeySet()["digi_unit_id"]

            // Both the app id and the unit id are required; the SDK is initialised with the app
            // id, and the package name is used as the user id.
            if (!dtAppIdkey.isNullOrBlank() && !dtUnitIdKey.isNullOrBlank()) {
                CLog.d("AD_DEBUG", "createDigitalTurbine $dtAppIdkey $dtUnitIdKey")

                InneractiveAdManager.initialize(activity, dtAppIdkey)
                InneractiveAdManager.setUserId(BaseApplication2.getAppContext().packageName)

                digitalTurbineRequest = InneractiveAdRequest(dtUnitIdKey)
                // The view controller is added to the spot so that a loaded ad can later be bound
                // into the layout's container in show.
                digitalTurbineSpot = InneractiveAdSpotManager.get().createSpot()

                //Controller
                digitalTurbineController = InneractiveAdViewUnitController()
                digitalTurbineSpot?.addUnitController(digitalTurbineController)

                digitalTurbineSpot?.setRequestListener(object : InneractiveAdSpot.RequestListener {
                    override fun onInneractiveSuccessfulAdRequest(inneractiveAdSpot: InneractiveAdSpot) {
                        CLog.d("DigiralTurbine   onLoaded")
                        // A successful request counts only if the spot also reports ready;
                        // otherwise the next network in the order is tried instead of failing.
                        if (digitalTurbineSpot != null && digitalTurbineSpot!!.isReady) {
                            dialog.onLoaded()
                        } else loadNextMediation(this@ExelbidMrecFullMed, adModel)
                    }

                    override fun onInneractiveFailedAdRequest(inneractiveAdSpot: InneractiveAdSpot, inneractiveErrorCode: InneractiveErrorCode) {
                        CLog.d("DigiralTurbine   onFail : $inneractiveErrorCode")
                        loadNextMediation(this@ExelbidMrecFullMed, adModel)
                    }
                })

                // Only clicks are forwarded, to dialog.onClick; the other display events are
                // ignored.
                digitalTurbineController?.setEventsListener(object : InneractiveAdViewEventsListener {
                    override fun onAdImpression(inneractiveAdSpot: InneractiveAdSpot) {}

                    override fun onAdClicked(inneractiveAdSpot: InneractiveAdSpot) {
                        CLog.d("BannerExelBid   onClick")
                        dialog.onClick()
                    }

                    override fun onAdWillOpenExternalApp(inneractiveAdSpot: InneractiveAdSpot) {

                    }

                    override fun onAdWillCloseInternalBrowser(inneractiveAdSpot: InneractiveAdSpot) {

                    }

                    override fun onAdEnteredErrorState(inneractiveAdSpot: InneractiveAdSpot, adDisplayError: InneractiveUnitController.AdDisplayError) {

                    }

                    override fun onAdResized(inneractiveAdSpot: InneractiveAdSpot) {

                    }

                    override fun onAdExpanded(inneractiveAdSpot: InneractiveAdSpot) {

                    }

                    override fun onAdCollapsed(inneractiveAdSpot: InneractiveAdSpot) {

                    }
                })
            }

            // Asks ExelBid to rank the three supported networks for this key; nothing loads until
            // the order arrives.
            ExelBid.getMediationData(activity,
                mediationKey,
                arrayListOf(MediationType.EXELBID, MediationType.ADFIT, MediationType.DT),
                object : OnMediationOrderResultListener {
                    override fun onMediationFail(errorCode: Int, msg: String?) {
                        CLog.e("Mediation Fail : $errorCode, $msg")
                        dialog.onLoadFail(adModel)
                    }

                    override fun onMediationOrderResult(mediationOrderResult: MediationOrderResult) {
                        CLog.d("AD_DEBUG", "Exelbid onMediationOrderResult")
                        // An empty order fails the load. For example, an order of ADFIT, EXELBID,
                        // DT first polls ADFIT. If AdFit fails, EXELBID is polled, then DT. After
                        // DT fails the size is 0, so onLoadFail is called.
                        if (mediationOrderResult.size > 0) {
                            mediationOrder = mediationOrderResult
                            loadNextMediation(this@ExelbidMrecFullMed, adModel)
                        } else {
                            dialog.onLoadFail(adModel)
                        }
                    }
                })
        } else dialog.onLoadFail(adModel)
    }

    override fun isReady(): Boolean {
        // True when any one network has an ad; for Digital Turbine the spot's own ready state is
        // used, since no flag is kept for it.
        return (exelbidLoaded || adfitLoaded || (digitalTurbineSpot != null && digitalTurbineSpot!!.isReady))
    }

    override fun show(rootView: RelativeLayout) {
        // If nothing has loaded, show leaves rootView untouched.
        if(isReady()) {
            binding?.adClose?.run {
                // Both close controls get a throttled dismiss handler, told apart by the second
                // argument.
                onThrottleClick(ExelbidMrecFragmentDismissClick(this@ExelbidMrecFullMed, 0))
            }
            binding?.progressCloseBtn?.run {
                onThrottleClick(ExelbidMrecFragmentDismissClick(this@ExelbidMrecFullMed, 1))
            }

            try {
                // A view that already has a parent cannot be added to another, so the previous
                // parent is emptied first; this clears all of that parent's children, not only
                // this root. Any exception is recorded and the add still runs.
                val parent = (binding?.root?.parent)
                if (parent != null)
                    (parent as ViewGroup).removeAllViews()
            } catch (e: Exception) {
                PathGeometryUtils.recordExceptionAndPrint(e, e)
            }
            rootView.addView(binding?.root, RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT))
            // Each banner is shown only if its own network loaded, so views of networks that
            // failed or were never tried stay hidden.
            binding?.exelbidView?.visibility = if(exelbidLoaded) View.VISIBLE else View.GONE
            binding?.adfitView?.visibility = if(adfitLoaded) View.VISIBLE else View.GONE
            if(digitalTurbineSpot != null && digitalTurbineSpot!!.isReady) {
                CLog.d("MEDIATION_LOG", "Show DT")
                // The Digital Turbine ad is bound into the container's banner view only here, at
                // display time.
                digitalTurbineController?.bindView(binding?.digitalTurbineContainer?.banner)
                binding?.digitalTurbineContainer?.root?.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Everything is prepared in initialize2 and shown in show, so this override has no work.
     */
    override fun prepareView(adModel: FirebaseOpenAdConfig.KeysetModel, container: RelativeLayout) {
        //Do nothing
    }

    companion object {
        @JvmStatic
        fun loadNextMediation(adView: ExelbidMrecFullMed, adModel: FirebaseOpenAdConfig.KeysetModel) {
            // Reaching an empty or missing order means every ranked network has been tried, so the
            // whole load fails.
            if(adView.mediationOrder == null || adView.mediationOrder!!.size == 0) {
                adView.dialog.onLoadFail(adModel)
            } else {
                CLog.d("MEDIATION_LOG", "Mediation List size :: " + adView.mediationOrder?.size.toString())
                // poll removes the queue head, so each network is tried at most once per order;
                // the pair's first element is the network type.
                adView.currentMediation =
                    adView.mediationOrder?.poll()?.first

                CLog.d("MEDIATION_LOG", "CurrentMediation Type : ${adView.currentMediation}")

                adView.currentMediation?.let {
                    CLog.d("MEDIATION_LOG", "$it :: Request...")
                    when(it) {
                        MediationType.EXELBID -> adView.binding?.exelbidView?.loadAd()
                        MediationType.ADFIT -> {
                            adView.binding?.adfitView?.loadAd()
                        }
                        MediationType.DT -> {
                            //DT 재로드
                            if (adView.digitalTurbineSpot != null && adView.digitalTurbineSpot!!.isReady) {
                                adView.digitalTurbineController?.unbindView(adView.binding?.digitalTurbineContainer?.banner)
                            }
                            adView.digitalTurbineSpot?.requestAd(adView.digitalTurbineRequest)
                        }
                        else -> {
                            CLog.d("MEDIATION_LOG", "$it :: Not Setting...")
                            adView.dialog.onLoadFail(adModel) }
                    }
                }
            }
        }
    }
}
