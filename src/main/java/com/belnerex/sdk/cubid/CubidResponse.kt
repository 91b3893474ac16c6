/*
 * Gson-mapped server response whose JSON keys differ from the property names; only the two flags
 * are declared non-nullable.
 */
package com.belnerex.sdk.cubid

import com.google.gson.annotations.SerializedName

internal data class CubidResponse(
    @SerializedName("ump")
    val isUmp: Boolean,

    @SerializedName("debug")
    val isDebug: Boolean,

    @SerializedName("tracer")
    var tracer_list: List<String>?,

    @SerializedName("store_url")
    val storeUrl: String?,

    @SerializedName("m_keys")
    val moduleKey: CubidModuleEntry?,

    @SerializedName("ads")
    val adList: List<CubidAdEntry>?
) {
    /**
     * Prints all six fields under the label ResponseCubidData rather than the class name, so log
     * output shows that label.
     */
    override fun toString(): String =
        "ResponseCubidData(isUmp=$isUmp, isDebug=$isDebug, tracer_list=$tracer_list, storeUrl=$storeUrl, " +
                "moduleKey=$moduleKey, adList=$adList)"
}
