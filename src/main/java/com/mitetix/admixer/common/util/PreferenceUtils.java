/*
 * Utility class with no fields or methods.
 */
package com.mitetix.admixer.common.util;

public class PreferenceUtils {
}
