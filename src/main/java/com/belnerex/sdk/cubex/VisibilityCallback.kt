package com.belnerex.sdk.cubex

import com.belnerex.sdk.cubex.ad.CubeXBanner

/**
 * Reports the banner's display the first time its web view turns visible.
 */
internal class VisibilityCallback(
    private val banner: CubeXBanner,
    private val webView: AdWebView
) : VisibilityListener {
    private var displayed = false

    override fun onVisible() {
        if (displayed) return
        displayed = true
        webView.post { banner._listener.onDisplay() }
    }

    override fun onHidden() = Unit
}
