/*
 * Callbacks of a CuBid interstitial: load or load failure, show, click and close.
 */
package com.belnerex.sdk.cubid.view

import com.belnerex.sdk.cubid.util.CubidError

interface CubidInterstitialListener {
    fun onLoaded()
    fun onLoadFailed(error: CubidError)
    fun onShow()
    fun onClose()
    fun onClick()
}
