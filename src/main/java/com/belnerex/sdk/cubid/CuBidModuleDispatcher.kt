package com.belnerex.sdk.cubid

/**
 * Base of a network module that CuBid initializes directly.
 */
abstract class CuBidModuleDispatcher {
    abstract fun config(listener: AdListener)
}
