/*
 * Holds one banner slot's sizes, position, MIME types and top-frame flag, which Gson serializes
 * under the short key in each annotation.
 */
package com.belnerex.sdk.cubex

import com.google.gson.annotations.SerializedName

data class BannerAdForm(
    @SerializedName("format") private val a_formatList: List<SizeForm>,
    @SerializedName("w") private val b_width: Int,
    @SerializedName("h") private val c_height: Int,
    @SerializedName("pos") private val d_position: Int,
    @SerializedName("mimes") private val e_mimeList: List<String>,
    @SerializedName("topframe") private val f_topFrame: Int,
)
