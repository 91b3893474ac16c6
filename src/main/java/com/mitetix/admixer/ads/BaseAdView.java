/*
 * Shared base for the ad views: a RelativeLayout holding the ad info, the load-only flag and a
 * context, with loadAd as the common entry point. loadAd records the flag and asks the subclass's
 * canShow. It then releases if the app is not in the foreground with the screen unlocked.
 * Otherwise it picks an error message from network and adInfo state and passes it to the
 * subclass's onAdError. invokeCommand lets subclasses drive their ad objects through a reflective
 * sendCommand call.
 */
package com.mitetix.admixer.ads;

import android.app.ActivityManager;
import android.app.KeyguardManager;
import android.content.Context;
import android.os.Build;
import android.os.Looper;
import android.util.Log;
import android.widget.RelativeLayout;

import com.mitetix.admixer.common.AdMixer;
import com.mitetix.admixer.common.AdMixerLog;
import com.mitetix.admixer.common.util.NetworkUtil2;

import java.util.List;

import org.json.JSONObject;

abstract class BaseAdView extends RelativeLayout implements AdMixer.Callback {

    /**
     * When true, AdView's lifecycle hooks neither load nor release; loadAd overwrites it with its
     * own argument.
     */
    public boolean loadOnly;
    public AdInfo adInfo;
    /**
     * Filled from getContext() when setAdInfo runs.
     */
    public Context context;

    public String getAdFormat() {
        return null;
    }

    public abstract void onAdError(int errorCode, String message);

    protected BaseAdView() {
        super(null);
    }

    public void setAdInfo(AdInfo adInfo) {
        this.adInfo = adInfo;
        this.context = getContext();
    }

    public void setLoadOnly(boolean loadOnly) {
        this.loadOnly = loadOnly;
    }

    /**
     * Stores loadOnly before anything else, then stops silently if canShow() refuses.
     */
    public final void loadAd(boolean loadOnly) {
        setLoadOnly(loadOnly);
        if (!canShow()) {
            return;
        }
        if (Looper.getMainLooper().getThread() != Thread.currentThread()) {
            throw null;
        }
        Context context = getContext();
        AdMixer.getInstance();
        // The app counts as in background unless its process is in the foreground and the screen is not locked.
        boolean inBackground = true;
        if (context != null) {
            // "activity" names the ActivityManager service. If getRunningAppProcesses returns
            // null, notForeground stays false and only the lock state decides.
            List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = ((ActivityManager) context.getSystemService("activity"))
                    .getRunningAppProcesses();
            boolean notForeground = false;
            if (runningAppProcesses != null) {
                String packageName = context.getPackageName();
                // Assume not in the foreground until some entry named after this package has
                // foreground importance; one match anywhere in the list is enough.
                notForeground = true;
                for (ActivityManager.RunningAppProcessInfo info : runningAppProcesses) {
                    if (info.processName.equals(packageName) && info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                        notForeground = false;
                    }
                }
            }
            KeyguardManager keyguardManager = (KeyguardManager) context.getSystemService("keyguard");
            // Android P and later use isKeyguardLocked, and older releases use
            // inKeyguardRestrictedInputMode. Only an unlocked screen lets the process check
            // decide; for example, unlocked plus a foreground process gives inBackground false,
            // while a locked screen keeps it true.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? !keyguardManager.isKeyguardLocked()
                    : !keyguardManager.inKeyguardRestrictedInputMode()) {
                inBackground = notForeground;
            }
        }
        if (inBackground) {
            Log.w("AdMixerSDK::3.0.11", "app is in background.");
        }
        if (inBackground) {
            // A background load releases the view instead of loading, running the subclass's
            // release.
            release();
            return;
        }
        // Picks the message for the first matching case: no network, then adInfo set, then adInfo
        // missing. Only the adInfo-set branch skips AdMixerLog.
        String message;
        if (!NetworkUtil2.isNetworkConnected(getContext())) {
            message = "Internet is Not Connected";
            AdMixerLog.logError(message);
        } else if (this.adInfo != null) {
            AdMixer.getInstance();
            message = "MediaKey is not init. Please check the following code - AdMixer.init(Context context, String mediaKey, ArrayList<String> adunits)";
        } else {
            message = "AdInfo is not set.";
            AdMixerLog.logError(message);
        }
        // Every message is reported with the same code, -2147483647.
        onAdError(-2147483647, message);
    }

    /**
     * Allows loading by default; subclasses override it to stop loadAd early, as NativeAdView
     * does.
     */
    public boolean canShow() {
        return true;
    }

    /**
     * Does nothing by default; loadAd calls it when the app is in the background.
     */
    public void release() {
    }

    @Override
    public void onCallback() {
    }

    // Calls sendCommand(int, Object, Object) on the given ad object by reflection.
    public static Object invokeCommand(Object target, int command, Object argument, JSONObject data) {
        // A null target returns null without reflection, for example getData before any ad is
        // held.
        if (target == null) {
            return null;
        }
        // The command is boxed as an Integer to match the int parameter. Any failure, whether a
        // missing sendCommand or an exception inside it, is printed and returned as null, so
        // callers cannot tell failure from a null result.
        try {
            return target.getClass().getMethod("sendCommand", new Class[]{Integer.TYPE, Object.class, Object.class}).invoke(target, new Object[]{Integer.valueOf(command), argument, data});
        } catch (Throwable th) {
            th.printStackTrace();
            return null;
        }
    }
}
