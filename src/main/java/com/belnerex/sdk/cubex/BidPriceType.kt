package com.belnerex.sdk.cubex

/**
 * OpenRTB auction type.
 */
enum class BidPriceType(val value: Int) {
    FIRST_BIDDER_OFFER(1),
    SECOND_PRICE(2)
}
