/* Stand-in for the Pangle SDK (not served by any registry): only the members the app calls; loads answer through stubs.ads.StubAds (placeholder ad or "no fill"). */
package com.bytedance.sdk.openadsdk.api.interstitial;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.api.init.PAGSdk;

/**
 * In this stub, loadAd answers from the init and fill state read at call time, and show puts up a
 * local placeholder instead of a real creative.
 */
public class PAGInterstitialAd {
    private PAGInterstitialAdInteractionListener listener;

    public static void loadAd(String placementId, PAGInterstitialRequest request, PAGInterstitialAdLoadListener listener) {
        final boolean ready = PAGSdk.isInitSuccess();
        final boolean fill = stubs.ads.StubAds.fills("pangle");
        stubs.ads.StubAds.post(() -> {
            if (!ready) listener.onError(-1, "SDK not initialized");
            else if (fill) listener.onAdLoaded(new PAGInterstitialAd());
            else listener.onError(20001, stubs.ads.StubAds.NO_FILL_MESSAGE);
        });
    }

    public void setAdInteractionListener(PAGInterstitialAdInteractionListener listener) {
        this.listener = listener;
    }

    public void show(Activity activity) {
        stubs.ads.StubAds.showFullScreen(activity, "Pangle", "interstitial", false, new stubs.ads.StubAds.FullScreenListener() {
            @Override
            public void onShown() {
                if (listener != null) listener.onAdShowed();
            }

            @Override
            public void onClosed(boolean completed) {
                if (listener != null) listener.onAdDismissed();
            }
        });
    }
}
