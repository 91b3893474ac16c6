/*
 * Loads and shows a rewarded ad for one placement through a mediation loader. The constructor
 * looks up the placement's mediation list in MediationRegistry. load() checks readiness, replaces
 * any earlier MediationRewardLoader, forwards that loader's callbacks with a log line to the
 * listener from setRewardListener, and starts loading. showAd() then hands an Activity to that
 * loader, and destroy() drops both the listener and the loader.
 */
package com.belnerex.sdk.cubid.view

import android.app.Activity
import android.content.Context
import com.belnerex.sdk.cubid.CubeXSdk
import com.belnerex.sdk.cubid.CuBidSettings
import com.belnerex.sdk.cubid.CubidLogger
import com.belnerex.sdk.cubid.log
import com.belnerex.sdk.cubid.LogLevel
import com.belnerex.sdk.cubid.MediationEntry
import com.belnerex.sdk.cubid.MediationRegistry
import com.belnerex.sdk.cubid.ad.MediationRewardLoader
import com.belnerex.sdk.cubid.ad.RewardAd
import com.belnerex.sdk.cubid.util.CubidError

class CubidReward(private val context: Context, placementId: String) {

    private var listener: CubidRewardListener? = null

    private var rewardMediation:MediationRewardLoader? = null
    /**
     * Left unset for an unknown placement id, and load() reports that case as
     * AD_FAILED_TO_INVALID_PLACEMENT_ID.
     */
    private lateinit var mediationList: List<MediationEntry>

    init {
        try {
            MediationRegistry.matchMap[placementId]?.let {
                mediationList = it
                CubidLogger.c_print("create cubid reward instance for placement id ${placementId}, hashcode:${mediationList.hashCode()}")
            }
        } catch (e: Exception) {
            if (CubeXSdk.tracerMode) {
                e.printStackTrace()
            }
        }
    }

    fun destroy() {
        // The listener is cleared first, so any callbacks the loader still sends no longer reach
        // the caller.
        listener = null
        rewardMediation?.destroy()
        rewardMediation = null
    }

    fun load() {

        var error: CubidError? = null

        // Only the first failing check is reported, tested in this order: initialization, then
        // placement, then an empty mediation list.
        if (!CuBidSettings.isInitialized()) {
            error = CubidError.AD_FAILED_TO_NOT_READY_INITIALIZATION
        } else if (!::mediationList.isInitialized) {
            error = CubidError.AD_FAILED_TO_INVALID_PLACEMENT_ID
        } else if(mediationList.isEmpty()) {
            error = CubidError.AD_FAILED_TO_MEDIATION_EMPTY
        }

        // Without a listener the failure is dropped and nothing is loaded.
        if (error != null) {
            listener?.let {
                error.domain = CubidError.callerClassName
                it.onLoadFailed(error)
            }
            return
        }

        // Only one loader exists at a time; the old one is destroyed before a new load begins.
        rewardMediation?.destroy()
        rewardMediation = MediationRewardLoader(context, mediationList).apply {
            // Each callback reads the listener when it fires, so the listener can be set or
            // replaced after load(); onLoaded is forwarded as onLoad.
            setRewardMediationListener(object : RewardAd.RewardAdListener {
                override fun onLoadFailed(error: CubidError) {
                    log(mediationList, StringBuilder("hashcode:"), "cubid reward ad load failed", LogLevel.INFO)
                    listener?.onLoadFailed(error)
                }

                override fun onLoaded() {
                    log(mediationList, StringBuilder("hashcode:"), "cubid reward ad loaded", LogLevel.INFO)
                    listener?.onLoad()
                }

                override fun onShow() {
                    log(mediationList, StringBuilder("hashcode:"), "cubid reward ad show", LogLevel.INFO)
                    listener?.onShow()
                }

                override fun onComplete() {
                    log(mediationList, StringBuilder("hashcode:"), "cubid reward ad complete", LogLevel.INFO)
                    listener?.onComplete()
                }

                override fun onSkip() {
                    log(mediationList, StringBuilder("hashcode:"), "cubid reward ad skip", LogLevel.INFO)
                    listener?.onSkip()
                }

                override fun onClick() {
                    log(mediationList, StringBuilder("hashcode:"), "cubid reward ad click", LogLevel.INFO)
                    listener?.onClick()
                }

                override fun onClose() {
                    log(mediationList, StringBuilder("hashcode:"), "cubid reward ad close", LogLevel.INFO)
                    listener?.onClose()
                }
            })
        }

        rewardMediation?.load()
    }

    fun setRewardListener(listener: CubidRewardListener) {
        this.listener = listener
    }

    /**
     * Does nothing when load() was never called or destroy() has run, since the loader is null
     * then.
     */
    fun showAd(activity:Activity){
        rewardMediation?.showAd(activity)
    }

}
