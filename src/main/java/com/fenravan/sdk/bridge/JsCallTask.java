/*
 * Runs a prepared javascript: URL in a WebView on the handler's thread, skipping an empty script
 * and a null view.
 */
package com.fenravan.sdk.bridge;

import android.webkit.WebView;

import com.mmc.common.MzLog;

import lib.page.core.StringHelpers;

public final class JsCallTask implements Runnable {
    public final StringBuilder script;
    public final WebView webView;

    public JsCallTask(WebView webView, StringBuilder script) {
        this.script = script;
        this.webView = webView;
    }

    @Override
    public void run() {
        StringBuilder script = this.script;
        try {
            if (!"".equals(script.toString())) {
                MzLog.d("bridge javascriptCall : " + script.toString());
                WebView webView = this.webView;
                if (webView != null) {
                    webView.loadUrl(script.toString());
                }
            }
        } catch (Exception e) {
            // Any exception from building or loading the script is reported here and does not
            // propagate out of run.
            StringHelpers.reportException(e, "bridge javascriptCall : ");
        }
    }
}
