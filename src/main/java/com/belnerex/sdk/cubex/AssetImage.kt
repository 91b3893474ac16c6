/*
 * Image asset read from JSON, with its url and its w and h sizes as integers.
 */
package com.belnerex.sdk.cubex

import com.google.gson.annotations.SerializedName

data class AssetImage(
    @SerializedName("url") val imageUrl: String,
    @SerializedName("w") val width: Int,
    @SerializedName("h") val height: Int
)
