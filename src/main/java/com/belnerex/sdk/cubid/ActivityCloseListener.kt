package com.belnerex.sdk.cubid

/**
 * Told when the CuBid interstitial activity closes.
 */
interface ActivityCloseListener {
    fun onActivityClosed()
}
