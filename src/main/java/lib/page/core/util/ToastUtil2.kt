package lib.page.core.util

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.widget.Toast
import androidx.annotation.StringRes

/**
 * Toasts from anywhere with the application context set once by the Application. Messages posted
 * off the main thread are shown on it.
 */
@SuppressLint("StaticFieldLeak")
object ToastUtil2 {
    private var context: Context? = null
    private val mainHandler = Handler(Looper.getMainLooper())

    /** The last toast shown, replaced (and cancelled) by the next one. */
    var lastToast: Toast? = null
        private set

    @JvmStatic
    fun setContext(context: Context) {
        this.context = context.applicationContext ?: context
    }

    @JvmStatic
    @JvmOverloads
    fun message(text: String?, duration: Int = Toast.LENGTH_SHORT) {
        show(text, duration, false)
    }

    @JvmStatic
    @JvmOverloads
    fun message(@StringRes resId: Int, duration: Int = Toast.LENGTH_SHORT) {
        val ctx = context ?: return
        show(ctx.getString(resId), duration, false)
    }

    /** Same as message, shown near the top of the screen. */
    @JvmStatic
    @JvmOverloads
    fun messageTop(@StringRes resId: Int, duration: Int = Toast.LENGTH_SHORT) {
        val ctx = context ?: return
        show(ctx.getString(resId), duration, true)
    }

    private fun show(text: String?, duration: Int, top: Boolean) {
        val ctx = context ?: return
        if (text.isNullOrEmpty()) return
        val action = Runnable {
            lastToast?.cancel()
            val toast = Toast.makeText(ctx, text, duration)
            if (top) {
                toast.setGravity(Gravity.TOP or Gravity.CENTER_HORIZONTAL, 0, 200)
            }
            lastToast = toast
            toast.show()
        }
        if (Looper.myLooper() == Looper.getMainLooper()) action.run() else mainHandler.post(action)
    }
}
