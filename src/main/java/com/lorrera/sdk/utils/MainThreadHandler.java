/*
 * Static wrappers over one Handler bound to the main looper, so posted runnables run on the UI
 * thread. removeCallbacks cancels only runnables posted with that same Runnable instance.
 */
package com.lorrera.sdk.utils;

import android.os.Handler;
import android.os.Looper;

/** Runs SDK work on the main thread. */
public final class MainThreadHandler {
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    private MainThreadHandler() {
    }

    public static void post(Runnable r) {
        HANDLER.post(r);
    }

    public static void postDelayed(Runnable r, long delayMillis) {
        HANDLER.postDelayed(r, delayMillis);
    }

    public static void removeCallbacks(Runnable r) {
        HANDLER.removeCallbacks(r);
    }
}
