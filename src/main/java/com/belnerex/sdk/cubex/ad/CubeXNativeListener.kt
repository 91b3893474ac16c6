/*
 * Callbacks of a CubeX native ad, carrying the same four events as the banner listener.
 */
package com.belnerex.sdk.cubex.ad

import android.view.View

interface CubeXNativeListener {
    fun onLoaded(view: View)
    fun onLoadFailed(message: String)
    fun onDisplay()
    fun onClick()
}
