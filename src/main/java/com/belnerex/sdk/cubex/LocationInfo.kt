package com.belnerex.sdk.cubex

/**
 * A last known location and where it came from.
 */
internal data class LocationInfo(
    val type: LocationType,
    val latitude: Double?,
    val longitude: Double?
)
