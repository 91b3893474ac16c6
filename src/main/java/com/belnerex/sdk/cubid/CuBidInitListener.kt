package com.belnerex.sdk.cubid

/**
 * Result of CuBidSettings.initialize.
 */
interface CuBidInitListener {
    fun onSuccess()
    fun onFailed(message: String)
}
