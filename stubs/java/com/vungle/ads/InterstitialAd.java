/* Stand-in for the Vungle (Liftoff) SDK (not served by any registry): only the members the app calls; loads answer through stubs.ads.StubAds (placeholder ad or "no fill"). */
package com.vungle.ads;

import android.app.Activity;
import android.content.Context;

/**
 * load checks SDK init, placement id and fill before a posted callback; play shows a one-time
 * full-screen placeholder on the context Activity.
 */
public class InterstitialAd extends BaseAd {
    /**
     * Never read, so an AdConfig orientation has no effect here, unlike the real SDK.
     */
    private final AdConfig adConfig;
    private InterstitialAdListener adListener;
    private boolean loaded;

    public InterstitialAd(Context context, String placementId, AdConfig adConfig) {
        super(context, placementId);
        this.adConfig = adConfig;
    }

    public InterstitialAdListener getAdListener() {
        return adListener;
    }

    public void setAdListener(InterstitialAdListener adListener) {
        this.adListener = adListener;
    }

    public boolean canPlayAd() {
        return loaded;
    }

    @Override
    public void load() {
        final boolean ready = VungleAds.isInitialized();
        final boolean fill = stubs.ads.StubAds.fills("liftoff");
        stubs.ads.StubAds.post(() -> {
            if (adListener == null) return;
            if (!ready) adListener.onAdFailedToLoad(this, new VungleError(9, "SDK not initialized"));
            else if (placementId == null || placementId.isEmpty()) adListener.onAdFailedToLoad(this, new VungleError(201, "Invalid placement id"));
            else if (!fill) adListener.onAdFailedToLoad(this, new VungleError(10001, stubs.ads.StubAds.NO_FILL_MESSAGE));
            else {
                loaded = true;
                adListener.onAdLoaded(this);
            }
        });
    }

    public void play() {
        if (!loaded || !(context instanceof Activity)) {
            if (adListener != null) adListener.onAdFailedToPlay(this, new VungleError(210, "Ad is not playable"));
            return;
        }
        loaded = false;
        stubs.ads.StubAds.showFullScreen((Activity) context, "Liftoff", "interstitial", false, new stubs.ads.StubAds.FullScreenListener() {
            @Override
            public void onShown() {
                if (adListener != null) {
                    adListener.onAdStart(InterstitialAd.this);
                    adListener.onAdImpression(InterstitialAd.this);
                }
            }

            @Override
            public void onClosed(boolean completed) {
                if (adListener != null) adListener.onAdEnd(InterstitialAd.this);
            }
        });
    }
}
