/*
 * Gson model of the visibility JSON sent by AdWebView's page script; the SerializedName keys match
 * the fields of the script's info object.
 */
package com.belnerex.sdk.cubex

import com.google.gson.annotations.SerializedName

data class JsAdIframeInfo(
    @SerializedName("tag")
    val tagName: String,
    @SerializedName("id")
    val id: String,
    @SerializedName("class")
    val className: String,
    @SerializedName("ratio")
    val visibility: Float,
    @SerializedName("width")
    val width: Double,
    @SerializedName("height")
    val height: Double
)
