/*
 * Gson response envelope with the keys rst, msg and data; its toString prints the name
 * CubidResponse.
 */
package com.belnerex.sdk.cubid

import com.google.gson.annotations.SerializedName

internal data class CubidResponse2(
    @SerializedName("rst")
    val result: String,
    @SerializedName("msg")
    val message: String,
    @SerializedName("data")
    val data: CubidResponse
) {
    override fun toString(): String =
        "CubidResponse(result=$result, message=$message, data=$data)"
}
