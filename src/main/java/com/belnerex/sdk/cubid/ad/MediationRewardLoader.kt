/*
 * Loads a rewarded ad by walking an ordered mediation list that keeps only entries whose network
 * dispatcher is initialized. load() takes the first reward entry that wins its weighted roll,
 * builds that network's ad in loadTarget() and stores the position after it in hitOrder. A load
 * failure from that ad resumes load() from there. Success or final failure resets hitOrder to -1,
 * and every event reaches the caller through one forwarding listener.
 */
package com.belnerex.sdk.cubid.ad

import android.app.Activity
import android.content.Context
import com.belnerex.sdk.cubid.AdNetwork
import com.belnerex.sdk.cubid.AdType
import com.belnerex.sdk.cubid.ChanceRoller
import com.belnerex.sdk.cubid.CubidLogger
import com.belnerex.sdk.cubid.LogLevel
import com.belnerex.sdk.cubid.MediationEntry
import com.belnerex.sdk.cubid.util.CubidError

internal class MediationRewardLoader(context: Context, mediationList: List<MediationEntry>) {
    /**
     * Single funnel for events to the caller; the two terminal load events also reset hitOrder so
     * that a later load() scans the whole list again.
     */
    private val _listener = object: RewardAd.RewardAdListener {
        override fun onClick() {
            listener?.onClick()
        }

        override fun onClose() {
            listener?.onClose()
        }

        override fun onComplete() {
            listener?.onComplete()
        }

        override fun onLoadFailed(error: CubidError) {
            hitOrder = -1
            listener?.onLoadFailed(error)
        }

        override fun onLoaded() {
            hitOrder = -1
            listener?.onLoaded()
        }

        override fun onShow() {
            listener?.onShow()
        }

        override fun onSkip() {
            listener?.onSkip()

        }
    }
    /**
     * hitOrder holds the failed entry's index plus one, so with three entries a failure at index 1
     * gives 2 < 3 and resumes at index 2, while a failure at index 2 gives 3 and ends the chain.
     */
    private val onMediationAdFailed: (MediationEntry, CubidError) -> Unit = { mediation, error ->

        if(hitOrder < _mediationList.size ) {
            // try the next mediation entry
            CubidLogger.c_print(
                "reward mediation failed",
                LogLevel.CHECKED,
                "order ${mediation.order} / code ${mediation.code} / reason ${error.code}, ${error.message}"
            )
            load()
        }else{
            // no entries left
            _listener.onLoadFailed(error)
        }
    }

    private lateinit var _mediationList: List<MediationEntry>
    private lateinit var targetModuleReward: RewardAd
    private var userListener: RewardAd.RewardAdListener? = null
    private var _context: Context? = context.applicationContext
    private var hitOrder: Int = -1

    /**
     * Filtering happens once at construction, so a dispatcher initialized later does not bring its
     * entries back for this loader.
     */
    init {
        val mediationMutableList = mediationList.toMutableList()
        if (!CubeXDispatcher.isInitialized()) {
            mediationMutableList.removeAll { it.name == AdNetwork.CUBE_X }
        }
        if (!UAdDispatcher.isInitialized()) {
            mediationMutableList.removeAll { it.name == AdNetwork.ADMOB }
        }
        if (!UPanDispatcher.isInitialized()) {
            mediationMutableList.removeAll { it.name == AdNetwork.PANGLE }
        }

        _mediationList = mediationMutableList.toList()
    }

    private val listener: RewardAd.RewardAdListener?
        get() = userListener

    private fun loadTarget(mediation: MediationEntry) {

        val _context = _context ?: return

        targetModuleReward = when (mediation.name) {
            AdNetwork.ADMOB -> {
                UAdDispatcher.RewardAdImpl(_context, mediation.code)
            }

            AdNetwork.PANGLE -> {
                UPanDispatcher.RewardAd(mediation.code)
            }

            else -> {
                // Unsupported networks return without assigning targetModuleReward; load() checks
                // whether a new target was assigned.
                return
            }
        }.apply {
            // Load failures go into the fallback chain together with their entry; every other
            // event passes straight to the funnel listener.
            setRewardListener(object : RewardAd.RewardAdListener {
                override fun onClick() {
                    _listener.onClick()
                }

                override fun onClose() {
                    _listener.onClose()
                }

                override fun onComplete() {
                    _listener.onComplete()
                }

                override fun onLoadFailed(error: CubidError) {
                    onMediationAdFailed(mediation, error)
                }

                override fun onLoaded() {
                    _listener.onLoaded()
                }

                override fun onShow() {
                    _listener.onShow()
                }

                override fun onSkip() {
                    _listener.onSkip()
                }
            })
        }
        targetModuleReward.load()
    }

    /**
     * Releases the current target only if one was assigned.
     */
    internal fun destroy() {
        // With the context cleared, loadTarget() returns early, so a later load() ends in a
        // mediation failure that reaches no listener.
        userListener = null
        if (::targetModuleReward.isInitialized) targetModuleReward.release()
        _context = null
    }


    internal fun load() {
        // Entries before hitOrder were already tried in this chain; a fresh load, with hitOrder at
        // -1, scans every entry.
        for (mediation in if (hitOrder == -1) _mediationList else _mediationList.drop(hitOrder)) {
            if (mediation.type != AdType.REWARD)
                continue

            // weighted random selection of this entry
            if (!ChanceRoller.chance(mediation.weight)) {
                continue
            }

            // Identity search pins this exact entry object, so equal-valued duplicates elsewhere
            // in the list are not confused with it.
            hitOrder = _mediationList.indexOfFirst { it === mediation } + 1
            // Comparing against the previous target detects that loadTarget() assigned nothing,
            // for example for a CUBE_X entry or after destroy().
            val previousModule = if (::targetModuleReward.isInitialized) targetModuleReward else null
            loadTarget(mediation)
            if(!::targetModuleReward.isInitialized || targetModuleReward === previousModule) {
                _listener.onLoadFailed(
                    CubidError.AD_FAILED_TO_MEDIATION_ERROR.also {
                        it.domain = CubidError.callerClassName
                    }
                )
            }

            return
        }

        // Reached when no reward entry in the remaining range won its roll, including when the
        // list is empty.
        _mediationList.lastOrNull()?.let {
            CubidLogger.c_print("Last call mediation : ${it.order}/${it.name}/${it.type}/${it.code}/${it.weight}")
        }

        _listener.onLoadFailed(
            CubidError.AD_FAILED_TO_MEDIATION_ERROR.also {
                it.domain = CubidError.callerClassName
            }
        )
    }

    internal fun setRewardMediationListener(listener: RewardAd.RewardAdListener) {
        userListener = listener
    }

    /**
     * Requires an earlier load() to have assigned a target; otherwise reading the lateinit
     * property throws.
     */
    internal fun showAd(activity: Activity){
        targetModuleReward.show(activity)
    }
}
