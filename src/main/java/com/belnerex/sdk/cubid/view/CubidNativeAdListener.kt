/*
 * Callbacks of a CuBid native ad; a successful load passes the CubidNativeView to show.
 */
package com.belnerex.sdk.cubid.view

import com.belnerex.sdk.cubid.util.CubidError

interface CubidNativeAdListener {
    fun onLoaded(nativeAdView: CubidNativeView)
    fun onLoadFailed(error: CubidError)
    fun onClick()
    fun onImpression()
}
