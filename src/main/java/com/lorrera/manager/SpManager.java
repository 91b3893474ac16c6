/*
 * Reads and writes the SDK's preferences in one private file, always through the application
 * context, so every context of the app sees the same values. Writes use apply, so a value is
 * readable at once and reaches disk in the background. A missing string reads as "" and a missing
 * time as 0, so an absent time cannot be told apart from a stored zero.
 */
package com.lorrera.manager;

import android.content.Context;
import android.content.SharedPreferences;

/** The SDK's preferences: plain strings (e.g. "Key.ADID") and the point-banner / free-pass timers. */
public final class SpManager {
    /**
     * Name of the preferences file; every key below lives in it.
     */
    private static final String PREFS = "lorrera_sdk";

    private SpManager() {
    }

    private static SharedPreferences sp(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static String getString(Context context, String key) {
        return sp(context).getString(key, "");
    }

    public static void setString(Context context, String key, String value) {
        sp(context).edit().putString(key, value).apply();
    }

    public static long getFreePassViewClickedTime(Context context) {
        return sp(context).getLong("freepass_clicked_time", 0L);
    }

    public static void setFreePassViewClickedTime(Context context, long time) {
        sp(context).edit().putLong("freepass_clicked_time", time).apply();
    }

    public static long getPointBannerRefreshedTime(Context context) {
        return sp(context).getLong("point_banner_refreshed_time", 0L);
    }

    public static void setPointBannerRefreshedTime(Context context, long time) {
        sp(context).edit().putLong("point_banner_refreshed_time", time).apply();
    }

    public static long getPointBridgeInBackgroundTime(Context context) {
        return sp(context).getLong("point_bridge_background_time", 0L);
    }

    public static void setPointBridgeInBackgroundTime(Context context, long time) {
        sp(context).edit().putLong("point_bridge_background_time", time).apply();
    }

    /** One flag per point banner, true (reward available) until set otherwise. */
    public static boolean[] getPointBannerStatus(Context context, int count) {
        boolean[] status = new boolean[count];
        // Flags are stored as a string of '1' and '0' characters, one per index. A negative count
        // throws when the array is made.
        String saved = sp(context).getString("point_banner_status", "");
        for (int i = 0; i < count; i++) {
            // An index past the stored string reads true, and any character other than '1' reads
            // false. Example: saved "10" with count 4 gives true, false, true, true.
            status[i] = i >= saved.length() || saved.charAt(i) == '1';
        }
        return status;
    }

    /**
     * The whole string is replaced, so a shorter array drops the flags past its length, and those
     * read true again.
     */
    public static void setPointBannerStatus(Context context, boolean[] status) {
        StringBuilder sb = new StringBuilder();
        for (boolean b : status) sb.append(b ? '1' : '0');
        sp(context).edit().putString("point_banner_status", sb.toString()).apply();
    }

    /** A stable id for the point-bridge banner at index, made once and kept. */
    public static String getPointBridgeBannerUUID(Context context, int index) {
        String key = "point_bridge_uuid_" + index;
        String uuid = sp(context).getString(key, "");
        // An empty stored value counts as absent and is replaced by a new random UUID, which later
        // reads return unchanged.
        if (uuid.isEmpty()) {
            uuid = java.util.UUID.randomUUID().toString();
            sp(context).edit().putString(key, uuid).apply();
        }
        return uuid;
    }
}
