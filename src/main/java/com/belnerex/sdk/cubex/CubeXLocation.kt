/*
 * Location with a type and optional coordinates, both null by default.
 */
package com.belnerex.sdk.cubex

data class CubeXLocation(
    val type: LocationType,
    val latitude: Double? = null,
    val longitude: Double? = null,
)
