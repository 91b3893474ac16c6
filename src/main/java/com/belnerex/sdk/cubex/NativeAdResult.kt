package com.belnerex.sdk.cubex

/**
 * A parsed native ad: what to show and where to report it.
 */
internal data class NativeAdResult(
    val nativeRenderData: NativeRenderData,
    val trackData: NativeTrackingData?
)
