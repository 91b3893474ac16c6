/*
 * Callbacks of a CubeX banner: the loaded view, a failure message, display and click.
 */
package com.belnerex.sdk.cubex.ad

import android.view.View

interface CubeXBannerListener {
    fun onLoaded(view: View)
    fun onLoadFailed(message: String)
    fun onDisplay()
    fun onClick()
}
