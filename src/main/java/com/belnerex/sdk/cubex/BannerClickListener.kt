/*
 * Opens each URI from a banner's web view in a browser, and tells the banner's listener about a
 * click.
 */
package com.belnerex.sdk.cubex

import android.content.Context
import android.net.Uri
import com.belnerex.sdk.cubex.ad.CubeXBanner

class BannerClickListener(private val safeContext: Context, private val banner: CubeXBanner) :
    UrlRedirectListener {

    override fun onClicked(uri: Uri, isClicked: Boolean) {
        SdkUtils.popUpBrowser(safeContext, uri)
        // Redirects that are not marked as clicks still open the browser.
        if (isClicked) {
            cx_print("[${banner.TAG}] webview ad clicked", LogLevel.INFO)
            banner._listener.onClick()
        }
    }
}
