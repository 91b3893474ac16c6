/*
 * Draws a pinned copy of the current section header over a RecyclerView's top edge. On each
 * onDrawOver it takes the first attached child and asks the adapter which header owns it. It then
 * reuses or creates a holder for that header's view type, binds, measures and lays it out
 * off-screen, and draws it onto the canvas. currentHeaderPos and currentHeaderHolder remember the
 * pinned header between frames, and findNextHeaderOffset pushes it up as the following header
 * arrives.
 */
package lib.weather.personalitytest.utils

import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.min

class StickyHeaderItemDecoration(
    private val adapter: StickyHeaderAdapter
) : RecyclerView.ItemDecoration() {

    /**
     * There is one holder per header view type, created on first use and never evicted.
     */
    private val headerHolderCache = mutableMapOf<Int, RecyclerView.ViewHolder>()
    private var currentHeaderHolder: RecyclerView.ViewHolder? = null
    private var currentHeaderPos = RecyclerView.NO_POSITION

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val topChild = parent.getChildAt(0) ?: return
        val firstVisiblePos = parent.getChildAdapterPosition(topChild)
            .takeIf { it != RecyclerView.NO_POSITION } ?: return

        // A header whose real view is fully on screen needs no copy. Once its top goes negative,
        // the copy is drawn over it.
        if (adapter.isHeader(firstVisiblePos) && topChild.top >= 0) {
            // 원래 헤더가 화면에 완전히 보일 때만 스티키 OFF
            currentHeaderPos = RecyclerView.NO_POSITION
            currentHeaderHolder = null
            return
        }

        val headerPos = adapter.getHeaderPositionForItem(firstVisiblePos)
            .takeIf { it != RecyclerView.NO_POSITION } ?: return

        val headerType = adapter.getHeaderViewType(headerPos)
        if (headerPos != currentHeaderPos || currentHeaderHolder !== headerHolderCache[headerType]) {
            currentHeaderPos = headerPos
            currentHeaderHolder = headerHolderCache.getOrPut(headerType) {
                adapter.onCreateHeaderViewHolder(parent, headerType)
            }
        }

        // The holder is rebound on every frame because one cached holder serves all headers of a
        // type. Width is forced to the parent's width, and height is the view's own.
        val headerView = currentHeaderHolder?.let { holder ->
            adapter.onBindHeaderViewHolder(holder, headerPos)
            holder.itemView.also { view ->
                if (view.layoutParams == null) {
                    view.layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                }
                view.measure(
                    View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(parent.height, View.MeasureSpec.UNSPECIFIED)
                )
                view.layout(0, 0, view.measuredWidth, view.measuredHeight)
            }
        } ?: return

        // 다음 헤더가 상단에 닿으면 밀어올림
        val offsetY = findNextHeaderOffset(parent, headerView)
        // Saving and restoring keeps the translation from affecting later drawing on the shared
        // canvas.
        val saved = c.save()
        try {
            if (offsetY < 0) c.translate(0f, offsetY.toFloat())
            headerView.draw(c)
        } finally {
            c.restoreToCount(saved)
        }
    }

    /**
     * Picks the topmost attached header other than the pinned one and returns min(0, its top minus
     * the pinned height). With height 100 and a next top of 60 the result is -40, lifting the copy
     * 40px; a top of 150 gives 0.
     */
    private fun findNextHeaderOffset(parent: RecyclerView, currentHeader: View): Int {
        return (0 until parent.childCount)
            .map { parent.getChildAt(it) }
            .filter { child ->
                val pos = parent.getChildAdapterPosition(child)
                pos != RecyclerView.NO_POSITION
                        && adapter.isHeader(pos)
                        && pos != currentHeaderPos
            }
            .minByOrNull { it.top }
            ?.let { nextHeader -> min(0, nextHeader.top - currentHeader.height) }
            ?: 0
    }
}
