/*
 * Wraps an ad product and derives a whole-number discount percentage from price and orgPrice. For
 * example, 7500 against 10000 gives (1 - 0.75) * 100 = 25.
 */
package com.telvilia.ads.custom.widget

import com.telvilia.ads.dto.AdsProduct

/**
 * 광고 상품 뷰 바인딩 정보
 *
 */
class AdsProductWidgetModel(
    /** 광고 응답 정보 */
    val product: AdsProduct
) {
    /** 할인율 */
    @Suppress("RedundantNullableReturnType")
    val discount: Int? = (product.price?.toDouble() ?: Double.NaN).let { price ->
        (product.orgPrice?.toDouble() ?: Double.NaN).let { orgPrice ->
            (1 - price / orgPrice) * 100
        }
    }.let { d: Double ->
        when {
            // A zero orgPrice makes price / orgPrice infinite.
            d.isInfinite() -> null
            d.isNaN()      -> null
            // A price at or above orgPrice gives zero or less, so there is no discount.
            d <= 0         -> null
            d >= 100       -> null
            else           -> d.toInt()
        }
    }
}
