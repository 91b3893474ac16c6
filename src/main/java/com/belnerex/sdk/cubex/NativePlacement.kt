package com.belnerex.sdk.cubex

import com.google.gson.annotations.SerializedName

/**
 * The assets asked for in one native placement.
 */
internal data class NativePlacement(
    @SerializedName("assets") val adItems: List<NativeAssetItem>
)
