/*
 * Price item whose defaults are the PRICE id, the SALE_PRICE type and length 30.
 */
package com.belnerex.sdk.cubex

data class PriceItemEntry(
    val id: AdItemType = AdItemType.PRICE,
    val type: SubItemType = SubItemType.SALE_PRICE,
    val length: Int = 30
)
