/*
 * Serves a banner from one network at a time, taken from an ordered, weighted mediation list, and
 * forwards that banner's events to the user listener. The constructor drops entries whose network
 * dispatcher is not initialized. load walks the list, rolls each banner entry's weight and builds
 * the chosen network's banner in loadTarget. A module failure goes to onMediationAdFailed, which
 * resumes load after the failed entry; hitOrder tracks the entry in flight and resets to -1 on any
 * final outcome.
 */
package com.belnerex.sdk.cubid.ad

import android.content.Context
import android.view.View
import com.belnerex.sdk.cubid.AdNetwork
import com.belnerex.sdk.cubid.AdType
import com.belnerex.sdk.cubid.ChanceRoller
import com.belnerex.sdk.cubid.CubidLogger
import com.belnerex.sdk.cubid.LogLevel
import com.belnerex.sdk.cubid.MediationEntry
import com.belnerex.sdk.cubid.util.CubidError

internal class BannerMediator(
    private val context: Context,
    mediationList: List<MediationEntry>
) {
    private var userListener: BannerAd2.BannerListener2? = null
    private var _size: BannerAd2.BannerSize2 = BannerAd2.BannerSize2.BANNER_320X50
    /**
     * Order value of the entry currently being tried; -1 means the next load starts from the top
     * of the list.
     */
    private var hitOrder: Int = -1
    private var targetModuleBanner: BannerAd2? = null
    /**
     * Every final outcome passes through here, so resetting hitOrder makes the following load
     * start over from the first entry.
     */
    private val _listener = object : BannerAd2.BannerListener2 {
        override fun onLoaded(view: View) {
            hitOrder = -1
            userListener?.onLoaded(view)
        }

        override fun onLoadFailed(error: CubidError) {
            hitOrder = -1
            userListener?.onLoadFailed(error)
        }

        override fun onDisplay() {
            userListener?.onDisplay()
        }

        override fun onClick() {
            userListener?.onClick()
        }
    }

    private val _mediationList: List<MediationEntry>

    // Retries with the remaining mediation entries, or reports the failure once none are left
    private val onMediationAdFailed = { mediation: MediationEntry, error: CubidError ->
        if(_mediationList.indexOfFirst { it.order == hitOrder } < _mediationList.size - 1) {
            // Reached when the entry at hitOrder is not the last one: with three entries, a
            // failure at index 1 logs and retries from index 2, while a failure at index 2
            // reports. An order missing from the list gives index -1, which also retries.
            CubidLogger.c_print(
                "banner mediation failed", LogLevel.CHECKED,
                "order ${mediation.order} / code ${mediation.code} / reason ${error.code}, ${error.message}"
            )
            load()
        } else {
            _listener.onLoadFailed(error)
        }
    }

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

    private fun loadTarget(mediation: MediationEntry) {
        // Networks other than these three return without setting targetModuleBanner, which load
        // checks afterwards.
        val moduleBanner = when (mediation.name) {
            AdNetwork.CUBE_X -> {
                // A code that isn't an integer, or is literally -1, ends this entry through
                // onMediationAdFailed without building a banner.
                val placementId = mediation.code.toIntOrNull() ?: -1
                if (placementId == -1) {
                    onMediationAdFailed(mediation, CubidError.AD_FAILED_TO_INVALID_PLACEMENT_ID)
                    return
                }
                CubeXDispatcher.CubeXBannerAd(context, placementId)
            }
            AdNetwork.ADMOB -> UAdDispatcher.BannerAdImpl(context, mediation.code)
            AdNetwork.PANGLE -> UPanDispatcher.BannerAd2(mediation.code)
            else -> return
        }

        // Stored before load so destroy can release it and load can tell that a banner was built.
        targetModuleBanner = moduleBanner
        moduleBanner.setSize(_size)
        moduleBanner.setBannerListener(object :
            BannerAd2.BannerListener2 {
            override fun onLoaded(view: View) {
                _listener.onLoaded(view)
            }

            override fun onLoadFailed(error: CubidError) {
                // Module failures don't reach the user directly; they go through the retry logic
                // first.
                onMediationAdFailed(mediation, error)
            }

            override fun onDisplay() {
                _listener.onDisplay()
            }

            override fun onClick() {
                _listener.onClick()
            }
        })

        moduleBanner.load()
    }

    internal fun destroy() {
        userListener = null
        targetModuleBanner?.release()
    }

    internal fun setBannerMediationListener(listener: BannerAd2.BannerListener2) {
        userListener = listener
    }

    internal fun setSize(size: BannerAd2.BannerSize2) {
        _size = size
    }

    internal fun load() {
        val loadList = if (hitOrder != -1) {
            // Resumes after the list position of the entry last tried.
            _mediationList.drop(_mediationList.indexOfFirst { it.order == hitOrder } + 1)
        } else {
            _mediationList
        }
        for (mediation in loadList) {
            // An entry is skipped when it isn't a banner or its weight roll fails, and a skipped
            // entry is not revisited until hitOrder resets.
            if (mediation.type == AdType.BANNER && ChanceRoller.chance(mediation.weight)) {
                hitOrder = mediation.order
                targetModuleBanner?.release()
                targetModuleBanner = null
                loadTarget(mediation)
                // hitOrder still equal to this order with no banner built means loadTarget left
                // through its else branch for an unhandled network.
                if(hitOrder == mediation.order && targetModuleBanner == null) {
                    _listener.onLoadFailed(CubidError.AD_FAILED_TO_MEDIATION_ERROR.also { it.setDomain(CubidError.getCallerClassName()) })
                }
                return
            }
        }

        // Nothing is logged here when every entry was filtered out at construction.
        val lastList = _mediationList.lastOrNull()
        if (lastList != null) {
            CubidLogger.c_print("Last call mediation : ${lastList.order}/${lastList.name}/${lastList.type}/${lastList.code}/${lastList.weight}")
        }
        // Reached when no entry passed its type and weight checks, which includes an empty list;
        // this also resets hitOrder.
        _listener.onLoadFailed(CubidError.AD_FAILED_TO_MEDIATION_NO_HIT.also { it.setDomain(CubidError.getCallerClassName()) })
    }
}
