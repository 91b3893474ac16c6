/* Stand-in for the Mintegral SDK (not served by any registry): only the members the app calls; loads answer through stubs.ads.StubAds (placeholder ad or "no fill"). */
package com.mbridge.msdk.out;

import android.content.Context;
import android.view.View;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MBBidNativeHandler {
    private final Map<String, Object> properties;
    private NativeListener.NativeAdListener listener;
    private boolean released;

    public MBBidNativeHandler(Map<String, Object> properties, Context context) {
        stubs.ads.StubContext.set(context);
        this.properties = properties;
    }

    public static Map<String, Object> getNativeProperties(String placementId, String unitId) {
        Map<String, Object> map = new HashMap<>();
        map.put("placement_id", placementId);
        map.put("unit_id", unitId);
        return map;
    }

    public void setAdListener(NativeListener.NativeAdListener listener) {
        this.listener = listener;
    }

    /** Loads the ad the bid token stands for: one campaign, or an error for an empty token. */
    public void bidLoad(String token) {
        final boolean fill = stubs.ads.StubAds.fills("mintegral");
        stubs.ads.StubAds.post(() -> {
            if (released || listener == null) return;
            if (token == null || token.isEmpty() || !fill) listener.onAdLoadError(stubs.ads.StubAds.NO_FILL_MESSAGE);
            else listener.onAdLoaded(Collections.singletonList(new Campaign()), 0);
        });
    }

    public void registerView(View view, Campaign campaign) {
        registerView(view, Collections.singletonList(view), campaign);
    }

    public void registerView(View view, List<View> views, Campaign campaign) {
        if (views != null) {
            for (View v : views) {
                if (v != null) v.setOnClickListener(x -> {
                    if (listener != null) listener.onAdClick(campaign);
                });
            }
        }
        stubs.ads.StubAds.post(() -> {
            if (!released && listener != null) listener.onLoggingImpression(0);
        });
    }

    public void bidRelease() {
        released = true;
        listener = null;
    }
}
