/* Stand-in for the Pangle SDK (not served by any registry): only the members the app calls; loads answer through stubs.ads.StubAds (placeholder ad or "no fill"). */
package com.bytedance.sdk.openadsdk.api.init;

import android.content.Context;

public final class PAGSdk {
    private static volatile boolean initSuccess;

    private PAGSdk() {
    }

    public interface PAGInitCallback {
        void success();

        void fail(int code, String message);
    }

    public static boolean isInitSuccess() {
        return initSuccess;
    }

    /** Initialization succeeds unless the app id is missing. */
    public static void init(Context context, PAGConfig config, PAGInitCallback callback) {
        final boolean ok = config != null && config.getAppId() != null && !config.getAppId().isEmpty();
        stubs.ads.StubAds.post(() -> {
            if (ok) {
                initSuccess = true;
                if (callback != null) callback.success();
            } else if (callback != null) {
                callback.fail(4000, "app id is empty");
            }
        });
    }
}
