// Stand-in for the RenlaRix ad SDK (com.renlarix; not served by any registry): called members only.
// init() succeeds at once (the stand-in needs no remote set-up), on the main thread.
package com.renlarix.sdk;

import android.os.Handler;
import android.os.Looper;

public final class RenlaRix {
    private static volatile boolean initialized;

    private RenlaRix() {}

    public static void init(SdkInitListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            initialized = true;
            if (listener != null) listener.onInitSuccess();
        });
    }

    public static boolean isInitialized() {
        return initialized;
    }
}
