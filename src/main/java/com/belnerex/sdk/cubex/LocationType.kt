package com.belnerex.sdk.cubex

/**
 * OpenRTB geo type: where the location came from.
 */
enum class LocationType(val value: Int) {
    GPS_LOCATION(1),
    NETWORK(2),
    USER_PROVIDED(3)
}
