/*
 * Mutable holder for the strings a native ad view renders; every field starts null, so callers
 * fill in only what the response supplies.
 */
package com.belnerex.sdk.cubex

internal data class NativeRenderData(
    var mainTitle: String? = null, // main title
    var subTitle: String? = null, // sub title
    var mediaUrl: String? = null, // media
    var iconUrl: String? = null, // icon Image url
    var actionText: String? = null, // action text
    var price: String? = null, // price
    var actionUrl: String? = null
) {
    /**
     * Puts each field on its own line; unset fields print as null.
     */
    override fun toString(): String {
        return "NativeRenderData(\nmainTitle=$mainTitle,\nsubTitle=$subTitle,\nmediaUrl=$mediaUrl,\niconUrl=$iconUrl,\nactionText=$actionText,\nprice=$price,\nactionUrl=$actionUrl\n)"
    }
}
