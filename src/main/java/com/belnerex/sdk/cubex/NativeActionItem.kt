/*
 * Gson model that holds the single url field of a native ad action.
 */
package com.belnerex.sdk.cubex

import com.google.gson.annotations.SerializedName

data class NativeActionItem(
    @SerializedName("url")
    val url: String
)
