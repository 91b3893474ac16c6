/* Stand-in for the Amazon APS SDK (not served by any registry): only the members the app calls; loads answer through stubs.ads.StubAds (placeholder ad or "no fill"). */
package com.amazon.device.ads;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

public class DTBAdInterstitial {
    private final Activity activity;
    private final DTBAdInterstitialListener listener;
    private final View view;
    private boolean loaded;

    public DTBAdInterstitial(Activity activity, DTBAdInterstitialListener listener) {
        this.activity = activity;
        this.listener = listener;
        this.view = new View(activity);
    }

    public void fetchAd(Bundle bundle) {
        final boolean ok = bundle != null && bundle.getString("amazon_ad_info") != null;
        stubs.ads.StubAds.post(() -> {
            loaded = ok;
            if (listener == null) return;
            if (ok) listener.onAdLoaded(view);
            else listener.onAdFailed(view);
        });
    }

    public void fetchAd(String bidInfo) {
        Bundle bundle = new Bundle();
        if (bidInfo != null && !bidInfo.isEmpty()) bundle.putString("amazon_ad_info", bidInfo);
        fetchAd(bundle);
    }

    public void show() {
        if (!loaded) return;
        loaded = false;
        // Only open, impression and close reach the listener here; onAdClicked and
        // onAdLeftApplication never fire, unlike the APS SDK, which reports taps on the ad.
        stubs.ads.StubAds.showFullScreen(activity, "APS", "interstitial", false, new stubs.ads.StubAds.FullScreenListener() {
            @Override
            public void onShown() {
                if (listener != null) {
                    listener.onAdOpen(view);
                    listener.onImpressionFired(view);
                }
            }

            @Override
            public void onClosed(boolean completed) {
                if (listener != null) listener.onAdClosed(view);
            }
        });
    }
}
