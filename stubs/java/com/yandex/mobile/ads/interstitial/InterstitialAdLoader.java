/* Stand-in for the Yandex SDK (not served by any registry): only the members the app calls; loads answer through stubs.ads.StubAds (placeholder ad or "no fill"). */
package com.yandex.mobile.ads.interstitial;

import android.content.Context;

import com.yandex.mobile.ads.common.AdRequest;
import com.yandex.mobile.ads.common.AdRequestError;

public class InterstitialAdLoader {
    public InterstitialAdLoader(Context context) {
        stubs.ads.StubContext.set(context);
    }

    private boolean canceled;

    public void cancelLoading() {
        canceled = true;
    }

    public void loadAd(AdRequest request, InterstitialAdLoadListener listener) {
        canceled = false;
        final boolean fill = stubs.ads.StubAds.fills("yandex");
        stubs.ads.StubAds.post(() -> {
            if (canceled || listener == null) return;
            if (fill) listener.onAdLoaded(new InterstitialAd());
            else listener.onAdFailedToLoad(AdRequestError.noFill());
        });
    }
}
