/*
 * A ConstraintLayout that slides its activity's whole window sideways as the user drags. Touch
 * down records x. A move shifts the decor view by the drag distance beyond 150 pixels. Release
 * finishes the activity once the window has moved 300 or more, and otherwise snaps it back. Every
 * event still goes on to super, so children keep getting touches. The context must be an Activity,
 * or the cast throws ClassCastException.
 */
package lib.weather.utils

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.constraintlayout.widget.ConstraintLayout
import lib.page.core.util.CLog

// Dragging to the right slides the window and finishes the activity past a threshold
class DragableView : ConstraintLayout {
    /**
     * The usual view constructors, so the view can be created from code or inflated from XML.
     */
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes)

    /**
     * Dead zone in pixels that a drag must pass before the window moves.
     */
    val START_DRAG_AMOUNT = 150f
    var startX = 0f
    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        val activity = context as Activity
        val decorView = activity.window.decorView
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                startX = event!!.x

            }
            MotionEvent.ACTION_MOVE -> {
                val transX = event!!.x - startX

                // Example: down at 40 and a move to 260 give transX 220, so the window shifts 70.
                // Drags to the left leave the translation unchanged.
                if (transX - START_DRAG_AMOUNT > 0) {
                    decorView.translationX = transX - START_DRAG_AMOUNT
                }

                CLog.e("transX : ${transX - START_DRAG_AMOUNT}")
            }
            MotionEvent.ACTION_CANCEL -> decorView.translationX = 0f
            MotionEvent.ACTION_UP -> {

                CLog.w("end transX : ${decorView.translationX}")
                // With the 150 dead zone, the finger must travel at least 450 pixels for the
                // activity to finish.
                if (decorView.translationX >= 300f) {
                    activity.finish()
                } else {
                    decorView.setTranslationX(0f)
                    invalidate()
                }

            }
        }
        return super.dispatchTouchEvent(event)
    }
}
