/* Stand-in for the Pangle SDK (not served by any registry): only the members the app calls; loads answer through stubs.ads.StubAds (placeholder ad or "no fill"). */
package com.bytedance.sdk.openadsdk.api.nativeAd;

import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.api.init.PAGSdk;

import java.util.List;

public class PAGNativeAd {
    private final PAGNativeAdData data = new PAGNativeAdData();

    public static void loadAd(String placementId, PAGNativeRequest request, PAGNativeAdLoadListener listener) {
        final boolean ready = PAGSdk.isInitSuccess();
        final boolean fill = stubs.ads.StubAds.fills("pangle");
        stubs.ads.StubAds.post(() -> {
            if (!ready) listener.onError(-1, "SDK not initialized");
            else if (fill) listener.onAdLoaded(new PAGNativeAd());
            else listener.onError(20001, stubs.ads.StubAds.NO_FILL_MESSAGE);
        });
    }

    public PAGNativeAdData getNativeAdData() {
        return data;
    }

    /** Clicks on the click views reach the listener; the impression is reported once. */
    public void registerViewForInteraction(ViewGroup container, List<View> creativeViews, List<View> clickViews,
                                           View dislikeView, PAGNativeAdInteractionListener listener) {
        if (clickViews != null) {
            for (View v : clickViews) v.setOnClickListener(x -> listener.onAdClicked());
        }
        if (creativeViews != null) {
            for (View v : creativeViews) v.setOnClickListener(x -> listener.onAdClicked());
        }
        if (listener != null) stubs.ads.StubAds.post(listener::onAdShowed);
    }
}
