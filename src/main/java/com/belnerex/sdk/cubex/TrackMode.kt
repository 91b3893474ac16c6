package com.belnerex.sdk.cubex

/**
 * Do-not-track / limit-ad-tracking value of the device.
 */
enum class TrackMode(val value: Int) {
    UNRESTRICTED(0),
    RESTRICTED(1)
}
