package lib.page.core

import android.window.OnBackInvokedCallback
import com.google.android.material.motion.MaterialBackHandler

/**
 * Back callback that forwards the back event to [target]; [callbackId] selects how the target is handled.
 */
class BackInvokeDispatcher(val target: Any?, val callbackId: Int) : OnBackInvokedCallback {
    /**
     * Requires API 33 or later, where OnBackInvokedCallback exists.
     */
    override fun onBackInvoked() {
        // The other callbackIds are in BackInvokeDispatcherSdk.kt, kept out of the build.
        when (callbackId) {
            3 -> (target as MaterialBackHandler).handleBackInvoked()
            5 -> (target as Runnable).run()
        }
    }
}
