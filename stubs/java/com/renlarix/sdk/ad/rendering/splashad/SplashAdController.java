// Stand-in for the RenlaRix ad SDK (com.renlarix; not served by any registry): called members only.
// Holds the web view a splash ad renders into.
package com.renlarix.sdk.ad.rendering.splashad;

import android.view.View;

public class SplashAdController {
    private final View webView;

    public SplashAdController(View webView) {
        this.webView = webView;
    }

    public View getWebView() {
        return webView;
    }
}
