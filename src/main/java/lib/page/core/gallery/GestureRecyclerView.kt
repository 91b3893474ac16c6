/*
 * A RecyclerView whose grid column count follows pinch gestures. Every touch event goes to the
 * scale detector. At the start of a pinch, onScaleBegin saves the span count. Each onScale step
 * then moves the count by one column, kept within 2 to 5 and within one column of the saved count.
 * An optional GestureDetector can claim events at interception before the normal RecyclerView
 * handling runs.
 */
package lib.page.core.gallery

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.ScaleGestureDetector.SimpleOnScaleGestureListener
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs
import lib.page.core.util.CLog

@StabilityInferred(parameters = 0)
open class GestureRecyclerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    var detector: GestureDetector? = null

    private val scaleListener: SimpleOnScaleGestureListener =
        object : SimpleOnScaleGestureListener() {
            override fun onScale(detector: ScaleGestureDetector): Boolean {
                // The layout manager must be a GridLayoutManager, or this cast throws.
                val layoutManager: GridLayoutManager = layoutManager as GridLayoutManager
                val old = layoutManager.spanCount
                var new = layoutManager.spanCount
                // Spreading the fingers (factor above 1) gives fewer, larger columns, and pinching
                // in gives more. For example, 3 columns and a factor of 1.1 give 2.
                if (detector.scaleFactor > 1) {
                    new--
                } else if (detector.scaleFactor < 1) {
                    new++
                }
                // Keep the column count between 2 and 5
                if (new < 2) {
                    new = 2
                } else if (new > 5) {
                    new = 5
                }
                // One gesture changes the count by at most one column. If it started at 3 and has
                // reached 4, a proposed 5 is ignored here.
                if (abs(new - startSpanCount) > 1) {
                    return true
                }
                if (old != new) {
                    (this@GestureRecyclerView.layoutManager as GridLayoutManager).spanCount = new
                }

                // Returning true makes the detector measure the next factor from this event, so
                // each step is judged on its own.
                return true
            }

            override fun onScaleBegin(detector: ScaleGestureDetector): Boolean {
                val layoutManager: GridLayoutManager = layoutManager as GridLayoutManager
                // This is saved once per gesture, and the limit check in onScale compares against
                // it.
                startSpanCount = layoutManager.spanCount
                CLog.w("set StartSpan : $startSpanCount")
                return super.onScaleBegin(detector)
            }
        }

    val mScaleDetector = ScaleGestureDetector(context, scaleListener)
    private var mScaleFactor = 2f
    /**
     * Overwritten at the start of each pinch.
     */
    var startSpanCount = 3


    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // When the optional detector handles the event, it is intercepted and children never
        // receive it.
        return if (detector != null && detector!!.onTouchEvent(ev)) {
            true
        } else {
            super.onInterceptTouchEvent(ev)
        }
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        // The scale detector's result is ignored, so scrolling still goes through super.
        mScaleDetector.onTouchEvent(ev)
        return super.onTouchEvent(ev)
    }
}
