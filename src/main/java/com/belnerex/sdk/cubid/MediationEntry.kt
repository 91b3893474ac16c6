package com.belnerex.sdk.cubid

/**
 * name may be null; type, code and weight are always present.
 */
internal data class MediationEntry(
    /**
     * Represent order
     */
    val order: Int,
    /**
     * Represent adNetwork name
     */
    val name: AdNetwork?,
    /**
     * Represent adType
     */
    val type: AdType,
    /**
     * Represent unitId
     */
    val code: String,
    /**
     * Represent weight
     */
    val weight: Int,
)
