/*
 * Logs each banner event at INFO level and passes it on to the banner's public listener. The
 * listener is read again at every event, so one set later still gets later events, and a null
 * listener drops them.
 */
package com.belnerex.sdk.cubex

import android.view.View
import com.belnerex.sdk.cubex.ad.CubeXBanner
import com.belnerex.sdk.cubex.ad.CubeXBannerListener

internal class BannerListenerForwarder(private val banner: CubeXBanner) : CubeXBannerListener {
    override fun onLoaded(view: View) {
        cx_print("banner load", LogLevel.INFO)
        banner.listener?.onLoaded(view)
    }

    override fun onDisplay() {
        cx_print("banner display", LogLevel.INFO)
        banner.listener?.onDisplay()
    }

    override fun onClick() {
        cx_print("banner click!", LogLevel.INFO)
        banner.listener?.onClick()
    }

    override fun onLoadFailed(message: String) {
        cx_print("banner failed : $message", LogLevel.INFO)
        banner.listener?.onLoadFailed(message)
    }
}
