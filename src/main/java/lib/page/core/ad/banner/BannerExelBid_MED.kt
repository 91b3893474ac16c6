/*
 * Runs a banner waterfall over three SDKs: ExelBid, AdFit and an Inneractive ad spot. Each
 * requestAd destroys the previous views, creates one view per network, attaches each centered in
 * the parent as GONE, and wires its listener. It then asks ExelbidSynchronizer for the order of
 * networks. loadNextMediation takes one entry at a time and starts that network's load. Every
 * failure calls it again, so the chain runs until a network loads or the order runs out, which
 * reports "MEDIATION NO FILL". When a network loads, its view becomes adView and is shown; clicks
 * from any network are reported.
 */
package lib.page.core.ad.banner

import android.annotation.SuppressLint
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
import com.altelin.exelbid.ExelBidAdView
import com.altelin.exelbid.common.ExelBidError
import com.altelin.exelbid.common.OnBannerAdListener
import com.altelin.exelbid.lib.ads.mediation.MediationOrderResult
import com.altelin.exelbid.lib.ads.mediation.MediationType
import java.util.ArrayList
import java.util.Arrays
import lib.page.core.BaseActivity2
import lib.page.core.BaseApplication2
import lib.page.core.connection.AdData
import lib.page.core.util.CLog

@SuppressLint
class BannerExelBid_MED(placementName: String?, keyset: AdData.KeysetModel?)
    : AbstractBanner(placementName, keyset) {

    /**
     * Keyset values, filled in attachActivity only when the placement is available; otherwise they
     * stay null.
     */
    var exelbidAdUnitId: String? = null
    var adfitAdUnitId: String? = null
    var digitalTurbineAdUnitId: String? = null
    var dtAppId: String? = null

    /**
     * Parent from the latest requestAd, from which destroyAd removes the network views.
     */
    private var parentView: ViewGroup? = null

    private lateinit var exelbidView: ExelBidAdView
    private var adfitView: BannerAdView? = null
    private var digitalTurbineView: RelativeLayout? = null
    private var dtSpot: InneractiveAdSpot? = null
    private var dtRequest: InneractiveAdRequest? = null
    private var dtController: InneractiveAdViewUnitController? = null

    /**
     * Queue of networks from the synchronizer, cleared on each request. While it is null,
     * loadNextMediation reports no fill.
     */
    private var mediationOrder: MediationOrderResult? = null

    override fun getProviderName(): String = "exelbid_banner"

    override fun attachActivity(activity: BaseActivity2) {
        super.attachActivity(activity)
        // When the placement is not available, this method leaves sdkReady unchanged and every
        // unit id null.
        if (AdAvailabilityChecker.isAvailable(placementName)) {
            exelbidAdUnitId = getKeysetString("exelbid_banner_adunit_id")
            adfitAdUnitId = getKeysetString("adfit_banner_adunit_id")
            digitalTurbineAdUnitId = getKeysetString("digitalturbine_banner_adunit_id")
            dtAppId = getKeysetString("digitalturbine_app_id")
            sdkReady = true
        }
        CLog.d("JDOE_AD", "dtAppId $dtAppId ")
        // Inneractive is initialized only for a non-empty app id, and the same check runs again in
        // each requestAd.
        if (dtAppId != null && dtAppId!!.isNotEmpty()) {
            InneractiveAdManager.initialize(mActivity, dtAppId)
        }
    }

    override fun requestAd(parentView: ViewGroup) {
        super.requestAd(parentView)
        // Destroys and removes the previous request's views before new ones are attached to the
        // new parent.
        destroyAd()
        this@BannerExelBid_MED.parentView = parentView
        if (!sdkReady) {
            onLoadFailed("NOT init SDK")
            return
        }

        // Clears the previous order so it cannot be reused before the synchronizer answers.
        mediationOrder = null

        //region : EXELBID
        run {
            exelbidView = ExelBidAdView(mActivity)
            exelbidView.setTestMode(false)
            exelbidView.setAdUnitId(exelbidAdUnitId)
            exelbidView.setAutoRefreshDisable()
            exelbidView.setAdListener(object : OnBannerAdListener {
                // Hides the ExelBid view and passes control to the next network in the order.
                override fun onAdFailed(error: ExelBidError?, code: Int) {
                    exelbidView.visibility = View.GONE
                    loadNextMediation()
                }

                override fun onAdLoaded() {
                    CLog.d("BannerExelBid   onLoaded")
                    // The winning view becomes adView, which hideView later inspects.
                    adView = exelbidView
                    exelbidView.visibility = View.VISIBLE
                    onLoaded()
                }

                override fun onAdClicked() {
                    CLog.d("BannerExelBid   onClick")
                    reportClick()
                }
            })
            attachCentered(exelbidView, this@BannerExelBid_MED.parentView!!)
            // Each network view stays GONE until its own network loads.
            exelbidView.visibility = View.GONE
        }
        //endregion

        //region : ADFIT
        run {
            adfitView = BannerAdView(mActivity)
            adfitView!!.setTestMode(false)
            adfitView!!.setClientId(adfitAdUnitId)
            adfitView!!.setAdListener(object : AdListener {
                override fun onAdLoaded() {
                    adView = adfitView
                    adfitView?.visibility = View.VISIBLE
                    onLoaded()
                }

                // No visibility change is needed here, since the view has been GONE since setup.
                override fun onAdFailed(i: Int) {
                    loadNextMediation()
                }

                override fun onAdClicked() {
                    reportClick()
                }
            })
            attachCentered(adfitView!!, this@BannerExelBid_MED.parentView!!)
            adfitView!!.visibility = View.GONE
        }
        //endregion

        //region : DT
        run {
            CLog.d("JDOE_AD", "createDigitalTurbine $dtAppId ")
            if (dtAppId != null && dtAppId!!.isNotEmpty()) {
                InneractiveAdManager.initialize(mActivity, dtAppId)
            }
            // The user id is set to the app's package name.
            InneractiveAdManager.setUserId(BaseApplication2.getAppContext().packageName) //userId
            digitalTurbineView = RelativeLayout(mActivity)
            // A full-size container; the controller binds the ad into it only after a successful,
            // ready request.
            digitalTurbineView!!.layoutParams = RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.MATCH_PARENT)

            dtRequest = InneractiveAdRequest(digitalTurbineAdUnitId)

            dtSpot = InneractiveAdSpotManager.get().createSpot()
            dtController = InneractiveAdViewUnitController()
            dtSpot?.addUnitController(dtController!!)
            dtSpot?.setRequestListener(object : InneractiveAdSpot.RequestListener {
                // Inneractive Ad Delegate
                override fun onInneractiveFailedAdRequest(inneractiveAdSpot: InneractiveAdSpot, inneractiveErrorCode: InneractiveErrorCode) {
                    CLog.d("DigiralTurbine   onFail")
                    loadNextMediation()
                }

                override fun onInneractiveSuccessfulAdRequest(inneractiveAdSpot: InneractiveAdSpot) {
                    CLog.d("DigiralTurbine   onLoaded")
                    // A successful request can still leave the spot not ready, and then the
                    // waterfall moves on.
                    if (dtSpot!!.isReady) {
                        adView = digitalTurbineView
                        dtController!!.bindView(digitalTurbineView)
                        digitalTurbineView!!.visibility = View.VISIBLE
                        onLoaded()
                    } else {
                        loadNextMediation()
                    }
                }
            })

            dtController!!.setEventsListener(object : InneractiveAdViewEventsListener {
                // Only clicks are handled, so no impression is reported for this network.
                override fun onAdEnteredErrorState(inneractiveAdSpot: InneractiveAdSpot, adDisplayError: InneractiveUnitController.AdDisplayError) {}
                override fun onAdExpanded(inneractiveAdSpot: InneractiveAdSpot) {}
                override fun onAdResized(inneractiveAdSpot: InneractiveAdSpot) {}
                override fun onAdWillCloseInternalBrowser(inneractiveAdSpot: InneractiveAdSpot) {}
                override fun onAdWillOpenExternalApp(inneractiveAdSpot: InneractiveAdSpot) {}

                override fun onAdCollapsed(inneractiveAdSpot: InneractiveAdSpot) {}

                override fun onAdImpression(inneractiveAdSpot: InneractiveAdSpot) {}
                override fun onAdClicked(inneractiveAdSpot: InneractiveAdSpot) {
                    CLog.d("BannerExelBid   onClick")
                    reportClick()
                }
            })
            attachCentered(digitalTurbineView!!, this@BannerExelBid_MED.parentView!!)
            digitalTurbineView!!.visibility = View.GONE
        }
        //endregion

        val mediationAdUnits = Arrays.asList(MediationType.EXELBID, MediationType.ADFIT, MediationType.DT)

        // On success the order is stored and the first entry is started. On error the order is
        // still null, so loadNextMediation at once reports "MEDIATION NO FILL".
        ExelbidSynchronizer.getMediationData(mActivity, exelbidAdUnitId, ArrayList(mediationAdUnits), { mediation ->
            mediationOrder = mediation
            loadNextMediation()
        }, { _, message ->
            loadNextMediation()
        })
    }

    override fun hideView() {
        adView?.let {
            // Only an ExelBid banner is paused and destroyed here; the AdFit and Inneractive views
            // are released in destroyAd.
            if (it is ExelBidAdView) {
                val view: ExelBidAdView = it
                view.onPause()
                view.destroy()
            }
        }
        super.hideView()
    }

    override fun destroyAd() {
        // An exception at any step, such as reading exelbidView before the first requestAd has set
        // it, is swallowed and skips the remaining steps.
        try {
            exelbidView.destroy()
            adfitView?.destroy()
            dtSpot?.destroy()
            // Each view is removed only if it is still a child of the saved parent.
            if (parentView != null && parentView!!.indexOfChild(exelbidView) != -1)
                parentView?.removeView(exelbidView)
            if (parentView != null && parentView!!.indexOfChild(adfitView!!) != -1)
                parentView?.removeView(adfitView)
            if (parentView != null && parentView!!.indexOfChild(digitalTurbineView!!) != -1)
                parentView?.removeView(digitalTurbineView)
        } catch (e: Exception) {
        }
    }


    /**
     * Takes the head of the mediation order and starts that network's load. Entries that cannot
     * run are skipped by calling itself again, so each call consumes at least one entry.
     */
    private fun loadNextMediation() {
        if (mediationOrder == null) {
            onLoadFailed("MEDIATION NO FILL")
            return
        }

        try {
            // poll removes the head entry, whose first value is the network type; an empty queue
            // gives null.
            val first = mediationOrder!!.poll()?.first

            if (first != null) {
                if (first == MediationType.EXELBID) {
                    exelbidView.loadAd()
                } else if (adfitAdUnitId != null && first == MediationType.ADFIT) {
                    adfitView!!.loadAd()
                } else if (digitalTurbineAdUnitId != null && first == MediationType.DT) {
                    // An ad still bound from an earlier load is unbound before the spot requests
                    // again.
                    if (dtSpot!!.isReady) {
                        dtController!!.unbindView(digitalTurbineView)
                    }
                    dtSpot!!.requestAd(dtRequest)
                } else {
                    loadNextMediation()
                }
            } else {
                // The order is used up, so the whole waterfall reports no fill.
                onLoadFailed("MEDIATION NO FILL")
            }
        } catch (e: Exception) {
        }
    }

}
