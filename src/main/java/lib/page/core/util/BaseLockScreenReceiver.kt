package lib.page.core.util

import android.app.ActivityManager
import android.content.Context
import android.content.pm.PackageManager

/**
 * True when this package has no running process or its process is not IMPORTANCE_FOREGROUND; any
 * exception yields false.
 */
fun Context.isBackground(): Boolean {
    return try {
        (getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).runningAppProcesses.let { processes ->
            processes.any { it.processName == this.packageName }
                .let { result ->
                    if (result) {
                        processes.first {
                            it.processName == this.packageName
                        }.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                    } else {
                        true
                    }
                }
        }
    } catch (e: Exception) {
        e.printStackTrace()
        false
    }
}

fun Context.isInstalled(packageName: String): Boolean {
    return try {
        // getPackageInfo throws NameNotFoundException for an unknown package, which maps to false;
        // any other exception propagates.
        this.packageManager.also {
            it.getPackageInfo(packageName, 0)
        }
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }
}
