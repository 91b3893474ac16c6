/* Stand-in for the PubMatic OpenWrap SDK (not served by any registry): only the members the app calls; loads answer through stubs.ads.StubAds (placeholder ad or "no fill"). */
package com.pubmatic.sdk.openwrap.interstitial;

import android.app.Activity;
import android.content.Context;

import com.pubmatic.sdk.common.POBError;

public class POBInterstitial {
    public abstract static class POBInterstitialListener {
        public void onAdReceived(POBInterstitial ad) {
        }

        public void onAdFailedToLoad(POBInterstitial ad, POBError error) {
        }

        public void onAdFailedToShow(POBInterstitial ad, POBError error) {
        }

        public void onAppLeaving(POBInterstitial ad) {
        }

        public void onAdOpened(POBInterstitial ad) {
        }

        public void onAdClosed(POBInterstitial ad) {
        }

        public void onAdClicked(POBInterstitial ad) {
        }

        public void onAdImpression(POBInterstitial ad) {
        }

        public void onAdExpired(POBInterstitial ad) {
        }
    }

    private final Context context;
    private final String adUnitId;
    private POBInterstitialListener listener;
    private boolean ready;

    /**
     * The publisher and profile ids are ignored in this stub. The real SDK uses them for the ad
     * request.
     */
    public POBInterstitial(Context context, String publisherId, int profileId, String adUnitId) {
        this.context = context;
        this.adUnitId = adUnitId;
    }

    public void setListener(POBInterstitialListener listener) {
        this.listener = listener;
    }

    public boolean isReady() {
        return ready;
    }

    /**
     * A loaded ad stays ready until it is shown or destroyed, and onAdExpired is never sent here.
     * The real SDK expires an unshown ad after a time.
     */
    public void loadAd() {
        final boolean fill = stubs.ads.StubAds.fills("pubmatic");
        stubs.ads.StubAds.post(() -> {
            if (listener == null) return;
            if (adUnitId == null || adUnitId.isEmpty()) listener.onAdFailedToLoad(this, new POBError(POBError.INVALID_REQUEST, "Invalid ad unit id"));
            else if (!fill) listener.onAdFailedToLoad(this, POBError.noFill());
            else {
                ready = true;
                listener.onAdReceived(this);
            }
        });
    }

    public void show() {
        if (!ready || !(context instanceof Activity)) {
            if (listener != null) listener.onAdFailedToShow(this, new POBError(2002, "Ad is not ready"));
            return;
        }
        ready = false;
        stubs.ads.StubAds.showFullScreen((Activity) context, "PubMatic", "interstitial", false, new stubs.ads.StubAds.FullScreenListener() {
            @Override
            public void onShown() {
                if (listener != null) {
                    listener.onAdOpened(POBInterstitial.this);
                    listener.onAdImpression(POBInterstitial.this);
                }
            }

            @Override
            public void onClosed(boolean completed) {
                if (listener != null) listener.onAdClosed(POBInterstitial.this);
            }
        });
    }

    public void destroy() {
        ready = false;
        listener = null;
    }
}
