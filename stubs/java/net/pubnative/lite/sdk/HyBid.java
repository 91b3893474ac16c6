/* Stand-in for the Verve HyBid SDK (not served by any registry): only the members the app calls; loads answer through stubs.ads.StubAds (placeholder ad or "no fill"). */
package net.pubnative.lite.sdk;

import android.app.Application;

public final class HyBid {
    public interface InitialisationListener {
        void onInitialisationFinished(boolean success);
    }

    private static volatile boolean initialized;
    private static String appToken;

    private HyBid() {
    }

    public static boolean isInitialized() {
        return initialized;
    }

    public static String getAppToken() {
        return appToken;
    }

    public static void initialize(String appToken, Application application) {
        initialize(appToken, application, null);
    }

    /** Succeeds for a non-empty app token. */
    public static void initialize(String token, Application application, InitialisationListener listener) {
        stubs.ads.StubContext.set(application);
        final boolean ok = token != null && !token.isEmpty();
        if (ok) {
            appToken = token;
            initialized = true;
        }
        if (listener != null) stubs.ads.StubAds.post(() -> listener.onInitialisationFinished(ok));
    }
}
