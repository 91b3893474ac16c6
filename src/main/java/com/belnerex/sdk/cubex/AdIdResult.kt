package com.belnerex.sdk.cubex

/**
 * Advertising id and its limit-ad-tracking flag.
 */
internal data class AdIdResult(val isLimitAdTracking: Boolean, val adid: String)
