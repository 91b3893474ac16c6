/* Stand-in for the Amazon APS SDK (not served by any registry): only the members the app calls; loads answer through stubs.ads.StubAds (placeholder ad or "no fill"). */
package com.amazon.device.ads;

import android.content.Context;

public final class AdRegistration {
    private static AdRegistration instance;
    private final String appKey;

    private AdRegistration(String appKey) {
        this.appKey = appKey;
    }

    public static AdRegistration getInstance(String appKey, Context context) {
        stubs.ads.StubContext.set(context);
        if (instance == null || (appKey != null && !appKey.equals(instance.appKey))) instance = new AdRegistration(appKey);
        return instance;
    }

    public static boolean isInitialized() {
        return instance != null && instance.appKey != null && !instance.appKey.isEmpty();
    }

    public static void setMRAIDPolicy(MRAIDPolicy policy) {
    }

    public static void setMRAIDSupportedVersions(String[] versions) {
    }

    public static void enableLogging(boolean enable) {
    }

    public static void enableTesting(boolean enable) {
    }
}
