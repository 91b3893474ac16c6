/*
 * Draws a 1dp horizontal line under each attached child of a RecyclerView except the last, inset
 * 20dp from both sides of the row. The paint's width and the inset are both derived once from the
 * display density at construction.
 */
package lib.weather.personalitytest.utils

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import androidx.recyclerview.widget.RecyclerView

class AiPersonalityTestItemDecoration(
    context: Context
) : RecyclerView.ItemDecoration() {

    private val paint = Paint().apply {
        color = Color.parseColor("#F1EFFF")
        strokeWidth = context.resources.displayMetrics.density
        style = Paint.Style.FILL
        isAntiAlias = true
    }

    private val marginHorizontal = (20 * context.resources.displayMetrics.density).toInt()

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val childCount = parent.childCount
        // The loop stops at childCount - 1, so the last attached view gets no line, and with zero
        // or one child nothing is drawn.
        for (i in 0 until childCount - 1) {
            val child = parent.getChildAt(i)
            val layoutParams = child.layoutParams as RecyclerView.LayoutParams
            val left = child.left + marginHorizontal
            val right = child.right - marginHorizontal
            val top = child.bottom + layoutParams.bottomMargin.toFloat()
            val bottom = top + paint.strokeWidth

            c.drawRect(left.toFloat(), top, right.toFloat(), bottom, paint)
        }
    }
}
