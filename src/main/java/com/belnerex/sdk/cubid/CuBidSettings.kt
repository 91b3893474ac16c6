package com.belnerex.sdk.cubid

import android.content.Context

object CuBidSettings {

    @JvmStatic
    var debugMode: Boolean
        get() = CubeXSdk.debugMode
        set(value) { CubeXSdk.debugMode = value }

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
    val isInitialized: Boolean
        get() = CubeXSdk.isInitialized
}
