/* Stand-in for the RenlaRix (renamed) SDK (not served by any registry): only the members the app calls; loads answer through stubs.ads.StubAds (placeholder ad or "no fill"). */
package com.renlarix.sdk;

import android.app.Activity;
import android.content.Context;

public class RenlaRixInterstitialAd {
    public interface Listener {
        void onAdLoaded();

        void onAdNotFilled();

        void onAdError(AdError adError);

        void onAdRendered();

        void onAdClicked();

        void onAdExpired();

        void onAdClosed();
    }

    private final Context context;
    private final String placementId;
    private Listener listener;
    private boolean loaded;

    public RenlaRixInterstitialAd(Context context, String placementId) {
        this.context = context;
        this.placementId = placementId;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        final boolean ready = RenlaRix.isInitialized();
        final boolean fill = stubs.ads.StubAds.fills("renlarix");
        stubs.ads.StubAds.post(() -> {
            if (listener == null) return;
            if (!ready || placementId == null || placementId.isEmpty()) listener.onAdError(new AdError(1, "Invalid request"));
            else if (!fill) listener.onAdNotFilled();
            else {
                loaded = true;
                listener.onAdLoaded();
            }
        });
    }

    public boolean _isLoaded() {
        return loaded;
    }

    public void showAd() {
        if (!loaded || !(context instanceof Activity)) {
            if (listener != null) listener.onAdError(new AdError(2, "Ad is not loaded"));
            return;
        }
        loaded = false;
        stubs.ads.StubAds.showFullScreen((Activity) context, "RenlaRix", "interstitial", false, new stubs.ads.StubAds.FullScreenListener() {
            @Override
            public void onShown() {
                if (listener != null) listener.onAdRendered();
            }

            @Override
            public void onClosed(boolean completed) {
                if (listener != null) listener.onAdClosed();
            }
        });
    }

    public void destroy() {
        loaded = false;
        listener = null;
    }
}
