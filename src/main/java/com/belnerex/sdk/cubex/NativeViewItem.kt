/*
 * Describes one asset slot of a native ad, mapped from the JSON keys title, img and data.
 */
package com.belnerex.sdk.cubex

import com.google.gson.annotations.SerializedName

/**
 * The title, image and data assets are optional and stay null when absent.
 */
data class NativeViewItem(
    @SerializedName("id") val itemId: Int,
    @SerializedName("required") val required: Int,
    @SerializedName("title") val title: AssetTitle? = null,
    @SerializedName("img") val image: AssetImage? = null,
    @SerializedName("data") val data: AssetData? = null
)
