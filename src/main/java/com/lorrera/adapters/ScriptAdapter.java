/*
 * Mediation adapter that builds a banner script page from the unit id, frame code and size, then
 * loads it into a fresh WebView with JavaScript enabled. The first onPageFinished marks it loaded
 * and notifies the listener. Failures are reported only when building or loading throws. The
 * WebView itself is what getAdView hands to the host.
 */
package com.lorrera.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.lorrera.manager.MediationAdListener;
import com.lorrera.sdk.ScriptSource;

/**
 * A script ad: a WebView that runs the ad network's banner script (ScriptSource). It counts as
 * loaded when the page has finished loading.
 */
public class ScriptAdapter extends AdapterObject {
    private final Context mContext;
    private final String mFrameCode, mWidth, mHeight;
    private MediationAdListener mediationAdListener;
    private WebView webView;
    private boolean loaded;

    public ScriptAdapter(Context context, String name, String unitId, String frameCode, String width, String height) {
        // Passes no MMAdData: this ad carries no JSON data, only the rendered page.
        super(name, "", unitId, "SCRIPT", null, false, false);
        this.mContext = context;
        this.mFrameCode = frameCode;
        this.mWidth = width;
        this.mHeight = height;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void load(String adType) {
        super.load(adType);
        try {
            webView = new WebView(mContext);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    // onPageFinished can fire more than once for one page, so this guard makes
                    // only the first call report onAdLoaded.
                    if (loaded) return;
                    loaded = true;
                    if (mediationAdListener != null) mediationAdListener.onAdLoaded();
                }
            });
            // The HTML is loaded with a fixed base URL, so the script runs under that origin
            // rather than a blank one.
            webView.loadDataWithBaseURL("https://www.mobwithad.com",
                    ScriptSource.getMobonScript(getUnitId(), mFrameCode, mWidth, mHeight), "text/html", "UTF-8", null);
        } catch (Exception e) {
            // Covers exceptions thrown while creating or loading the WebView; errors inside the
            // page never reach this path.
            if (mediationAdListener != null) mediationAdListener.onAdFailedToLoad("Script Ad Load Fail - " + e.getMessage());
        }
    }

    @Override
    public void setAdListner(MediationAdListener listener) {
        mediationAdListener = listener;
    }

    @Override
    public boolean isLoaded() {
        return loaded;
    }

    @Override
    public Object getAdView() {
        // Null before load and after destroy.
        return webView;
    }

    @Override
    public void destroy() {
        // Releases the WebView, then clears the reference, so a later getAdView returns null.
        if (webView != null) webView.destroy();
        webView = null;
        mediationAdListener = null;
    }
}
