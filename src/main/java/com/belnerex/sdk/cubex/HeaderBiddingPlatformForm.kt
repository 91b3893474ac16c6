/*
 * Gson form that writes its list under the key ext, empty when not given.
 */
package com.belnerex.sdk.cubex

import com.google.gson.annotations.SerializedName

data class HeaderBiddingPlatformForm(@SerializedName("ext") private val extension: List<Any> = emptyList()) {
    override fun toString(): String {
        return "HeaderBiddingPlatformForm(extension=$extension)"
    }
}
