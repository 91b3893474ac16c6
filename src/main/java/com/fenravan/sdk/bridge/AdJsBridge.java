/*
 * Exposes methods that page JavaScript in the ad WebView calls, and turns most of those callbacks
 * into task objects posted to the handler, so listener calls run on the handler's thread rather
 * than the WebView's JavaScript thread. Event, failure, MRAID and success callbacks each get their
 * own task, and log messages go to LogTask. javascriptCall works the other way, building a script
 * URL for a WebView. The tasks read the listener, ad view, ad data and success count held here.
 */
package com.fenravan.sdk.bridge;

import android.content.Context;
import android.os.Handler;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.fenravan.sdk.util.Browser;
import com.mmc.common.MzLog;
import com.mmc.man.data.AdData;
import com.mmc.man.view.AdManView;

public final class AdJsBridge {
    public final AdEventListener listener;
    public final AdData adData;
    public final Context context;
    public final AdManView adView;
    public final Handler handler;
    public final WebView webView;

    public String lifecycleState;
    /**
     * Incremented by AdSuccessTask on the handler's thread, once per success callback, starting
     * from 0.
     */
    public int successCount;

    public AdJsBridge(Context context, Handler handler, AdData data, AdManView adView,
        WebView webView, AdEventListener listener) {
        this.context = context;
        this.listener = listener;
        this.adView = adView;
        this.adData = data;
        this.handler = handler;
        this.webView = webView;
        this.lifecycleState = "1";
        this.successCount = 0;
    }

    @JavascriptInterface
    public void adEvent(String type, String status, String jsonDataString) {
        handler.post(new AdEventTask(this, type, status, jsonDataString));
    }

    @JavascriptInterface
    public void adFail(String message, String adNetworkName, String jsonDataString) {
        // The network name becomes the task's type and the message its status; AdFailTask swaps
        // them back, so onAdFailCode receives the message first and then the network name.
        handler.post(new AdFailTask(this, adNetworkName, message, jsonDataString));
    }

    @JavascriptInterface
    public void adForegroundCheck(String type, String status, String jsonDataString) {
        // Passes the current lifecycleState, which the constructor sets to "1".
        boolean inBackground = Browser.isAppInBackground(this.context, this.lifecycleState);
        MzLog.d("bridge adForegroundCheck : type " + type + " status " + status + " jsonDataString : " + jsonDataString);

        if (inBackground) {
            MzLog.d("bridge adForegroundCheck : background ");
            // Unlike the other callbacks, the background case calls the listener directly on the
            // calling thread, with the fixed type "app_lifecycle_back" and status "5000".
            this.listener.onAdEvent(this.adView, this.adData.getId(), "app_lifecycle_back", "5000", jsonDataString);
        } else {
            MzLog.d("bridge adForegroundCheck : foreground ");
            handler.post(new ForegroundCheckTask(this));
        }
    }

    @JavascriptInterface
    public void adLog(String type, String status, String message) {
        // Only the message is logged; type and status are ignored.
        handler.post(new LogTask(message));
    }

    @JavascriptInterface
    public void adMraid(String type, String status, String jsonDataString) {
        handler.post(new AdMraidTask(this, type, status, jsonDataString));
    }

    @JavascriptInterface
    public void adSuccuss(String type, String status, String jsonDataString) {
        handler.post(new AdSuccessTask(this, type, status, jsonDataString));
    }

    @JavascriptInterface
    public void javascriptCall(Handler handler, WebView webView, String functionName,
        String... args) {
        // Uses the handler and WebView arguments, not the bridge's fields. Example: fn with a, b,
        // c builds "javascript:fn('a', 'b', 'c')", one arg a builds "javascript:fn('a')", and no
        // args builds "javascript:fn()".
        int argsLength = args.length;
        StringBuilder script = new StringBuilder("javascript:");

        if (argsLength == 0) {
            script.append(functionName + "()");
        } else if (argsLength == 1) {
            script.append(functionName + "('").append(args[0]).append("')");
        } else {
            for (int i = 0; i < argsLength; i++) {
                if (i == 0) {
                    script.append(functionName + "('").append(args[i]).append("', '");
                } else if (i == argsLength - 1) {
                    script.append(args[i] + "')");
                } else {
                    script.append(args[i] + "', '");
                }
            }
        }

        if (webView != null) {
            handler.post(new JsCallTask(webView, script));
        }
    }
}
