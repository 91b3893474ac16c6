package com.belnerex.sdk.cubex

/**
 * Told by the banner page when the ad iframe becomes more or less than half visible.
 */
internal interface VisibilityListener {
    fun onVisible()
    fun onHidden()
}
