/*
 * Gson target for ad markup whose single "native" object is parsed into NativeViewData.
 */
package com.belnerex.sdk.cubex

import com.google.gson.annotations.SerializedName

internal data class NativeAdMarkup(
    @SerializedName("native") val nativeViewData: NativeViewData
) {
    override fun toString(): String {
        return "NativeResponseData(nativeViewData=$nativeViewData)"
    }
}
