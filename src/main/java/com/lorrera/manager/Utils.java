package com.lorrera.manager;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.view.Window;

import androidx.core.view.WindowCompat;

/** Device helpers of the SDK: network state, opening landing pages, window layout. */
public final class Utils {
    private Utils() {
    }

    public static boolean isConnectNetwork(Context context) {
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (cm == null) return false;
            NetworkCapabilities caps = cm.getNetworkCapabilities(cm.getActiveNetwork());
            if (caps != null && caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) return true;
            android.net.NetworkInfo info = cm.getActiveNetworkInfo();
            return info != null && info.isConnected();
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Opens url in a browser (a new task when context is not an activity). inApp is accepted for the
     * callers' form; landing pages always open outside the app. Returns the package that handled it, or
     * "" when none could.
     */
    public static String getBrowserPackageName(Context context, String url, boolean inApp) {
        if (context == null || url == null || url.isEmpty()) return "";
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        if (!(context instanceof android.app.Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
            android.content.ComponentName cn = intent.resolveActivity(context.getPackageManager());
            return cn == null ? "" : cn.getPackageName();
        } catch (ActivityNotFoundException e) {
            LogPrint.e("no browser for " + url);
            return "";
        }
    }

    /** Lets the dialog's window draw behind the system bars. */
    public static void setEdgeToEdgeLayout(Window window) {
        if (window != null) WindowCompat.setDecorFitsSystemWindows(window, false);
    }
}
