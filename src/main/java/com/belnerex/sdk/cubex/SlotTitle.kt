/*
 * Title slot whose Gson keys are "type" and "len"; length is required.
 */
package com.belnerex.sdk.cubex

import com.google.gson.annotations.SerializedName

data class SlotTitle constructor(
    @SerializedName("type") val typeNumber: Int? = null,
    @SerializedName("len") val length: Int
)
