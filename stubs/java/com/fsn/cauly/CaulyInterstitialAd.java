/* Stand-in for the Cauly SDK (not served by any registry): only the members the app calls; loads answer through stubs.ads.StubAds (placeholder ad or "no fill"). */
package com.fsn.cauly;

import android.app.Activity;

public class CaulyInterstitialAd {
    private CaulyAdInfo adInfo;
    private CaulyInterstitialAdListener listener;
    private boolean received;
    private boolean canceled;

    public void setAdInfo(CaulyAdInfo adInfo) {
        this.adInfo = adInfo;
    }

    public void setInterstialAdListener(CaulyInterstitialAdListener listener) {
        this.listener = listener;
    }

    public void requestInterstitialAd(Activity activity) {
        canceled = false;
        // Fill or no fill comes from StubAds.fills rather than a request to the Cauly server, and
        // show then opens a local full-screen placeholder, not a served creative.
        final boolean fill = stubs.ads.StubAds.fills("cauly");
        stubs.ads.StubAds.post(() -> {
            if (canceled || listener == null) return;
            if (activity == null || adInfo == null || adInfo.getAppCode() == null || adInfo.getAppCode().isEmpty()) {
                listener.onFailedToReceiveInterstitialAd(this, -100, "Invalid request");
            } else if (!fill) {
                listener.onFailedToReceiveInterstitialAd(this, 200, stubs.ads.StubAds.NO_FILL_MESSAGE);
            } else {
                received = true;
                listener.onReceiveInterstitialAd(this, true);
            }
        });
    }

    public void show(Activity activity) {
        if (!received || canceled) return;
        received = false;
        stubs.ads.StubAds.showFullScreen(activity, "Cauly", "interstitial", false, new stubs.ads.StubAds.FullScreenListener() {
            @Override
            public void onShown() {
            }

            @Override
            public void onClosed(boolean completed) {
                if (listener != null) listener.onClosedInterstitialAd(CaulyInterstitialAd.this);
            }
        });
    }

    public void cancel() {
        canceled = true;
        received = false;
    }
}
