/* Stand-in for the Tappx SDK (not served by any registry): only the members the app calls; loads answer through stubs.ads.StubAds (placeholder ad or "no fill"). */
package com.tappx.sdk.android;

import android.app.Activity;
import android.content.Context;

public class TappxInterstitial {
    private final Context context;
    private final String appKey;
    private TappxInterstitialListener listener;
    private boolean autoShow = true;
    private boolean ready;

    public TappxInterstitial(Context context, String appKey) {
        this.context = context;
        this.appKey = appKey;
    }

    public void setAutoShowWhenReady(boolean autoShow) {
        this.autoShow = autoShow;
    }

    public void setListener(TappxInterstitialListener listener) {
        this.listener = listener;
    }

    public boolean isReady() {
        return ready;
    }

    public void loadAd() {
        loadAd(new AdRequest());
    }

    /**
     * The request and its test-ads flag are ignored in this stub. The real SDK applies them to the
     * load.
     */
    public void loadAd(AdRequest request) {
        final boolean fill = stubs.ads.StubAds.fills("tappx");
        stubs.ads.StubAds.post(() -> {
            if (appKey == null || appKey.isEmpty() || !fill) {
                if (listener != null) listener.onInterstitialLoadFailed(this, fill ? TappxAdError.DEVELOPER_ERROR : TappxAdError.NO_FILL);
                return;
            }
            ready = true;
            if (listener != null) listener.onInterstitialLoaded(this);
            if (autoShow) show();
        });
    }

    public void show() {
        if (!ready || !(context instanceof Activity)) return;
        ready = false;
        stubs.ads.StubAds.showFullScreen((Activity) context, "Tappx", "interstitial", false, new stubs.ads.StubAds.FullScreenListener() {
            @Override
            public void onShown() {
                if (listener != null) listener.onInterstitialShown(TappxInterstitial.this);
            }

            @Override
            public void onClosed(boolean completed) {
                if (listener != null) listener.onInterstitialDismissed(TappxInterstitial.this);
            }
        });
    }

    public void destroy() {
        ready = false;
        listener = null;
    }
}
