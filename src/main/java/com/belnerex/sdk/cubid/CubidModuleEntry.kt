/*
 * Gson model with optional keys for the admob, pangle and cubex networks.
 */
package com.belnerex.sdk.cubid

import com.google.gson.annotations.SerializedName

internal data class CubidModuleEntry(
    @SerializedName("admob")
    val admobKey : String?,
    @SerializedName("pangle")
    val pangleKey : String?,
    @SerializedName("cubex")
    val cubexKey : String?,
)
