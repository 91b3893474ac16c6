package com.belnerex.sdk.cubid

import com.belnerex.sdk.cubid.util.CubidError

/**
 * Result of a reflected network module's initialization (ModuleInitBridge.config).
 */
interface AdListener2 {
    fun onSuccess()
    fun onFailed(error: CubidError)
}
