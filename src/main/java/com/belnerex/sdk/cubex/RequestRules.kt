/*
 * Request-wide settings with defaults: no test mode, first-bidder pricing, a 600 timeout, and USD
 * only.
 */
package com.belnerex.sdk.cubex

data class RequestRules(
    val test: TestMode = TestMode.NO_TEST,
    val bidPriceType:BidPriceType = BidPriceType.FIRST_BIDDER_OFFER,
    val timeout:Int = 600,
    val impressioMode:ImpressionMode = ImpressionMode.PART,
    val currencyList:List<String> = listOf("USD")
)
