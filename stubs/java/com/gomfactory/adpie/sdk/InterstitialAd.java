/* Stand-in for the AdPie SDK (not served by any registry): only the members the app calls; loads answer through stubs.ads.StubAds (placeholder ad or "no fill"). */
package com.gomfactory.adpie.sdk;

import android.app.Activity;
import android.content.Context;

public class InterstitialAd {
    public interface InterstitialAdListener {
        void onAdLoaded();

        void onAdFailedToLoad(int errorCode);

        void onAdShown();

        void onAdFailedToShow();

        void onAdClicked();

        void onAdDismissed();
    }

    private final Context context;
    private final String slotId;
    private InterstitialAdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context, String slotId) {
        this.context = context;
        this.slotId = slotId;
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void load() {
        final boolean ready = AdPieSDK.getInstance().isInitialized() && slotId != null && !slotId.isEmpty();
        // Fill comes from StubAds.fills instead of a request to the AdPie server, and show opens a
        // local full-screen placeholder rather than a served creative.
        final boolean fill = stubs.ads.StubAds.fills("adpie");
        stubs.ads.StubAds.post(() -> {
            if (listener == null) return;
            if (!ready) listener.onAdFailedToLoad(100);
            else if (!fill) listener.onAdFailedToLoad(101);
            else {
                loaded = true;
                listener.onAdLoaded();
            }
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        if (!loaded || !(context instanceof Activity)) {
            if (listener != null) listener.onAdFailedToShow();
            return;
        }
        loaded = false;
        stubs.ads.StubAds.showFullScreen((Activity) context, "AdPie", "interstitial", false, new stubs.ads.StubAds.FullScreenListener() {
            @Override
            public void onShown() {
                if (listener != null) listener.onAdShown();
            }

            @Override
            public void onClosed(boolean completed) {
                if (listener != null) listener.onAdDismissed();
            }
        });
    }

    public void destroy() {
        loaded = false;
        listener = null;
    }
}
