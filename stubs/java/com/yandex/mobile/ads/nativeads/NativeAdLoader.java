/* Stand-in for the Yandex SDK (not served by any registry): only the members the app calls; loads answer through stubs.ads.StubAds (placeholder ad or "no fill"). */
package com.yandex.mobile.ads.nativeads;

import android.content.Context;

import com.yandex.mobile.ads.common.AdRequest;
import com.yandex.mobile.ads.common.AdRequestError;

public class NativeAdLoader {
    public NativeAdLoader(Context context) {
        stubs.ads.StubContext.set(context);
    }

    public void loadAd(AdRequest request, NativeAdLoadListener listener) {
        final boolean fill = stubs.ads.StubAds.fills("yandex");
        stubs.ads.StubAds.post(() -> {
            if (listener == null) return;
            if (fill) listener.onAdLoaded(new NativeAd());
            else listener.onAdFailedToLoad(AdRequestError.noFill());
        });
    }
}
