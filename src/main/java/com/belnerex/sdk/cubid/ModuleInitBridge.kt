/*
 * Keeps the listener passed to config; reading it before config throws.
 */
package com.belnerex.sdk.cubid

open class ModuleInitBridge {
    internal open fun config(listener: AdListener2) {
        moduleInitBridgeListener = listener
    }

    internal lateinit var moduleInitBridgeListener: AdListener2
}
