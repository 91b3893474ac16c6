/*
 * Privacy fields serialized by Gson. Omitted constructor arguments fall back to the companion
 * defaults, so GdprForm() carries gdpr 0 and usPrivacy "1---".
 */
package com.belnerex.sdk.cubex

import com.google.gson.annotations.SerializedName

data class GdprForm(
    @SerializedName("gdpr")
    val gdpr: Int = DEFAULT_GDPR,

    @SerializedName("usPrivacy")
    val usPrivacy: String = DEFAULT_US_PRIVACY
){
    companion object {
        const val DEFAULT_GDPR : Int = 0
        const val DEFAULT_US_PRIVACY : String = "1---"
    }
}
