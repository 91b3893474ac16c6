/*
 * Request body for native ads, serialized by Gson under short JSON keys.
 */
package com.belnerex.sdk.cubex

import com.google.gson.annotations.SerializedName

/**
 * Fields are private, so only serialization reads them; Gson's default settings leave null
 * optional fields out of the JSON.
 */
internal data class NativeReqForm(
    @SerializedName("ver") private val a_version: String,
    @SerializedName("plcmtcnt") private val b_placementCount: Int? = null,
    @SerializedName("plcmts") private val c_placements: List<NativePlacement>? = null,
    @SerializedName("assets") private val d_adItems: List<NativeAssetItem>? = null
)
