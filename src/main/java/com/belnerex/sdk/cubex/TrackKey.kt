package com.belnerex.sdk.cubex

/**
 * Macros filled into tracking URLs.
 */
enum class TrackKey(val value: String) {
    PRICE("AUCTION_PRICE"),
    CURRENCY("AUCTION_CURRENCY")
}
