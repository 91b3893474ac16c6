/*
 * Gson model that wraps the raw request string under the key request.
 */
package com.belnerex.sdk.cubex

import com.google.gson.annotations.SerializedName

data class NativeForm(
    @SerializedName("request")
    private val requestForm: String
)
