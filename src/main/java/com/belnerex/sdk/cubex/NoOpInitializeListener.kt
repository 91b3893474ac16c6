/*
 * Ends SDK initialization: each callback cancels the shared CubeXSettings scope, logs the result,
 * then passes it to cubexListener if one is set.
 */
package com.belnerex.sdk.cubex

import kotlinx.coroutines.cancel

class NoOpInitializeListener : CubeXInitializeListener {

    override fun onFailed(message: String) {
        // The scope is cancelled before the app listener is called.
        CubeXSettings.scope.cancel()

        cx_print("cubex init failed")
        CubeXSettings.cubexListener?.onFailed(message)
    }

    override fun onSuccess() {
        CubeXSettings.scope.cancel()

        cx_print("cubex init success")
        CubeXSettings.cubexListener?.onSuccess()
    }
}
