/*
 * Configures the bridge's web view and connects it to the ad callbacks. run turns on JavaScript,
 * DOM storage, database and media playback without a user gesture, turns off scrollbars and zoom,
 * and adds render settings on API levels below 26. It then builds an AdJsBridge around an
 * AdEventListener, registers it as "BridgeCall" and installs the chrome and view clients. This
 * same task is handed to AdEventListener and MzWebViewClient, which later read the bridge and ad
 * view from it. Any exception during setup is logged and posted as error 499.
 */
package com.fenravan.sdk.bridge;

import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.util.Log;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.fenravan.sdk.util.ExceptionLogger;
import com.mmc.man.view.AdManView;

public final class WebViewSetupTask implements Runnable {

    public final WebBridge webBridge;

    public final AdManView adView;

    public final String mediaUrl;

    public WebViewSetupTask(WebBridge webInterface, AdManView adView, String mediaUrl) {
        webBridge = webInterface;
        this.adView = adView;
        this.mediaUrl = mediaUrl;
    }

    @Override
    public final void run() {
        AdManView adView = this.adView;
        WebBridge webInterface = webBridge;
        try {
            int version = Build.VERSION.SDK_INT;
            // Web content debugging is on only when the host app carries the debuggable flag.
            WebView.setWebContentsDebuggingEnabled((webInterface.context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
            webInterface.webView.getSettings().setJavaScriptEnabled(true);
            webInterface.webView.setVerticalScrollbarOverlay(true);
            webInterface.webView.setVerticalScrollBarEnabled(false);
            webInterface.webView.setHorizontalScrollBarEnabled(false);
            webInterface.webView.getSettings().setGeolocationEnabled(true);
            webInterface.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
            webInterface.webView.getSettings().setLoadsImagesAutomatically(true);
            webInterface.webView.getSettings().setDefaultZoom(WebSettings.ZoomDensity.FAR);
            webInterface.webView.getSettings().setCacheMode(-1);
            if (version < 26) {
                webInterface.webView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
                webInterface.webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
                webInterface.webView.getSettings().setEnableSmoothTransition(true);
            }
            webInterface.webView.getSettings().setTextZoom(100);
            webInterface.webView.getSettings().setLoadWithOverviewMode(true);
            webInterface.webView.getSettings().setUseWideViewPort(true);
            webInterface.webView.getSettings().setSupportZoom(false);
            webInterface.webView.getSettings().setBuiltInZoomControls(false);
            webInterface.webView.getSettings().setDomStorageEnabled(true);
            webInterface.webView.getSettings().setDatabaseEnabled(true);
            webInterface.webView.setScrollbarFadingEnabled(true);
            webInterface.webView.getSettings().setMediaPlaybackRequiresUserGesture(false);
            // Later replaced by layer type 0 in AdEventListener.onAdSuccessCode once an ad
            // succeeds.
            webInterface.webView.setLayerType(2, null);
            WebBridge webInterface1 = webInterface;
            AdJsBridge bridge = new AdJsBridge(webInterface1.context, webInterface1.mainHandler, webInterface1.adData, adView, webInterface1.webView, new AdEventListener(this));
            webInterface.bridgeCall = bridge;
            // The media URL given to the constructor is stored as the bridge call's
            // lifecycleState.
            webInterface.bridgeCall.lifecycleState = mediaUrl;
            // Registered under the name that MzWebViewClient removes when an SSL error occurs.
            webInterface.webView.addJavascriptInterface(webInterface.bridgeCall, "BridgeCall");
            webInterface.webView.setWebChromeClient(new MzWebChromeClient());
            webInterface.webView.setWebViewClient(new MzWebViewClient(this));
        } catch (Exception e) {
            ExceptionLogger.log(e, new StringBuilder("setting mainHandler.post "));
            webInterface.postEvent(adView, webInterface.adData, "error", "499", Log.getStackTraceString(e));
        }
    }
}
