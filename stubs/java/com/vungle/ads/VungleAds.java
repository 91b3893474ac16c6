/* Stand-in for the Vungle (Liftoff) SDK (not served by any registry): only the members the app calls; loads answer through stubs.ads.StubAds (placeholder ad or "no fill"). */
package com.vungle.ads;

import android.content.Context;

public final class VungleAds {
    private static volatile boolean initialized;

    private VungleAds() {
    }

    public static boolean isInitialized() {
        return initialized;
    }

    public static void init(Context context, String appId, InitializationListener listener) {
        stubs.ads.StubContext.set(context);
        final boolean ok = appId != null && !appId.isEmpty();
        stubs.ads.StubAds.post(() -> {
            if (ok) initialized = true;
            if (listener == null) return;
            if (ok) listener.onSuccess();
            else listener.onError(new VungleError(6, "Invalid app id"));
        });
    }
}
