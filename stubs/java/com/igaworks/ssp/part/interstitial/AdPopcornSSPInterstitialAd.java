/* Stand-in for the IGAWorks AdPopcorn SSP SDK (not served by any registry): only the members the app calls; loads answer through stubs.ads.StubAds (placeholder ad or "no fill"). */
package com.igaworks.ssp.part.interstitial;

import android.app.Activity;
import android.content.Context;

import com.igaworks.ssp.AdPopcornSSP;
import com.igaworks.ssp.SSPErrorCode;
import com.igaworks.ssp.part.interstitial.listener.IInterstitialLoadEventCallbackListener;
import com.igaworks.ssp.part.interstitial.listener.IInterstitialShowEventCallbackListener;

public class AdPopcornSSPInterstitialAd {
    private final Context context;
    private Activity activity;
    private String placementId;
    private IInterstitialLoadEventCallbackListener loadListener;
    private IInterstitialShowEventCallbackListener showListener;
    private boolean loaded;

    public AdPopcornSSPInterstitialAd(Context context) {
        this.context = context;
        if (context instanceof Activity) activity = (Activity) context;
    }

    public void setPlacementId(String placementId) {
        this.placementId = placementId;
    }

    public void setCurrentActivity(Activity activity) {
        if (activity != null) this.activity = activity;
    }

    public void setInterstitialLoadEventCallbackListener(IInterstitialLoadEventCallbackListener listener) {
        this.loadListener = listener;
    }

    public void setInterstitialShowEventCallbackListener(IInterstitialShowEventCallbackListener listener) {
        this.showListener = listener;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void loadAd() {
        final SSPErrorCode error = SSPErrorCode.check(AdPopcornSSP.isInitialized(context), placementId);
        final boolean fill = stubs.ads.StubAds.fills("adpopcorn");
        stubs.ads.StubAds.post(() -> {
            if (loadListener == null) return;
            if (error != null) loadListener.OnInterstitialReceiveFailed(error);
            else if (!fill) loadListener.OnInterstitialReceiveFailed(SSPErrorCode.noFill());
            else {
                loaded = true;
                loadListener.OnInterstitialLoaded();
            }
        });
    }

    public void showAd() {
        if (!loaded || activity == null) {
            if (showListener != null) showListener.OnInterstitialOpenFailed(new SSPErrorCode(5003, "Ad is not loaded"));
            return;
        }
        loaded = false;
        stubs.ads.StubAds.showFullScreen(activity, "AdPopcorn", "interstitial", false, new stubs.ads.StubAds.FullScreenListener() {
            @Override
            public void onShown() {
                if (showListener != null) showListener.OnInterstitialOpened();
            }

            @Override
            public void onClosed(boolean completed) {
                if (showListener != null) showListener.OnInterstitialClosed(0);
            }
        });
    }

    public void destroy() {
        loaded = false;
        loadListener = null;
        showListener = null;
    }
}
