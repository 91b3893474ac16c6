/*
 * Gives each carousel item left and right offsets from its adapter position alone.
 */
package lib.weather.personalitytest.utils

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import lib.page.core.util.UiUtil

/**
 * Spacing of a horizontal carousel: 20dp at both ends and 10dp between items.
 */
class HorizontalSpacingItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // Items without an adapter position get no offsets set here.
        if (position == RecyclerView.NO_POSITION) return
        val edge = UiUtil.getPixel(view.context, 20)
        val between = UiUtil.getPixel(view.context, 10)
        // With three items, the lefts are 20, 10 and 10dp, and only the third gets a 20dp right; a
        // lone item gets 20dp on both sides.
        outRect.left = if (position == 0) edge else between
        outRect.right = if (position == state.itemCount - 1) edge else 0
    }
}
