/*
 * Gson-mapped ad unit entry, renaming the JSON keys network, type, code and req_rate.
 */
package com.belnerex.sdk.cubid

import com.google.gson.annotations.SerializedName

internal data class CubidAdUnit(
    @SerializedName("network")
    val networkName: String,
    @SerializedName("type")
    val adType: String,
    @SerializedName("code")
    val unitId: String,
    @SerializedName("req_rate")
    val weight: Int,
)
