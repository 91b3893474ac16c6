/*
 * Gson maps the JSON keys "type", "wmin", "hmin", "w" and "h" onto an image slot; the constructor
 * requires width and height.
 */
package com.belnerex.sdk.cubex

import com.google.gson.annotations.SerializedName

data class SlotImage constructor(
    @SerializedName("type") val typeNumber: Int? = null,
    // min_Width
    @SerializedName("wmin")val min_width: Int? = null,
    // min_Height
    @SerializedName("hmin") val min_height: Int? = null,
    @SerializedName("w") val width: Int,
    @SerializedName("h") val height: Int
)
