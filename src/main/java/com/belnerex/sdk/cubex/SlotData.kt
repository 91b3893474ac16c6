/*
 * Pairs a required length, serialized as len, with an optional type.
 */
package com.belnerex.sdk.cubex

import com.google.gson.annotations.SerializedName

internal data class SlotData(
    @SerializedName("type") val typeNumber: Int? = null,
    @SerializedName("len") val length: Int
)
