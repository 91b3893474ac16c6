/* Stand-in for the IGAWorks AdPopcorn SSP SDK (not served by any registry): only the members the app calls; loads answer through stubs.ads.StubAds (placeholder ad or "no fill"). */
package com.igaworks.ssp.part.video;

import android.app.Activity;
import android.content.Context;

import com.igaworks.ssp.AdPopcornSSP;
import com.igaworks.ssp.SSPErrorCode;
import com.igaworks.ssp.part.video.listener.IInterstitialVideoAdEventCallbackListener;

public class AdPopcornSSPInterstitialVideoAd {
    private final Context context;
    private String placementId;
    private IInterstitialVideoAdEventCallbackListener listener;
    private boolean loaded;

    public AdPopcornSSPInterstitialVideoAd(Context context) {
        this.context = context;
    }

    public void setPlacementId(String placementId) {
        this.placementId = placementId;
    }

    /**
     * The seconds are ignored in this stub. The SDK uses this value as its time limit when waiting
     * on mediated networks.
     */
    public void setNetworkScheduleTimeout(int seconds) {
    }

    public void setEventCallbackListener(IInterstitialVideoAdEventCallbackListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        final SSPErrorCode error = SSPErrorCode.check(AdPopcornSSP.isInitialized(context), placementId);
        final boolean fill = stubs.ads.StubAds.fills("adpopcorn");
        stubs.ads.StubAds.post(() -> {
            if (listener == null) return;
            if (error != null) listener.OnInterstitialVideoAdLoadFailed(error);
            else if (!fill) listener.OnInterstitialVideoAdLoadFailed(SSPErrorCode.noFill());
            else {
                loaded = true;
                listener.OnInterstitialVideoAdLoaded();
            }
        });
    }

    public void showAd() {
        if (!loaded || !(context instanceof Activity)) {
            if (listener != null) listener.OnInterstitialVideoAdOpenFalied();
            return;
        }
        loaded = false;
        stubs.ads.StubAds.showFullScreen((Activity) context, "AdPopcorn", "video", false, new stubs.ads.StubAds.FullScreenListener() {
            @Override
            public void onShown() {
                if (listener != null) listener.OnInterstitialVideoAdOpened();
            }

            @Override
            public void onClosed(boolean completed) {
                if (listener != null) listener.OnInterstitialVideoAdClosed();
            }
        });
    }

    public void destroy() {
        loaded = false;
        listener = null;
    }
}
