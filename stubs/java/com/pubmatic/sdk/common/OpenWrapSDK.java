/* Stand-in for the PubMatic OpenWrap SDK (not served by any registry): only the members the app calls; loads answer through stubs.ads.StubAds (placeholder ad or "no fill"). */
package com.pubmatic.sdk.common;

import android.content.Context;

import com.pubmatic.sdk.common.models.POBApplicationInfo;

public final class OpenWrapSDK {
    public enum LogLevel { All, Verbose, Debug, Info, Warn, Error, Off }

    private static POBApplicationInfo applicationInfo;
    private static volatile boolean initialized;

    private OpenWrapSDK() {
    }

    public static boolean isInitialized() {
        return initialized;
    }

    public static void setLogLevel(LogLevel level) {
    }

    public static void setApplicationInfo(POBApplicationInfo info) {
        applicationInfo = info;
    }

    public static POBApplicationInfo getApplicationInfo() {
        return applicationInfo;
    }

    /** Fails for an empty publisher id or no profile id. */
    public static void initialize(Context context, OpenWrapSDKConfig config, OpenWrapSDKInitializer.Listener listener) {
        stubs.ads.StubContext.set(context);
        final boolean ok = config != null && config.getPublisherId() != null && !config.getPublisherId().isEmpty()
                && config.getProfileIds() != null && !config.getProfileIds().isEmpty();
        stubs.ads.StubAds.post(() -> {
            if (ok) initialized = true;
            if (listener == null) return;
            if (ok) listener.onSuccess();
            else listener.onFailure(new POBError(POBError.INVALID_REQUEST, "Invalid publisher or profile id"));
        });
    }
}
