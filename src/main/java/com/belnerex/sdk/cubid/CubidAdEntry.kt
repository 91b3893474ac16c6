/*
 * Gson-mapped ad entry pairing the JSON "mdid" value with its "unit" list.
 */
package com.belnerex.sdk.cubid

import com.google.gson.annotations.SerializedName

internal data class CubidAdEntry(
    @SerializedName("mdid")
    val mediationId: String,
    @SerializedName("unit")
    val unitList: List<CubidAdUnit>
)
