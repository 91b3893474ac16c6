/*
 * Global static settings: a shared prefix string, which is null until assigned, and a debug flag
 * that starts false.
 */
package com.mitetix.admixer.common.util;

public abstract class CommonSettings {
    public static String prefix;

    public static boolean debugEnabled = false;

    /** Google advertising id, written by AdvertisingIdCommand ("" when unavailable); read under this class's lock. */
    public static String advertisingId;

    /** Whether the user limited ad tracking; read under this class's lock. */
    public static boolean limitAdTracking = false;
}
