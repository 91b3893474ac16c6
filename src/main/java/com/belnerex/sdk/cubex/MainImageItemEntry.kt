/*
 * Request item for a main image, defaulting to 1200 by 627.
 */
package com.belnerex.sdk.cubex

data class MainImageItemEntry (
    val id: AdItemType = AdItemType.MAIN_IMAGE,
    val type: SubItemType = SubItemType.RATING,
    val width: Int = 1200,
    val height: Int = 627,
)
