/* Stand-in for the RenlaRix (renamed) SDK (not served by any registry): only the members the app calls; loads answer through stubs.ads.StubAds (placeholder ad or "no fill"). */
package com.renlarix.sdk;

public final class RenlaRix {
    private static volatile boolean initialized;

    private RenlaRix() {
    }

    public static boolean isInitialized() {
        return initialized;
    }

    public static void init(SdkInitListener listener) {
        stubs.ads.StubAds.post(() -> {
            initialized = true;
            if (listener != null) listener.onInitSuccess();
        });
    }
}
