/*
 * Picks one ad network for an interstitial from a weighted, ordered mediation list, and falls
 * through to later entries when a network fails to load. The constructor drops entries whose
 * network dispatcher is not initialized. load() rolls each remaining entry's weight and hands the
 * first hit to loadTarget, which builds that network's ad and wraps its callbacks. Load failures
 * go through onMediationAdFailed back into load(), while other events pass through _listener to
 * the caller's listener. showAd needs an earlier load() that reached a network.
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

internal class InterstitialMediator(context: Context, mediationList: List<MediationEntry>) {
    private var _context: Context? = context.applicationContext

    /**
     * Fixed after init. Entries keep the order of the list passed in, minus networks whose
     * dispatcher is not ready.
     */
    private lateinit var _mediationList: List<MediationEntry>
    /**
     * Assigned only when loadTarget builds an ad, so reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var targetModuleInterstitial: InterstitialAd2
    /**
     * Order value of the entry now loading. -1 means no attempt is in progress, so the next load()
     * starts at the top of the list.
     */
    private var hitOrder: Int = -1

    private val _listener = object : InterstitialAd2.InterstitialListener2 {
        override fun onClick() {
            userListener?.onClick()
        }

        override fun onClose() {
            userListener?.onClose()
        }

        override fun onLoadFailed(cubidError: CubidError) {
            // Resetting here, and in onLoaded, makes the next load() start from the first entry
            // again, whichever way this attempt ended.
            hitOrder = -1
            userListener?.onLoadFailed(cubidError)
        }

        override fun onLoaded() {
            hitOrder = -1
            userListener?.onLoaded()
        }

        override fun onShow() {
            userListener?.onShow()
        }
    }

    // A failed network hands over to the remaining entries of the mediation list.
    private val onMediationAdFailed: (MediationEntry, CubidError) -> Unit = { mediation, errorCode ->
        if (_mediationList.indexOfFirst { it.order == hitOrder } < _mediationList.size - 1) {
            // Example with orders 1, 2, 3: if order 2 fails, its index 1 is below 2, so load()
            // resumes at order 3. If order 3 then fails, its index 2 equals the last index and the
            // error goes to the caller.
            CubidLogger.print("interstitial mediation failed", LogLevel.CHECKED, "order ${mediation.order} / code ${mediation.code} / reason ${errorCode.code}, ${errorCode.message}")
            load()
        } else {
            _listener.onLoadFailed(errorCode)
        }
    }
    /**
     * Caller's listener, set by setInterstitialListener and cleared by destroy. Events arriving
     * after destroy are dropped by the null-safe calls.
     */
    private var userListener: InterstitialAd2.InterstitialListener2? = null

    /**
     * Filtering here, once, means load() never rolls for a network whose dispatcher is not
     * initialized.
     */
    init {
        val finalList = mediationList.toMutableList()
        if (!CubeXDispatcher.isInitialized()) {
            finalList.removeAll {
                it.name == AdNetwork.CUBE_X
            }
        }
        if (!UAdDispatcher.isInitialized()) {
            finalList.removeAll { it.name == AdNetwork.ADMOB }
        }
        if (!UPanDispatcher.isInitialized()) {
            finalList.removeAll {
                it.name == AdNetwork.PANGLE
            }
        }

        _mediationList = finalList.toList()
    }

    private fun loadTarget(targetEntry: MediationEntry) {
        val context = _context ?: return
        val newInterstitial: InterstitialAd2 = when (targetEntry.name) {
            AdNetwork.CUBE_X -> {
                // A code that does not parse as an Int becomes -1, and so gets the same
                // invalid-placement failure as a literal -1.
                val placementId = targetEntry.code.toIntOrNull() ?: -1
                if (placementId == -1) {
                    onMediationAdFailed(targetEntry, CubidError.AD_FAILED_TO_INVALID_PLACEMENT_ID)
                    return
                }
                // Only BANNER and NATIVE map to a CubeX interstitial type. Any other type goes
                // through the failure path without loading.
                val adType = when (targetEntry.type) {
                    AdType.BANNER -> CubeXDispatcher.CubeXInterstitialAd.InterstitialType.BANNER
                    AdType.NATIVE -> CubeXDispatcher.CubeXInterstitialAd.InterstitialType.NATIVE_AD
                    else -> {
                        onMediationAdFailed(targetEntry, CubidError.AD_FAILED_TO_MEDIATION_ERROR)
                        return
                    }
                }

                CubeXDispatcher.CubeXInterstitialAd(context, placementId, adType)
            }
            AdNetwork.ADMOB -> {
                UAdDispatcher.InterstitialAdImpl(context, targetEntry.code)
            }
            AdNetwork.PANGLE -> {
                UPanDispatcher.InterstitialAd2(targetEntry.code)
            }

            else -> {
                onMediationAdFailed(targetEntry, CubidError.AD_FAILED_TO_MEDIATION_ERROR)
                return
            }
        }
        targetModuleInterstitial = newInterstitial
        // Wraps the network's callbacks: a load failure goes to onMediationAdFailed so the next
        // entry can be tried, and every other event passes straight to _listener.
        targetModuleInterstitial.setInterstitialListener(object : InterstitialAd2.InterstitialListener2 {
            override fun onClick() {
                this@InterstitialMediator._listener.onClick()
            }

            override fun onClose() {
                this@InterstitialMediator._listener.onClose()
            }

            override fun onLoadFailed(cubidError: CubidError) {
                onMediationAdFailed(targetEntry, cubidError)
            }

            override fun onLoaded() {
                this@InterstitialMediator._listener.onLoaded()
            }

            override fun onShow() {
                this@InterstitialMediator._listener.onShow()
            }
        })

        // Called only after the wrapper listener is attached, so callbacks from this load reach
        // the mediator.
        targetModuleInterstitial.load()
    }

    /**
     * Releases the current target only if one was assigned. With the context cleared, later loads
     * stop in loadTarget.
     */
    internal fun destroy() {
        userListener = null
        if (::targetModuleInterstitial.isInitialized) targetModuleInterstitial.release()
        _context = null
    }

    internal fun load() {
        // Skips every entry up to and including the one last tried, so the retry begins at the
        // next entry.
        val mediationList = if (hitOrder == -1) _mediationList else _mediationList.drop(_mediationList.indexOfFirst { it.order == hitOrder } + 1)
        for (mediation in mediationList) {
            // Each entry gets one weighted roll per pass. A miss skips it, and a later fallback
            // never returns to it, because fallback drops every entry up to the failed one.
            if (ChanceRoller.chance(mediation.weight)) {
                hitOrder = mediation.order
                loadTarget(mediation)
                // loadTarget reports its own failures, except when it returns early because the
                // context has been cleared.
                if (_context == null) {
                    _listener.onLoadFailed(
                        CubidError.AD_FAILED_TO_MEDIATION_ERROR.apply {
                            domain = CubidError.callerClassName
                        }
                    )
                }
                return
            }
        }

        // Reached when every remaining entry's roll missed or the remaining list is empty.
        _listener.onLoadFailed(
            CubidError.AD_FAILED_TO_MEDIATION_ERROR.apply {
                _mediationList.lastOrNull()?.let { lastMediation ->
                    CubidLogger.print(
                        "Last call mediation : ${lastMediation.order}/${lastMediation.name}/${lastMediation.type}/${lastMediation.code}/${lastMediation.weight}"
                    )
                }
                domain = CubidError.callerClassName
            }
        )
    }

    internal fun setInterstitialListener(listener: InterstitialAd2.InterstitialListener2) {
        userListener = listener
    }

    internal fun showAd(activity: Activity) {
        // Throws if no load() has yet assigned a target.
        targetModuleInterstitial.show(activity)
    }
}
