/*
 * Shows a bound layout, then immediately finishes and hands off to the main activity through an
 * action intent. The rest is a fullscreen toggle: hide() and show() flip isFullscreen and swap
 * which delayed runnable is queued on hideHandler. A bar change queued by one call is cancelled if
 * the opposite call arrives within the animation delay.
 */
package lib.page.core

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.WindowInsets
import android.widget.LinearLayout
import android.widget.TextView

import lib.page.core.databinding.ActivityBgactivityBinding

class BGActivity : BaseActivity2() {
    private lateinit var binding: ActivityBgactivityBinding

    /**
     * Bound to the creating thread's looper. All hide and show runnables are posted here so they
     * can cancel one another.
     */
    private val hideHandler = Handler(Looper.myLooper()!!)
    @SuppressLint("InlinedApi")
    private val hidePart2Runnable = Runnable {
        // Delayed removal of status and navigation bar
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // From Android R the inset controller hides both bars; older releases use the system
            // UI flags for sticky immersive mode.
            fullscreenContent.windowInsetsController?.hide(
                    WindowInsets.Type.statusBars() or WindowInsets.Type.navigationBars())
        } else {
            fullscreenContent.systemUiVisibility =
                    View.SYSTEM_UI_FLAG_LOW_PROFILE or
                    View.SYSTEM_UI_FLAG_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
        }
    }
    private val showPart2Runnable = Runnable {
        // Delayed display of UI elements
        supportActionBar?.show()
        fullscreenContentControls.visibility = View.VISIBLE
    }
    private var isFullscreen: Boolean = false

    private val hideRunnable = Runnable { hide() }

    /**
     * A press restarts the 3000 ms auto-hide countdown. Returning false lets the view still handle
     * the touch itself.
     */
    private val delayHideTouchListener = View.OnTouchListener { view, motionEvent ->
        when (motionEvent.action) {
            MotionEvent.ACTION_DOWN -> delayedHide(AUTO_HIDE_DELAY_MILLIS)
            MotionEvent.ACTION_UP -> view.performClick()
            else -> {
            }
        }
        false
    }

    private lateinit var fullscreenContent: TextView
    private lateinit var fullscreenContentControls: LinearLayout

    /**
     * Removing the pending hideRunnable first means only the latest request counts: two calls 100
     * ms apart hide once, delayMillis after the second call.
     */
    private fun delayedHide(delayMillis: Int) {
        hideHandler.removeCallbacks(hideRunnable)
        hideHandler.postDelayed(hideRunnable, delayMillis.toLong())
    }

    @Suppress("InlinedApi")
    private fun hide() {
        supportActionBar?.hide()
        fullscreenContentControls.visibility = View.GONE
        isFullscreen = false

        // Cancels a pending showPart2Runnable so controls hidden here are not shown again 300 ms
        // later.
        hideHandler.removeCallbacks(showPart2Runnable)
        hideHandler.postDelayed(hidePart2Runnable, UI_ANIMATION_DELAY.toLong())
    }

    private fun show() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            fullscreenContent.windowInsetsController?.show(WindowInsets.Type.statusBars() or WindowInsets.Type.navigationBars())
        } else {
            fullscreenContent.systemUiVisibility =
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
        }
        isFullscreen = true

        // Mirror of hide(): a queued bar removal is cancelled so it cannot undo this show within
        // the 300 ms window.
        hideHandler.removeCallbacks(hidePart2Runnable)
        hideHandler.postDelayed(showPart2Runnable, UI_ANIMATION_DELAY.toLong())
    }

    private fun toggle() {
        if (isFullscreen) {
            hide()
        } else {
            show()
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityBgactivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // finish() only marks the activity for closing. The call below still runs and starts the
        // main activity by its action string.
        finish()
        startActivity(Intent(BaseApplication2.INTENT_ACTION_MAIN_ACTIIVTY))
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)

        // Schedules the first hide 100 ms after creation, through the same cancellable path as
        // touch-triggered hides.
        delayedHide(100)
    }

    companion object {
        private const val AUTO_HIDE_DELAY_MILLIS = 3000
        private const val UI_ANIMATION_DELAY = 300
        private const val AUTO_HIDE = true

    }
}
