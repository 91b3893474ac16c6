package com.fenravan.sdk.bridge;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.iab.omid.library.cjnet.adsession.media.InteractionType;
import com.fenravan.sdk.util.Browser;
import com.mmc.common.MzLog;
import com.mmc.man.data.AdData;
import com.mmc.man.view.AdManView;

import lib.page.core.AdViewCloseTask;
import lib.page.core.EventsandReference;

public final class MzWebViewClient extends WebViewClient {

    public final WebViewSetupTask setupTask;

    public MzWebViewClient(WebViewSetupTask webViewSetupTask) {
        setupTask = webViewSetupTask;
    }

    /**
     * On a legacy web view isReady is cleared only once progress reaches 100; at 80 percent it
     * stays true and adStart is not sent. Other web views clear it at once.
     */
    @Override // android.webkit.WebViewClient
    public final void onPageFinished(WebView webView, String str) {
        MzLog.d("onPageFinished");
        WebBridge webInterface = setupTask.webBridge;
        if (webInterface.webView != null) {
            if (Browser.isLegacyWebView(webInterface.context)) {
                MzLog.d("# " + webInterface.webView.getProgress() + "( % )");
                if (webInterface.webView.getProgress() >= 100) {
                    webInterface.isReady = false;
                }
            } else {
                webInterface.isReady = false;
            }
        }
        // adStart is sent only when isReady is false and bridgeCall, mainHandler, webView and
        // requestJson all exist; if any is missing the call is skipped without a log.
        if (!webInterface.isReady && webInterface.bridgeCall != null && webInterface.mainHandler != null && webInterface.webView != null && webInterface.requestJson != null) {
            MzLog.d("SCRIPT_DATA : " + webInterface.requestJson.toString());
            webInterface.bridgeCall.javascriptCall(webInterface.mainHandler, webInterface.webView, "adStart", webInterface.requestJson.toString());
        }
        super.onPageFinished(webView, str);
    }

    @Override // android.webkit.WebViewClient
    public final void onPageStarted(WebView webView, String str, Bitmap bitmap) {
        MzLog.d("onPageStarted");
        WebBridge webInterface = setupTask.webBridge;
        // Without workHandler no timeout is scheduled and isReady is left unchanged.
        if (webInterface.workHandler != null) {
            // Stored on the bridge, replacing any earlier timeout task.
            webInterface.timeoutTask = new AdViewCloseTask(this, setupTask.adView, 1);
            webInterface.isReady = true;
            // The delay comes from the static timeoutMillis, which the response_time of a success
            // payload can change.
            webInterface.workHandler.postDelayed(webInterface.timeoutTask, WebBridge.timeoutMillis);
        }
        super.onPageStarted(webView, str, bitmap);
    }

    /**
     * Passes the error code as a string, the description and the failing URL to EventDispatch on a
     * new thread, only when eventHandler and adListener are both set.
     */
    @Override // android.webkit.WebViewClient
    public final void onReceivedError(WebView webView, int errorCode, String str, String str2) {
        super.onReceivedError(webView, errorCode, str, str2);
        MzLog.d("Error loading in webview -- " + errorCode + " -- " + str);
        String errorCodes = String.valueOf(errorCode);
        WebBridge webInterface = setupTask.webBridge;
        AdManView adView = setupTask.adView;
        AdData adData = webInterface.adData;
        if (webInterface.eventHandler == null) {
            MzLog.d("MZWebview : eventHandler is null");
        } else if (webInterface.adListener == null) {
            MzLog.d("MZWebview : adListener미적용");
        } else {
            new Thread(new EventDispatch(webInterface, adView, adData, errorCodes, str, str2)).start();
        }
    }

    @Override // android.webkit.WebViewClient
    public final void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
        // The default handling runs first, then the BridgeCall interface is removed from the web
        // view.
        super.onReceivedSslError(webView, sslErrorHandler, sslError);
        setupTask.webBridge.webView.removeJavascriptInterface("BridgeCall");
        String str = "SSL_ERROR";
        // Primary errors 0 to 3 map to a specific name; any other code keeps "SSL_ERROR".
        switch (sslError.getPrimaryError()) {
            case 0:
                str = "SSL_NOTYETVALID";
                break;
            case 1:
                str = "SSL_EXPIRED";
                break;
            case 2:
                str = "SSL_IDMISMATCH";
                break;
            case 3:
                str = "SSL_UNTRUSTED";
                break;
        }
        WebBridge webInterface = setupTask.webBridge;
        // Reported as error 500 with the chosen name as payload.
        webInterface.postEvent(webView, webInterface.adData, "error", "500", str);
    }

    /**
     * Returns true on every path, even when handling throws, so the web view never loads a link by
     * itself.
     */
    @Override // android.webkit.WebViewClient
    public final boolean shouldOverrideUrlLoading(WebView webView, String str) {
        MzLog.d("WEBVIEW_URL  :   " + str);
        try {
            if (str.startsWith("mraid://")) {
                if (setupTask.webBridge.mraidHelper != null) {
                    setupTask.webBridge.mraidHelper.handleUrl(str);
                }
                return true;
            } else if (!str.contains("opt_bridge")) {
                if (setupTask.webBridge.videoListener != null) {
                    MzLog.d(setupTask.webBridge.videoListener.tag.concat("  adUserInterface"));
                    if (!(setupTask.webBridge.videoListener == null || setupTask.webBridge.videoListener.mediaEvents == null)) {
                        setupTask.webBridge.videoListener.mediaEvents.adUserInteraction(InteractionType.CLICK);
                    }
                }
                setupTask.webBridge.mainHandler.post(new AdViewCloseTask(this, setupTask.adView, 0));
                // Runs 300 ms after posting, on a Handler for the main looper, after the close
                // task posted just before it.
                new Handler(Looper.getMainLooper()).postDelayed(new EventsandReference(0, this, str), 300L);
                return true;
            } else {
                MzLog.devLog("LOGO_CLICK");
                Browser.openUrl(setupTask.webBridge.context, str);
                return true;
            }
        } catch (Exception e) {
            MzLog.d("shouldOverrideUrlLoadingurl  :  Exception : " + Log.getStackTraceString(e));
            return true;
        }
    }

    @Override // android.webkit.WebViewClient
    public final void onLoadResource(WebView webView, String str) {
        super.onLoadResource(webView, str);
        // Only logs when ISLOG is set; the progress value read here is not used.
        if (MzLog.ISLOG) {
            MzLog.d("# RESOURCE URL : " + str);
            MzLog.d("\n");
            webView.getProgress();
            MzLog.d("\n");
        }
    }
}
