/* Stand-in for the Yandex SDK (not served by any registry): only the members the app calls; loads answer through stubs.ads.StubAds (placeholder ad or "no fill"). */
package com.yandex.mobile.ads.common;

import android.content.Context;

public final class YandexAds {
    private static volatile boolean initialized;

    private YandexAds() {
    }

    public static void initialize(Context context, InitializationListener listener) {
        stubs.ads.StubContext.set(context);
        stubs.ads.StubAds.post(() -> {
            initialized = true;
            if (listener != null) listener.onInitializationCompleted();
        });
    }

    public static boolean isInitialized() {
        return initialized;
    }
}
