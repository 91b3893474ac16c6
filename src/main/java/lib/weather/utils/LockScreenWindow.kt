package lib.weather.utils

import android.app.Activity
import android.os.Build
import android.view.WindowManager

/**
 * Lets the activity show over the keyguard and turn the screen on, the way the lock-screen
 * weather screens open.
 */
fun Activity.applyLockScreenWindow() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
        setShowWhenLocked(true)
        setTurnScreenOn(true)
    } else {
        @Suppress("DEPRECATION")
        window.addFlags(
            WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED or
                WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
        )
    }
}
