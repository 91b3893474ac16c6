/* Stand-in for the IGAWorks AdPopcorn SSP SDK (not served by any registry): only the members the app calls; loads answer through stubs.ads.StubAds (placeholder ad or "no fill"). */
package com.igaworks.ssp;

import android.content.Context;

public final class AdPopcornSSP {
    private static volatile boolean initialized;

    private AdPopcornSSP() {
    }

    public static boolean isInitialized(Context context) {
        return initialized;
    }

    public static void init(Context context) {
        init(context, null);
    }

    public static void init(Context context, SdkInitListener listener) {
        stubs.ads.StubContext.set(context);
        stubs.ads.StubAds.post(() -> {
            initialized = true;
            if (listener != null) listener.onInitializationFinished();
        });
    }

    public static void destroy() {
    }
}
