/*
 * Writes SDK error messages to the Android log under a fixed tag naming the SDK and its version.
 */
package com.mitetix.admixer.common;

import android.util.Log;

public class AdMixerLog {
  public enum LogLevel {NONE, VERBOSE, DEBUG, INFO, WARN, ERROR, ASSERT}

  public static void logError(final String message) {
    Log.e("AdMixerSDK::3.0.11", message);
  }
}
