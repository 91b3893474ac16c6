/*
 * Holds the formatted impression and click tracking URLs of one native ad.
 */
package com.belnerex.sdk.cubex

data class NativeTrackingData(
    var imp: List<String>? = null,
    var click: List<String>? = null
) {
    override fun toString(): String {
        return "NativeTrackingData(\nimp=$imp,\nclick=$click\n)"
    }
}
