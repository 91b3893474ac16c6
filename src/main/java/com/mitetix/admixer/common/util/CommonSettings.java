/*
 * Global static settings: a shared prefix string, which is null until assigned, and a debug flag
 * that starts false.
 */
package com.mitetix.admixer.common.util;

public abstract class CommonSettings {
    public static String prefix;

    public static boolean debugEnabled = false;
}
