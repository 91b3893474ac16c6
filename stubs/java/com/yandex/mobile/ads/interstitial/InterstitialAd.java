/* Stand-in for the Yandex SDK (not served by any registry): only the members the app calls; loads answer through stubs.ads.StubAds (placeholder ad or "no fill"). */
package com.yandex.mobile.ads.interstitial;

import android.app.Activity;

import com.yandex.mobile.ads.common.AdError;

/**
 * show works once per ad: a repeat or a refused full-screen show reports onAdFailedToShow;
 * otherwise shown, impression and dismissed callbacks follow.
 */
public class InterstitialAd {
    private InterstitialAdEventListener listener;
    private boolean shown;

    InterstitialAd() {
    }

    public void setAdEventListener(InterstitialAdEventListener listener) {
        this.listener = listener;
    }

    public void show(Activity activity) {
        if (shown) {
            if (listener != null) listener.onAdFailedToShow(new AdError("Ad was already shown"));
            return;
        }
        shown = true;
        boolean ok = stubs.ads.StubAds.showFullScreen(activity, "Yandex", "interstitial", false, new stubs.ads.StubAds.FullScreenListener() {
            @Override
            public void onShown() {
                if (listener != null) {
                    listener.onAdShown();
                    listener.onAdImpression(null);
                }
            }

            @Override
            public void onClosed(boolean completed) {
                if (listener != null) listener.onAdDismissed();
            }
        });
        if (!ok && listener != null) listener.onAdFailedToShow(new AdError("Activity is finishing"));
    }
}
