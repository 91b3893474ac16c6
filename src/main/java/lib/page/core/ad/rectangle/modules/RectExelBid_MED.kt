/*
 * Serves one rectangle ad through a waterfall across three SDKs: ExelBid, AdFit and Digital
 * Turbine. attach2 must run first, because it reads the unit ids from config and sets initialized;
 * without that, request fails at once. request puts one hidden view per network into the parent,
 * then asks ExelBid for a mediation order. loadNextMediation takes the next network from that
 * order and starts its load. Each network's failure callback calls loadNextMediation again, until
 * one network loads (it becomes adView, is shown and calls onLoad) or the order runs out (onFail).
 * destroyView tears down all three networks and removes their views from the stored container.
 */
package lib.page.core.ad.rectangle.modules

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
import com.kakao.adfit.ads.AdListener
import com.kakao.adfit.ads.ba.BannerAdView
import com.altelin.exelbid.ExelBid
import com.altelin.exelbid.ExelBidAdView
import com.altelin.exelbid.common.ExelBidError
import com.altelin.exelbid.common.OnBannerAdListener
import com.altelin.exelbid.common.OnMediationOrderResultListener
import com.altelin.exelbid.lib.ads.mediation.MediationOrderResult
import com.altelin.exelbid.lib.ads.mediation.MediationType
import java.util.Arrays
import lib.page.core.BaseActivity2
import lib.page.core.BaseApplication2
import lib.page.core.ad.rectangle.AbstractRectAd
import lib.page.core.connection.AdData
import lib.page.core.util.CLog

class RectExelBid_MED(adName: String, keysetModel: AdData.KeysetModel)
    : AbstractRectAd(adName, keysetModel) {

    /**
     * Null until ExelBid returns an order; loadNextMediation treats null as no fill, and every
     * later step polls this same object.
     */
    var mediationOrderResult: MediationOrderResult? = null
    var exelbidAdUnitId : String? = null
    var adfitAdUnitId : String? = null
    var digitalTurbineAdUnitId : String? = null
    var digitalTurbineAppId : String? = null


    /**
     * Assigned only in request after the initialized check, so destroyView before any request
     * throws here and is absorbed by its catch.
     */
    lateinit var exelbidView : ExelBidAdView
    var adfitView : BannerAdView? = null
    var digitalTurbineLayout : RelativeLayout? = null
    var digitalTurbineSpot : InneractiveAdSpot? = null
    var digitalTurbineRequest: InneractiveAdRequest? = null
    var digitalTurbineController: InneractiveAdViewUnitController? = null

    override fun request(parent: ViewGroup) {
        super.request(parent)
        container = parent

        // initialized becomes true only in attach2, and only when idHandler knows adName.
        if(initialized == false) {
            onFail("NOT init SDK")
            return
        }

        // Dropping the previous order means a failure callback that fires before the new order
        // arrives ends in onFail instead of continuing an old queue.
        mediationOrderResult = null

        //exelbid init.

        exelbidView = ExelBidAdView(getActivity())
        exelbidView.setAdUnitId(exelbidAdUnitId)
        // The banner loads only when loadNextMediation calls loadAd for the EXELBID step.
        exelbidView.setAutoRefreshDisable()

        exelbidView.setAdListener(object : OnBannerAdListener {
            override fun onAdClicked() {
                CLog.d("JHCHOI_RECT_AD",  "BannerExelBid   onClick")
                onClick()
            }

            override fun onAdFailed(exelbidError: ExelBidError?, adunitID: Int) {
                CLog.d("JHCHOI_RECT_AD",  "BannerExelBid   ERROR : ${exelbidError?.errorMessage}")

                // The failed view is hidden before moving on so it takes no space among the
                // stacked centered views.
                exelbidView.visibility = View.GONE
                loadNextMediation()
            }

            override fun onAdLoaded() {
                CLog.d("JHCHOI_RECT_AD",  "BannerExelBid   onLoaded")
                // adView records which network won; hide checks its type to decide what to pause.
                adView = exelbidView

                exelbidView.visibility = View.VISIBLE

                onLoad()
            }
        })
        addCenteredView(exelbidView, parent)
        // All three views are stacked centered in the same parent and start GONE; only the network
        // that loads is made visible.
        exelbidView.visibility = View.GONE

        //adfit init.

        adfitView = BannerAdView(getActivity())
        adfitView?.clientId = adfitAdUnitId
        adfitView?.adListener = object : AdListener {
            override fun onAdClicked() {
                onClick()
            }

            override fun onAdFailed(code : Int) {
                CLog.d("JHCHOI_RECT_AD",  "BannerExelBid   ERROR : ${code}")
                loadNextMediation()
            }

            override fun onAdLoaded() {
                adView = adfitView
                adfitView?.visibility = View.VISIBLE
                onLoad()
            }
        }

        addCenteredView(adfitView, parent)

        adfitView?.visibility = View.GONE

        //digitalturbine init.

        CLog.d("JHCHOI_RECT_AD",  "createDigitalTurbine ${digitalTurbineAppId} ")
        //DigitalTurbine을 사용하기 위해서 App Id 설정 하는 부분.
        InneractiveAdManager.initialize(getActivity(), digitalTurbineAppId)
        InneractiveAdManager.setUserId(BaseApplication2.getAppContext().packageName)

        digitalTurbineLayout = RelativeLayout(getActivity())
        // Fills the parent; on success the controller binds the Digital Turbine ad into this
        // layout.
        digitalTurbineLayout!!.layoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        digitalTurbineRequest = InneractiveAdRequest(digitalTurbineAdUnitId)
        digitalTurbineSpot = InneractiveAdSpotManager.get().createSpot()

        digitalTurbineController = InneractiveAdViewUnitController()
        digitalTurbineSpot?.addUnitController(digitalTurbineController)

        digitalTurbineSpot?.setRequestListener(object : InneractiveAdSpot.RequestListener {
            override fun onInneractiveSuccessfulAdRequest(spot: InneractiveAdSpot) {
                CLog.d("DigiralTurbine   onLoaded")

                //로딩 한다.
                if (digitalTurbineSpot!!.isReady()) {
                    adView = digitalTurbineLayout

                    digitalTurbineController!!.bindView(digitalTurbineLayout)
                    digitalTurbineLayout!!.visibility = View.VISIBLE
                    onLoad()
                } else {
                    loadNextMediation()
                }
            }

            override fun onInneractiveFailedAdRequest(spot: InneractiveAdSpot, errorCode: InneractiveErrorCode) {
                //다음 메디에이션 아이디가 있는 경우 네트워크를 요청 한다.
                CLog.d("JHCHOI_RECT_AD", "DigiralTurbine   onFail")
                loadNextMediation()
            }
        })

        // Only clicks are forwarded to the base class; every other display event is ignored.
        digitalTurbineController!!.setEventsListener(object : InneractiveAdViewEventsListener {
            override fun onAdImpression(adSpot: InneractiveAdSpot) {}
            override fun onAdWillOpenExternalApp(adSpot: InneractiveAdSpot) {}
            override fun onAdClicked(adSpot: InneractiveAdSpot) {
                CLog.d("JHCHOI_RECT_AD",  "BannerExelBid   onClick")
                onClick()
            }
            override fun onAdWillCloseInternalBrowser(adSpot: InneractiveAdSpot) {}
            override fun onAdExpanded(adSpot: InneractiveAdSpot) {}
            override fun onAdCollapsed(adSpot: InneractiveAdSpot) {}
            override fun onAdResized(adSpot: InneractiveAdSpot) {}
            override fun onAdEnteredErrorState(adSpot: InneractiveAdSpot, adDisplayError: InneractiveUnitController.AdDisplayError) {}
        })

        addCenteredView(digitalTurbineLayout, parent)
        digitalTurbineLayout?.visibility = View.GONE

        //start mediation load..

        val mediationType = ArrayList<MediationType>(Arrays.asList(MediationType.EXELBID,
                MediationType.ADFIT, MediationType.DT))

        // The type list names the networks this class can serve, which are the same three that
        // loadNextMediation dispatches on.
        ExelBid.getMediationData(getActivity(), exelbidAdUnitId, mediationType, object : OnMediationOrderResultListener {

            override fun onMediationFail(status: Int, msg: String) {
                onFail(msg)
            }

            override fun onMediationOrderResult(result: MediationOrderResult) {
                // An empty order ends in onFail.
                if(result.size <= 0) {
                    onFail("MEDIATION NO FILL")
                    return
                }

                // The first network is polled from this order right below; later failures keep
                // polling it.
                mediationOrderResult = result
                //첫번째 메디 부터 시작
                loadNextMediation()
            }
        })
    }

    override fun attach2(activity: BaseActivity2) {
        super.attach2(activity)

        // If adName is unknown, the ids stay null and initialized stays false, so request fails
        // with "NOT init SDK".
        if(idHandler.containsAdType(adName)) {
            exelbidAdUnitId = getConfigValue("exelbid_banner_adunit_id")
            adfitAdUnitId = getConfigValue("adfit_banner_adunit_id")
            digitalTurbineAdUnitId = getConfigValue("digitalturbine_banner_adunit_id")
            digitalTurbineAppId = getConfigValue("digitalturbine_app_id")
            initialized = true
        }
        CLog.d("JHCHOI_AD",  "dtAppId ${digitalTurbineAppId} ")
        // Digital Turbine is initialized here when an app id exists; request also initializes it
        // again on every call, without this check.
        if(!digitalTurbineAppId.isNullOrEmpty()) {
            InneractiveAdManager.initialize(getActivity(), digitalTurbineAppId)
        }
    }

    override fun hide() {
        // Only an ExelBid winner is paused and destroyed here; AdFit and Digital Turbine are
        // released in destroyView.
        if(adView is ExelBidAdView) {
            val exelbidAdView = adView as ExelBidAdView
            exelbidAdView.onPause()
            exelbidAdView.destroy()
        }

        super.hide()
    }

    override fun destroyView() {
        try {
            exelbidView.destroy()
            adfitView?.destroy()
            digitalTurbineSpot?.destroy()

            // Without a stored container there is nothing to remove; the SDK objects above are
            // already destroyed.
            val parent = container ?: return

            if (parent.indexOfChild(exelbidView) != -1) parent.removeView(exelbidView)
            // If request never ran, adfitView is null and this throws; the empty catch below ends
            // the method quietly.
            if (parent.indexOfChild(adfitView!!) != -1) parent.removeView(adfitView)
            if (parent.indexOfChild(digitalTurbineLayout!!) != -1) parent.removeView(digitalTurbineLayout)
        }catch(ex:Exception){}
    }

    /**
     * Example order [EXELBID, ADFIT, DT]: ExelBid fails, so poll gives ADFIT and adfitView loads;
     * AdFit fails, so a DT request is sent; DT fails, so poll returns null and the result is
     * onFail("MEDIATION NO FILL").
     */
    fun loadNextMediation() {

        if(mediationOrderResult == null) {
            onFail("MEDIATION NO FILL")
            return
        }

        try {
            val mediationPair = mediationOrderResult!!.poll()
            var mediationType : MediationType? = null

            if (mediationPair != null) {
                mediationType = mediationPair.first
            }

            if (mediationType != null) {
                if (mediationType == MediationType.EXELBID) {
                    exelbidView.loadAd()
                } else if (adfitAdUnitId != null && mediationType == MediationType.ADFIT) {
                    adfitView!!.loadAd()
                } else if (digitalTurbineAdUnitId != null && mediationType == MediationType.DT) {
                    // An ad still bound from an earlier load is unbound before the spot requests a
                    // new one.
                    if(digitalTurbineSpot!!.isReady()) digitalTurbineController!!.unbindView(digitalTurbineLayout)
                    digitalTurbineSpot!!.requestAd(digitalTurbineRequest)
                } else {
                    loadNextMediation()
                }
            } else {
                onFail("MEDIATION NO FILL")
            }
        }catch (e:Exception){
            e.printStackTrace()
            onFail("ERROR : ${e.message}")
            return
        }
    }


}
