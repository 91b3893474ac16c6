/*
 * Callback pair for CubeX initialization: success, or failure with a message.
 */
package com.belnerex.sdk.cubex

/**
 * Result of CubeXSettings.initialize.
 */
interface CubeXInitializeListener {
    fun onSuccess()
    fun onFailed(message: String)
}
