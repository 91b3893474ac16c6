/*
 * A RecyclerView decoration that reserves a thin strip below each item and paints a light gray bar
 * into it.
 */
package lib.weather.aichat.util

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import lib.page.core.util.UiUtil

class DividerItemDecoration : RecyclerView.ItemDecoration() {
    /**
     * The same pixel value sets both the reserved gap and the bar thickness, so the two stay in
     * step.
     */
    private val height = UiUtil.getPixel(1)
    private val paint = Paint()

    init {
        // 设置画笔的颜色为灰色
        paint.color = Color.parseColor("#f0f0f0") // 灰色
        paint.style = Paint.Style.FILL
    }

    /**
     * The space is added below every item, including the last, even though onDraw paints no bar
     * there.
     */
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // 设置每个 item 的底部偏移量，分隔线的高度为 height
        outRect.set(0, 0, 0, height)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val left = parent.paddingLeft
        // Bars run between the parent's left and right padding, not the full width.
        val right = parent.width - parent.paddingRight
        // Subtracting one skips the last visible child; with 5 children, bars are drawn under
        // indices 0 to 3 only.
        val childCount = parent.childCount - 1

        for (i in 0 until childCount) {
            val child: View = parent.getChildAt(i)
            val params = child.layoutParams as RecyclerView.LayoutParams
            // The bar starts below the child's bottom margin, which is the strip reserved by
            // getItemOffsets.
            val top = child.bottom + params.bottomMargin
            val bottom = top + height

            // 绘制分隔线
            c.drawRect(left.toFloat(), top.toFloat(), right.toFloat(), bottom.toFloat(), paint)
        }
    }
}
