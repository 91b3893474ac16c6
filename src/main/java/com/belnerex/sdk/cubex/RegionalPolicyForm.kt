/*
 * Gson form that pairs a COPPA flag, defaulting to 0, with a GDPR form under the "extension" key.
 */
package com.belnerex.sdk.cubex

import com.google.gson.annotations.SerializedName

data class RegionalPolicyForm(

    @SerializedName("coppa")
    private val a_coppa: Int = DEFAULT_COPPA,

    @SerializedName("extension")
    private val b_extension: GdprForm

)
{
    companion object {
        const val DEFAULT_COPPA: Int = 0
    }
}
