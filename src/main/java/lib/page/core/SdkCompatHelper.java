/*
 * Static wrappers over platform APIs added in newer Android releases: SDK extension versions,
 * historical process exit reasons, the suggested IPC size and system bar behaviour. None of the
 * methods checks the API level before calling the platform API, so callers must ensure the device
 * supports it.
 */
package lib.page.core;

import android.app.ActivityManager;
import android.app.ApplicationExitInfo;
import android.os.Build;
import android.os.IBinder;
import android.os.ext.SdkExtensions;
import android.view.WindowInsetsController;

import java.util.List;

/**
 * Helper for calling Android SDK version-dependent methods.
 */
public abstract class SdkCompatHelper {
    public static int getSdkExtensionVersion33() {
        // Reads the SDK extension version for the API 33 train, so callers can test for features
        // delivered through extensions rather than through API level alone.
        return SdkExtensions.getExtensionVersion(Build.VERSION_CODES.TIRAMISU);
    }

    public static int getSdkExtensionVersion34() {
        // Same lookup for the API 34 train, which is versioned separately from API 33.
        return SdkExtensions.getExtensionVersion(Build.VERSION_CODES.UPSIDE_DOWN_CAKE);
    }

    public static void getExitReason(ApplicationExitInfo exitInfo) {
        exitInfo.getReason();
    }

    public static List<ApplicationExitInfo> getExitReasons(
        ActivityManager activityManager, String packageName, int maxNum) {
        // A pid of 0 asks for the exit records of every process of the package rather than a
        // single process. maxNum caps how many records come back, newest first.
        return activityManager.getHistoricalProcessExitReasons(packageName, /* pid= */ 0, maxNum);
    }

    // Return up to the ten most recent exit reasons.
    public static List<ApplicationExitInfo> getRecentExitReasons(
            ActivityManager activityManager, String packageName) {
        return getExitReasons(activityManager,packageName, /* maxNum= */ 10);
    }

    // Return only last exit reason.
    public static List<ApplicationExitInfo> getLastExitReason(
            ActivityManager activityManager, String packageName) {
        return getExitReasons(activityManager,packageName, /* maxNum= */ 1);
    }

    public static void getSuggestedMaxIpcSizeBytes() {
        IBinder.getSuggestedMaxIpcSizeBytes();
    }

    public static void setSystemBarsSwipeBehavior(WindowInsetsController windowInsetsController) {
      // System bars hidden by the app reappear briefly after a swipe from the screen edge, then
      // hide again.
      windowInsetsController.setSystemBarsBehavior(
          WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
    }
}
