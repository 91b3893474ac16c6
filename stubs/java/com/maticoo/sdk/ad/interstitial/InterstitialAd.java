/* Stand-in for the zMaticoo SDK (not served by any registry): only the members the app calls; loads answer through stubs.ads.StubAds (placeholder ad or "no fill"). */
package com.maticoo.sdk.ad.interstitial;

import android.app.Activity;

import com.maticoo.sdk.core.MaticooAds;
import com.zmaticoo.sdk.base.common.MaticooIds;
import com.zmaticoo.sdk.flow.model.ComponentError;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/** Static API keyed by unit id, as the SDK's. */
public final class InterstitialAd {
    private static final Map<String, InterstitialAdListener> LISTENERS = new HashMap<>();
    private static final Set<String> READY = new HashSet<>();

    private InterstitialAd() {
    }

    public static void setAdListener(String unitId, InterstitialAdListener listener) {
        if (listener == null) LISTENERS.remove(unitId);
        else LISTENERS.put(unitId, listener);
    }

    public static boolean isReady(String unitId) {
        return READY.contains(unitId);
    }

    public static void loadAd(String unitId) {
        final MaticooIds ids = new MaticooIds(unitId);
        final boolean ready = MaticooAds.isInit();
        final boolean fill = stubs.ads.StubAds.fills("zmaticoo");
        stubs.ads.StubAds.post(() -> {
            InterstitialAdListener listener = LISTENERS.get(unitId);
            if (!ready || !fill) {
                if (listener != null) listener.onAdLoadFailed(ids, new ComponentError(ready ? 3 : 2, ready ? stubs.ads.StubAds.NO_FILL_MESSAGE : "SDK not initialized"));
                return;
            }
            READY.add(unitId);
            if (listener != null) listener.onAdLoadSuccess(ids);
        });
    }

    public static void showAd(String unitId) {
        final MaticooIds ids = new MaticooIds(unitId);
        InterstitialAdListener listener = LISTENERS.get(unitId);
        Activity activity = MaticooAds.currentActivity();
        if (!READY.remove(unitId) || activity == null) {
            if (listener != null) listener.onAdDisplayFailed(ids, new ComponentError(4, "Ad not ready"));
            return;
        }
        stubs.ads.StubAds.showFullScreen(activity, "zMaticoo", "interstitial", false, new stubs.ads.StubAds.FullScreenListener() {
            @Override
            public void onShown() {
                InterstitialAdListener l = LISTENERS.get(unitId);
                if (l != null) l.onAdDisplayed(ids);
            }

            @Override
            public void onClosed(boolean completed) {
                InterstitialAdListener l = LISTENERS.get(unitId);
                if (l != null) l.onAdClosed(ids);
            }
        });
    }

    public static void destroy(String unitId) {
        READY.remove(unitId);
        LISTENERS.remove(unitId);
    }
}
