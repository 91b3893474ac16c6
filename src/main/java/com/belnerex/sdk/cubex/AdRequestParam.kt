package com.belnerex.sdk.cubex

/**
 * Query parameters of an ad request.
 */
internal data class AdRequestParam(
    val affiliateId: Int,
    val zoneId: Int? = null,
    val testId: String? = null,
    val testMode: Int? = null,
    val testType: Int? = null
)
