/*
 * Gson model of the native ad markup: SerializedName maps the JSON keys assets, link, imptrackers,
 * clicktrackers and ver onto these properties; both tracker lists may be absent and then stay
 * null.
 */
package com.belnerex.sdk.cubex

import com.google.gson.annotations.SerializedName

data class NativeViewData(
    @SerializedName("assets")
    val adItems: List<NativeViewItem>,
    @SerializedName("link")
    val actionItem: NativeActionItem,
    @SerializedName("imptrackers")
    val impTrackUrls: List<String>? = null,
    @SerializedName("clicktrackers")
    val clickTrackUrls: List<String>? = null,
    @SerializedName("ver")
    val version: String
) {
    override fun toString(): String {
        return "NativeViewData(" +
                "adItems=$adItems, " +
                "actionItem=$actionItem, " +
                "impTrackUrls=$impTrackUrls, " +
                "clickTrackUrls=$clickTrackUrls, " +
                "version=$version)"
    }
}
