package com.mitetix.admixer.common.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/** Network state; a null context counts as connected (the command then finds out by itself). */
public final class NetworkUtil2 {
  private NetworkUtil2() {
  }

  public static boolean isConnected(Context context) {
    if (context == null) return true;
    try {
      ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
      NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
      return info != null && info.isConnected();
    } catch (Exception e) {
      return false;
    }
  }

  public static boolean isNetworkConnected(Context context) {
    return isConnected(context);
  }
}
