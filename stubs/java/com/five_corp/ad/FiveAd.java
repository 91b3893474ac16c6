/* Stand-in for the LINE FIVE SDK (not served by any registry): only the members the app calls; loads answer through stubs.ads.StubAds (placeholder ad or "no fill"). */
package com.five_corp.ad;

import android.content.Context;

public final class FiveAd {
    private static volatile boolean initialized;
    private static FiveAdConfig config;

    private FiveAd() {
    }

    public static boolean isInitialized() {
        return initialized;
    }

    /** Initializes for a non-empty app id (the SDK's initialize is synchronous). */
    public static void initialize(Context context, FiveAdConfig adConfig) {
        stubs.ads.StubContext.set(context);
        if (adConfig != null && adConfig.appId != null && !adConfig.appId.isEmpty()) {
            config = adConfig;
            initialized = true;
        }
    }
}
