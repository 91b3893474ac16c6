package com.belnerex.sdk.cubid

import com.belnerex.sdk.cubid.util.CubidError

/**
 * Result of a network module's initialization (CuBidModuleDispatcher.config).
 */
interface AdListener {
    fun onSuccess()
    fun onFailed(error: CubidError)
}
