/*
 * Base banner type whose load and release do nothing until a subclass overrides them; the setters
 * store the listener and size, and isListenerInit lets callers check the lateinit listener first,
 * since reading it unset throws.
 */
package com.belnerex.sdk.cubid.ad

import android.view.View
import com.belnerex.sdk.cubid.util.CubidError

open class BannerAd2 {
    internal val isListenerInit get() = this::_listener.isInitialized
    protected lateinit var _listener: BannerListener2
    private var _size: BannerSize2? = null

    open fun setBannerListener(listener: BannerListener2) {
        _listener = listener
    }
    open fun setSize(sizeType: BannerSize2) {
        _size = sizeType
    }

    open fun load() {}
    open fun release() {}


    interface BannerListener2 {
        fun onLoaded(view: View)
        fun onLoadFailed(error: CubidError)
        fun onDisplay()
        fun onClick()
    }

    enum class BannerSize2 {
        BANNER_320X50,
        BANNER_320X100,
        BANNER_300X250,
        BANNER_320X480,
    }
}
