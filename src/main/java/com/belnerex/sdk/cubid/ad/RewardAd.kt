/*
 * Open base for reward ads: load, show and release do nothing until a subclass overrides them, and
 * setRewardListener stores the listener in a lateinit field.
 */
package com.belnerex.sdk.cubid.ad

import android.app.Activity
import com.belnerex.sdk.cubid.util.CubidError

open class RewardAd {

    open fun setRewardListener(listener: RewardAdListener) {
        _listener = listener
    }

    open fun load() {

    }
    open fun show(activity: Activity? = null) {

    }

    open fun release() {

    }
    lateinit var _listener: RewardAdListener

    /**
     * Check this before using _listener, because reading an unset lateinit field throws.
     */
    val isListenerInit: Boolean get() = ::_listener.isInitialized

    interface RewardAdListener {
        fun onLoaded()

        fun onLoadFailed(error: CubidError)

        fun onShow()

        fun onClose()

        fun onClick()

        fun onSkip()

        fun onComplete()
    }
}
