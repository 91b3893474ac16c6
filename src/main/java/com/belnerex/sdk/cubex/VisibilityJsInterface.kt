/*
 * Receives the page script's intersection reports and turns them into visible or hidden calls on
 * the owning AdWebView's listener.
 */
package com.belnerex.sdk.cubex

import android.webkit.JavascriptInterface

import com.google.gson.Gson

internal class VisibilityJsInterface(private val adWebView: AdWebView) {
    @JavascriptInterface
    fun onAdRendered(attr: String, json: String) {
        cx_print("onAdRendered !!! $attr: $json")

        // attr 가 adWebView.JS_ATTRIBUTE_NAME 와 같을 경우에 visibilityListener을 체크
        if (attr == adWebView.JS_ATTRIBUTE_NAME) {
            val visibleInfo = Gson().fromJson(json, JsAdIframeInfo::class.java)

            // A ratio above 0.5 counts as visible, and exactly 0.5 counts as hidden. A call comes
            // with every threshold crossing, so the same callback can repeat.
            if (visibleInfo.visibility > 0.5f) {
                adWebView.visibilityListener?.onVisible()
            } else {
                adWebView.visibilityListener?.onHidden()
            }
        }
    }
}
