package lib.page.core.util

import android.Manifest
import android.app.ActivityManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.PowerManager
import android.provider.Settings
import android.util.TypedValue
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import lib.page.core.BaseApplication2

/**
 * Permission and device checks shared by the core screens.
 * The permissions the app requires to run its lock-screen notification are notifications and
 * drawing over other apps.
 */
object Utils {
    /** Pref key: the one-time permission flow (notification + overlay) has been completed. */
    const val CONST_ONETIME_REQUEST_DONE = "CONST_ONETIME_REQUEST_DONE"

    /** Pref key: the one-time location permission request has been made. */
    const val CONST_ONETIME_LOCATION_REQUEST_DONE = "CONST_ONETIME_LOCATION_REQUEST_DONE"

    /**
     * Notifications are allowed for the app, and from API 33 the runtime permission is granted.
     */
    @JvmStatic
    fun hasNotiPermission(context: Context): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
            ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS)
            != PackageManager.PERMISSION_GRANTED
        ) {
            return false
        }
        return NotificationManagerCompat.from(context).areNotificationsEnabled()
    }

    @JvmStatic
    fun hasOverlay(context: Context): Boolean = Settings.canDrawOverlays(context)

    @JvmStatic
    fun isScreenOn(context: Context): Boolean {
        val powerManager = context.getSystemService(Context.POWER_SERVICE) as? PowerManager
        return powerManager?.isInteractive ?: false
    }

    /** How many of the required permissions (notifications, overlay) are still missing. */
    @JvmStatic
    fun remainPermissionCount(context: Context): Int {
        var count = 0
        if (!hasNotiPermission(context)) count++
        if (!hasOverlay(context)) count++
        return count
    }

    @JvmStatic
    fun isRequirePermissionOK(context: Context): Boolean = remainPermissionCount(context) == 0

    /** dp to whole pixels with the context's display density. */
    @JvmStatic
    fun getPixel(context: Context, dp: Float): Int {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics).toInt()
    }

    /** True on Android Go (low-RAM) devices, which skip some ads. */
    @JvmStatic
    fun checkAndroidGo(): Boolean {
        val context = BaseApplication2.getAppContext() ?: return false
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
        return activityManager?.isLowRamDevice ?: false
    }
}
