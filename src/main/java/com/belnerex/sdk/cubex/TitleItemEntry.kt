/*
 * Title asset request with type TITLE and length 25 unless given.
 */
package com.belnerex.sdk.cubex

data class TitleItemEntry (
    val id: AdItemType = AdItemType.TITLE,
    val length: Int = 25
)
