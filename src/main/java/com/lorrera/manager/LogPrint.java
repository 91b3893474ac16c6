/*
 * Static logging gate shared by the SDK: one volatile flag turns debug output on or off, and every
 * line goes out under the single "Lorrera" tag.
 */
package com.lorrera.manager;

import android.util.Log;

/** The SDK's log: debug lines go out only while logging is on (LorreraSDK.setLog), warnings and errors always. */
public final class LogPrint {
    private static final String TAG = "Lorrera";
    /**
     * volatile, so a change made by setLogPrint on one thread is seen by logging calls on other
     * threads.
     */
    private static volatile boolean enabled = false;

    private LogPrint() {
    }

    public static void setLogPrint(boolean on) {
        enabled = on;
    }

    public static boolean isLogPrint() {
        return enabled;
    }

    public static void d(String msg) {
        // String.valueOf turns a null message into the text "null".
        if (enabled) Log.d(TAG, String.valueOf(msg));
    }

    public static void d(String tag, String msg) {
        // The caller's tag goes into the message, as "tag : msg", while the log tag stays
        // "Lorrera".
        if (enabled) Log.d(TAG, tag + " : " + msg);
    }

    public static void w(String msg) {
        Log.w(TAG, String.valueOf(msg));
    }

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(TAG, tag + " : " + msg);
    }
}
