package com.belnerex.sdk.cubex

/**
 * OpenRTB native asset sub types: data asset types, and for images the image type (1 icon, 3 main).
 */
enum class SubItemType(val number: Int) {
    SPONSORED_BY(1),
    DESCRIPTION(2),
    RATING(3),
    SALE_PRICE(7),
    CTA(12)
}
