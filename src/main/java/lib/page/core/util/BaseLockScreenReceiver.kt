package lib.page.core.util

import android.app.Activity
import android.app.ActivityManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import lib.page.core.BaseApplication2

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

/**
 * Screen on/off and boot receiver of the lock-screen service. When the screen goes off it brings
 * the main screen (set by the subclass through setMainClass) in front of the keyguard, unless the
 * user turned it off for a while (checkTurnOff) or an off-window is running (checkAlarmTime).
 */
abstract class BaseLockScreenReceiver<T : Activity> : BroadcastReceiver() {
    private var lockScreenClass: Class<T>? = null

    fun setMainClass(mainClass: Class<T>) {
        lockScreenClass = mainClass
    }

    override fun onReceive(context: Context, intent: Intent) {
        when (intent.action) {
            Intent.ACTION_SCREEN_OFF -> {
                if (checkTurnOff() || checkAlarmTime()) {
                    CLog.d("LockScreen suppressed by user setting")
                    return
                }
                showLockScreenUi(context)
            }
            Intent.ACTION_BOOT_COMPLETED -> bootComplete(context)
        }
    }

    /** Starts the main screen in lock mode (it shows over the keyguard). */
    open fun showLockScreenUi(context: Context) {
        val target = lockScreenClass ?: return
        BaseApplication2.mode = BaseApplication2.ModeType.LOCK_MODE
        val intent = Intent(context, target)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        intent.putExtra(EXTRA_LOCK_SCREEN, true)
        try {
            context.startActivity(intent)
        } catch (e: Exception) {
            CLog.e(e)
        }
        showPinCodeUI(context)
    }

    abstract fun bootComplete(context: Context)

    /** true while the user has switched the lock screen off for a while. */
    abstract fun checkTurnOff(): Boolean

    /** true inside the user's off window. */
    abstract fun checkAlarmTime(): Boolean

    abstract fun showPinCodeUI(context: Context)

    companion object {
        const val EXTRA_LOCK_SCREEN = "isLockScreen"
    }
}
