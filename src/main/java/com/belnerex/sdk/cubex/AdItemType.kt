package com.belnerex.sdk.cubex

/**
 * Native asset ids of the request and the response.
 */
enum class AdItemType(val number: Int) {
    TITLE(1),
    SUB_IMAGE(2),
    MAIN_IMAGE(3),
    SUB_TEXT(4),
    PRICE(5),
    ACTION_TEXT(6)
}
