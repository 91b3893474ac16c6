/*
 * Width and height pair that Gson writes under the keys w and h.
 */
package com.belnerex.sdk.cubex

import com.google.gson.annotations.SerializedName

data class SizeForm(
    @SerializedName("w")
    private val a_width:Int,
    @SerializedName("h")
    private val b_height:Int
)
