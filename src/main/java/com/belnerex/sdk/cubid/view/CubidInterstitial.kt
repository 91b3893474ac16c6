/*
 * Loads and shows a full-screen interstitial ad for one placement. The constructor looks up the
 * placement's mediation entries in MediationRegistry. load validates SDK initialization and the
 * entry list, then builds a new InterstitialMediator. The mediator's loaded, show, close, click
 * and failure events are logged at INFO and passed to the listener. showAd hands an Activity to
 * the current mediator. It does nothing before the first load or after destroy.
 */
package com.belnerex.sdk.cubid.view

import android.app.Activity
import android.content.Context
import com.belnerex.sdk.cubid.CuBidSettings
import com.belnerex.sdk.cubid.CubeXSdk
import com.belnerex.sdk.cubid.LogLevel
import com.belnerex.sdk.cubid.MediationEntry
import com.belnerex.sdk.cubid.MediationRegistry
import com.belnerex.sdk.cubid.ad.InterstitialAd2
import com.belnerex.sdk.cubid.ad.InterstitialMediator
import com.belnerex.sdk.cubid.c_print
import com.belnerex.sdk.cubid.log
import com.belnerex.sdk.cubid.util.CubidError

/**
 * Unlike CubidBanner this is not a View and has no size setting; the ad is shown through an
 * Activity instead.
 */
class CubidInterstitial(private val context: Context, placementId: String) {


    private var interstitialMediation: InterstitialMediator? = null
    private var listener: CubidInterstitialListener? = null
    /**
     * Left unassigned for an unknown placement id; load tests isInitialized before it reads the
     * list.
     */
    private lateinit var mediationList: List<MediationEntry>

    init {
        try {
            // An unknown placement id leaves mediationList unset, and load then reports
            // AD_FAILED_TO_INVALID_PLACEMENT_ID. Exceptions are printed only in tracer mode.
            val list = MediationRegistry.matchMap[placementId]
            if (list != null) {
                mediationList = list
                c_print("create cubid interstitial instance for placement id $placementId, hashcode:${mediationList.hashCode()}")
            }
        } catch (e: Exception) {
            if(CubeXSdk.tracerMode){
                e.printStackTrace()
            }
        }

    }


    /**
     * cubid interstitial 객체를 파괴합니다.
     */
    fun destroy() {
        // The listener is cleared first, so any callback that arrives during or after the
        // mediator's teardown is not forwarded.
        listener = null

        interstitialMediation?.destroy()
        interstitialMediation = null
    }

    /**
     * 전면 광고를 불러옵니다.
     */
    fun load() {

        // The first failing check decides the error: an initialized SDK with a placement whose
        // list is empty reports MEDIATION_EMPTY.
        val errorCode = if (!CuBidSettings.isInitialized()) {
            CubidError.AD_FAILED_TO_NOT_READY_INITIALIZATION
        } else if (!::mediationList.isInitialized) {
            CubidError.AD_FAILED_TO_INVALID_PLACEMENT_ID
        } else if (mediationList.isEmpty()) {
            CubidError.AD_FAILED_TO_MEDIATION_EMPTY
        } else null


        // Without a registered listener the error is not reported at all, and the method simply
        // returns.
        if (errorCode != null) {
            listener?.let {
                errorCode.domain = CubidError.getCallerClassName()
                it.onLoadFailed(errorCode)
            }
            return
        }

        // The earlier mediator is torn down first, so the reference below always points to one
        // live instance.
        interstitialMediation?.destroy()


        interstitialMediation = InterstitialMediator(context, mediationList).apply {
            setInterstitialListener(object : InterstitialAd2.InterstitialListener2 {
                override fun onLoaded() {

                    log(mediationList, StringBuilder("hashcode:"), "cubid interstitial ad loaded", LogLevel.INFO)
                    listener?.onLoaded()
                }

                override fun onShow() {
                    log(mediationList, StringBuilder("hashcode:"), "cubid interstitial ad show", LogLevel.INFO)
                    listener?.onShow()

                }

                override fun onClose() {
                    log(mediationList, StringBuilder("hashcode:"), "cubid interstitial ad close", LogLevel.INFO)
                    listener?.onClose()


                }

                override fun onClick() {

                    log(mediationList, StringBuilder("hashcode:"), "cubid interstitial ad click", LogLevel.INFO)
                    listener?.onClick()

                }

                override fun onLoadFailed(cubidError: CubidError) {

                    log(mediationList, StringBuilder("hashcode:"), "cubid interstitial ad load failed", LogLevel.INFO)
                    listener?.onLoadFailed(cubidError)


                }
            })
        }
        // The listener has to be registered before this call to receive onLoaded or onLoadFailed.
        interstitialMediation?.load()
    }

    /**
     * cubid interstitial ad view 이벤트 리스너를 등록합니다.
     */
    fun setInterstitialListener(listener: CubidInterstitialListener) {
        this.listener = listener
    }

    /**
     * 전면 cubid 전면 광고를 노출합니다.
     */
    fun showAd(activity: Activity) {
        // The safe call makes this a no-op while no mediator exists.
        interstitialMediation?.showAd(activity)
    }
}
