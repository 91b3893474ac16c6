package com.belnerex.sdk.cubex

import com.google.gson.annotations.SerializedName

/**
 * One asset asked for in a native request: exactly one of title, img and data is set.
 */
internal data class NativeAssetItem(
    @SerializedName("id") val id: Int,
    @SerializedName("required") val required: Int,
    @SerializedName("title") val title: SlotTitle? = null,
    @SerializedName("img") val img: SlotImage? = null,
    @SerializedName("data") val data: SlotData? = null
)
