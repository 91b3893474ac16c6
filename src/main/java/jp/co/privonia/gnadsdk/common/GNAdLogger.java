/*
 * A single shared instance writes messages to the Android log. log passes the given priority
 * straight to Log.println, and error always logs at error level.
 */
package jp.co.privonia.gnadsdk.common;

import android.util.Log;

/**
 * The SDK's logger: log levels are android.util.Log priorities.
 */
public final class GNAdLogger {
    private static final GNAdLogger INSTANCE = new GNAdLogger();

    /**
     * The private constructor leaves getInstance as the only way to obtain the logger.
     */
    private GNAdLogger() {}

    public static GNAdLogger getInstance() {
        return INSTANCE;
    }

    public void log(int priority, String tag, String message) {
        Log.println(priority, tag, message);
    }

    public void error(String tag, String message) {
        Log.e(tag, message);
    }
}
