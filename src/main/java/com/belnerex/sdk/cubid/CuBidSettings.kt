/*
 * Java-callable facade with no state of its own that forwards debug-mode reads and writes,
 * initialization and the initialized check straight to CubeXSdk.
 */
package com.belnerex.sdk.cubid

import android.content.Context

object CuBidSettings {

    @JvmStatic
    fun getDebugMode(): Boolean = CubeXSdk.debugMode

    @JvmStatic
    fun setDebugMode(value: Boolean) { CubeXSdk.debugMode = value }

    /**
     * The listener defaults to null, so Kotlin callers may omit it.
     */
    @JvmStatic
    fun initialize(
        context: Context,
        setId: String,
        userId: String,
        cubidInitListener: CuBidInitListener? = null
    ) {
        CubeXSdk.initialize(context, setId, userId, cubidInitListener)
    }

    @JvmStatic
    fun isInitialized(): Boolean = CubeXSdk.isInitialized
}
