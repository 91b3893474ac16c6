/*
 * Builds the displayed view for a loaded native ad. It inflates the container layout, wraps it in
 * a CubeXNativeView with a small "Ad" label, passes that view to onLoadedHandler, then fills the
 * container from the result and records which view types failed.
 */
package com.belnerex.sdk.cubex

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.belnerex.sdk.cubex.ad.CubeXNative
import com.belnerex.sdk.cubex.view.CubeXNativeView

internal suspend fun CubeXNative.bindNativeAd(resultData: NativeAdResult, bindViewTypes: Set<NativeViewType>) {
    val inflater = LayoutInflater.from(context)
    // Inflated without a parent, so the layout's own root params are dropped and replaced by the
    // MATCH_PARENT params when added below.
    val containerView: View = inflater.inflate(nativeViewParts.containerViewId, null, false)
    val layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
    val adContentView = CubeXNativeView(context)

    val adMarkLayers: FrameLayout.LayoutParams = FrameLayout.LayoutParams(
        FrameLayout.LayoutParams.WRAP_CONTENT,
        FrameLayout.LayoutParams.WRAP_CONTENT)

    val adMark: TextView = TextView(context).apply {
        text = "Ad"
        textSize = 8f // sp
        setTextColor(Color.WHITE)
        setBackgroundColor(Color.parseColor("#555555"))
        // Padding values are raw pixels, not dp.
        setPadding(8, 2, 8, 2)  // 좌, 상, 우, 하
    }

    adContentView.addView(containerView, layoutParams)
    // Added after the container, so the label draws on top of it at the FrameLayout's default
    // top-left position.
    adContentView.addView(adMark, adMarkLayers)
    onLoadedHandler(adContentView)
    // Content is bound after onLoadedHandler already received the view, so the handler sees it
    // before its children are filled.
    failedBindViewTypeSet = setAdContent(containerView, resultData, bindViewTypes)
}
