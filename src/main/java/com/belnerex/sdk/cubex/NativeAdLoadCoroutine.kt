/*
 * Fetches native ad data for zoneId, stores it in responseResultData and renders it with existSet.
 * Any exception from conversion, the repository call or rendering is logged and reported through
 * onLoadFailedHandler.
 */
package com.belnerex.sdk.cubex

import com.belnerex.sdk.cubex.ad.CubeXNative

internal suspend fun CubeXNative.loadNativeAd(requestId: String, nativeAdEntry: NativeAdEntry, existSet: Set<NativeViewType>) {
    try {
        val requestBody = RequestConverter(requestId, adConfigure).convertRequestBody(nativeAdEntry)
        responseResultData = nativeRepository.callNativeData(zoneId, requestBody)
        cx_print("exits set : $existSet")
        this@loadNativeAd.rendingNative(this@loadNativeAd.responseResultData, existSet)
    } catch (e: Exception) {
        cx_print("[$TAG] load error : ${e.message}", LogLevel.ERROR)
        if (CubeXSettings.tracerMode) {
            e.printStackTrace()
        }
        // A null message becomes the string "null".
        this@loadNativeAd.onLoadFailedHandler(e.message.toString())
    }
}
