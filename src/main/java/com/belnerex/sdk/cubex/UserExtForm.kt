/*
 * Wraps a consent string under the Gson key "consent"; it is private and set only at construction.
 */
package com.belnerex.sdk.cubex

import com.google.gson.annotations.SerializedName

data class UserExtForm(
    @SerializedName("consent")
    private val consent: String
)
