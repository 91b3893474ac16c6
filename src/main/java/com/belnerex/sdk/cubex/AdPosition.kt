/*
 * OpenRTB ad position numbers; value is what goes into the request.
 */
package com.belnerex.sdk.cubex

/**
 * OpenRTB ad position.
 */
enum class AdPosition(val value: Int) {
    UNKNOWN(0),
    ABOVE_THE_FOLD(1),
    BELOW_THE_FOLD(3)
}
