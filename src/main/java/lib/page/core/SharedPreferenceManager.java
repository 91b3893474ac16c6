/*
 * Offers static typed getters and setters over the default SharedPreferences of the application
 * context. Each getter stores the supplied default when the key is absent, then reads the key
 * back. getInt and getLong also accept a value stored as the other numeric type by catching
 * ClassCastException. Every write uses apply.
 */
package lib.page.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.preference.PreferenceManager;

public class SharedPreferenceManager {
    /**
     * Set once, when the class is first initialized, so the application context must already be
     * available before any method here is first used.
     */
    public static final Context appContext = BaseApplication2.getAppContext();
    public static int getInt(int def, String key) {
        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(appContext);
        try {
            // The default is stored on first access. The read below still yields def, because
            // apply updates the in-memory values at once.
            if (!PreferenceManager.getDefaultSharedPreferences(appContext).contains(key)) {
                putInt(key, def);

            }
            return settings.getInt(key, def);
        } catch (ClassCastException e) {
            long tmpDef = def * 1L;
            return (int)settings.getLong(key, tmpDef);
        }

    }

    public static long getLong(String key, long otherLong) {
        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(appContext);
        try {
            if (!PreferenceManager.getDefaultSharedPreferences(appContext).contains(key)) {
                putLong(key, otherLong);
            }
            return settings.getLong(key, otherLong);
        } catch (ClassCastException e) {
            e.printStackTrace();
            return (long)settings.getInt(key, (int)otherLong);
        }

    }

    public static String getString(String key, String otherString) {
        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(appContext);
        // No catch here, so a non-String value under the key throws ClassCastException to the
        // caller.
        if (!PreferenceManager.getDefaultSharedPreferences(appContext).contains(key)) {
            putString(key, otherString);
        }
        return settings.getString(key, otherString);
    }

    public static boolean getBoolean(String key, boolean def) {
        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(appContext);
        if (!PreferenceManager.getDefaultSharedPreferences(appContext).contains(key)) {
            putBoolean(key, def);
        }
        return settings.getBoolean(key, def);
    }

    public static void putInt(String key, int value) {
        final SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(appContext);
        final Editor editor = pref.edit();
        editor.putInt(key, value);
        // apply returns at once and writes to disk in the background, without reporting an error.
        editor.apply();
    }

    public static void putLong(String key, long value) {
        final SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(appContext);
        final Editor editor = pref.edit();
        editor.putLong(key, value);
        editor.apply();
    }

    public static void putString(String key, String value) {
        final SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(appContext);
        final Editor editor = pref.edit();
        editor.putString(key, value);
        editor.apply();
    }


    public static void putBoolean(String key, boolean value) {
        final SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(appContext);
        final Editor editor = pref.edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    /**
     * Returns -1 until an id has been stored, and on that first call stores -1 under
     * LAST_COUNSEL_ID.
     */
    public static int getLastCounselId() {
        return getInt(-1, "LAST_COUNSEL_ID");
    }

}
