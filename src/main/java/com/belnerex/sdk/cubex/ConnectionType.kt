/*
 * OpenRTB connection type numbers; value is the number written into the request.
 */
package com.belnerex.sdk.cubex

/**
 * OpenRTB connection types.
 */
enum class ConnectionType(val value: Int) {
    UNKNOWN(0),
    ETHERNET(1),
    WIFI(2),
    MOBILE_UNKNOWN(3),
    MOBILE_2G(4),
    MOBILE_3G(5),
    MOBILE_4G(6)
}
