/* Stand-in for the Kakao AdFit SDK (not served by any registry): only the members the app calls; loads answer through stubs.ads.StubAds (placeholder ad or "no fill"). */
package com.kakao.adfit.ads.na;

import android.content.Context;

public class AdFitNativeAdLoader {
    public interface AdLoadListener {
        void onAdLoaded(AdFitNativeAdBinder binder);

        void onAdLoadError(int errorCode);
    }

    private final String adUnitId;

    private AdFitNativeAdLoader(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static AdFitNativeAdLoader create(Context context, String adUnitId) {
        stubs.ads.StubContext.set(context);
        return new AdFitNativeAdLoader(adUnitId);
    }

    /** Error 202: no unit id; 302: no fill. */
    public boolean loadAd(AdFitNativeAdRequest request, AdLoadListener listener) {
        final boolean fill = stubs.ads.StubAds.fills("adfit");
        stubs.ads.StubAds.post(() -> {
            if (listener == null) return;
            if (adUnitId == null || adUnitId.isEmpty()) listener.onAdLoadError(202);
            else if (!fill) listener.onAdLoadError(302);
            else listener.onAdLoaded(new AdFitNativeAdBinder());
        });
        return true;
    }
}
