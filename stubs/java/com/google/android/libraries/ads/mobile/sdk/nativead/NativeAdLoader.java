/* Stand-in for the Google Mobile Ads next-gen SDK (not served by any registry): only the members the app calls; loads answer through stubs.ads.StubAds (placeholder ad or "no fill"). */
package com.google.android.libraries.ads.mobile.sdk.nativead;

import com.google.android.libraries.ads.mobile.sdk.common.LoadAdError;

public final class NativeAdLoader {
    private NativeAdLoader() {
    }

    public static void load(NativeAdRequest request, NativeAdLoaderCallback callback) {
        Companion.load(request, callback);
    }

    public static final class Companion {
        private Companion() {
        }

        public static void load(NativeAdRequest request, NativeAdLoaderCallback callback) {
            final boolean fill = stubs.ads.StubAds.fills("admob");
            stubs.ads.StubAds.post(() -> {
                if (callback == null) return;
                if (fill) callback.onNativeAdLoaded(new NativeAd(request.getAdUnitId()));
                else callback.onAdFailedToLoad(LoadAdError.noFill());
            });
        }
    }
}
