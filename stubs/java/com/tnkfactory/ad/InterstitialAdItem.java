/* Stand-in for the TNK SDK (not served by any registry): only the members the app calls; loads answer through stubs.ads.StubAds (placeholder ad or "no fill"). */
package com.tnkfactory.ad;

import android.app.Activity;
import android.content.Context;

public class InterstitialAdItem extends AdItem {
    public InterstitialAdItem(Context context, String placementId) {
        super(context, placementId);
    }

    public void show(Activity activity) {
        if (!isLoaded()) {
            if (listener != null) listener.onError(this, AdError.NO_AD);
            return;
        }
        setLoaded(false);
        stubs.ads.StubAds.showFullScreen(activity, "TNK", "interstitial", false, new stubs.ads.StubAds.FullScreenListener() {
            @Override
            public void onShown() {
                if (listener != null) listener.onShow(InterstitialAdItem.this);
            }

            @Override
            public void onClosed(boolean completed) {
                if (listener != null) listener.onClose(InterstitialAdItem.this, 0);
            }
        });
    }
}
