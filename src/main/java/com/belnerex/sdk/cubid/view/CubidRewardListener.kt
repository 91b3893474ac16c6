/*
 * Callbacks of a CuBid rewarded ad: load or load failure, show, complete, skip, click and close.
 */
package com.belnerex.sdk.cubid.view

import com.belnerex.sdk.cubid.util.CubidError

interface CubidRewardListener {
    fun onLoad()
    fun onLoadFailed(error: CubidError)
    fun onShow()
    fun onComplete()
    fun onSkip()
    fun onClick()
    fun onClose()
}
