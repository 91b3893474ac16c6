package com.belnerex.sdk.cubex

/**
 * OpenRTB topframe: 0 when the ad is shown in an iframe.
 */
enum class FrameType(val value: Int) {
    IFRAME(0),
    TOP_FRAME(1)
}
