/*
 * Base interstitial type with no-op load, show and release for subclasses to override; the
 * listener is lateinit, so isListenerInit guards reads that would throw before
 * setInterstitialListener runs.
 */
package com.belnerex.sdk.cubid.ad

import android.app.Activity
import com.belnerex.sdk.cubid.util.CubidError

open class InterstitialAd2 {
    internal val isListenerInit get() = this::_listener.isInitialized
    protected lateinit var _listener: InterstitialListener2
    open fun setInterstitialListener(listener: InterstitialListener2) {
        _listener = listener
    }

    open fun load() {}
    open fun show(activity: Activity? = null) {}
    open fun release() {}

    interface InterstitialListener2 {
        fun onLoaded()
        fun onLoadFailed(error: CubidError)
        fun onShow()
        fun onClose()
        fun onClick()
    }
}
