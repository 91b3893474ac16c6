package com.telvilia.ads

import android.content.Context

/**
 * The SDK's process state: the application context, the anonymous app id (appAnonId, kept in the "AdsContext"
 * preferences by the hosts), and the partner ids sent with each request: affiliate id (d), sub id (e).
 * Views and view models call init with their context; n is null until then.
 */
class AdsContext private constructor(private val appContext: Context) {
    @JvmField
    var appAnonId: String? = null

    @JvmField
    var d: String = ""

    @JvmField
    var e: String? = null

    /** The application context. */
    fun context(): Context = appContext

    companion object {
        @JvmStatic
        var n: AdsContext? = null
            private set

        @JvmStatic
        @Synchronized
        fun init(context: Context): AdsContext {
            n?.let { return it }
            return AdsContext(context.applicationContext ?: context).also { n = it }
        }
    }
}
