/*
 * Callbacks of a CuBid banner: load, load failure with its error, display and click.
 */
package com.belnerex.sdk.cubid.view

import com.belnerex.sdk.cubid.util.CubidError

interface CubidBannerListener {
    fun onLoad()
    fun onLoadFail(error: CubidError)
    fun onDisplay()
    fun onClick()
}
