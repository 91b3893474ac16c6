package com.belnerex.sdk.cubex

/**
 * OpenRTB allimps: whether every impression of the request must be won together.
 */
enum class ImpressionMode(val value: Int) {
    PART(0),
    ALL(1)
}
