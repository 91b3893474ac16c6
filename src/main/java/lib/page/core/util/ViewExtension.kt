package lib.page.core.util

import android.app.Activity
import android.view.View
import android.view.WindowManager

object ViewExtension {
    /**
     * Some ad views switch keep-screen-on on when they load. After delayMillis this switches it off
     * again on the view and the activity's window, unless the activity is already gone.
     */
    @JvmStatic
    fun clearKeepScreenOnDelayed(activity: Activity?, view: View?, delayMillis: Long) {
        if (activity == null || view == null) return
        view.postDelayed({
            if (!activity.isFinishing && !activity.isDestroyed) {
                view.keepScreenOn = false
                activity.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            }
        }, delayMillis)
    }
}
