package lib.weather.personalitytest.utils

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import lib.page.core.util.UiUtil

/**
 * Spacing of the category chip row: 16dp before the first chip and after the last, 6dp between.
 */
class HorizontalChipItemSpacingDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val edge = UiUtil.getPixel(view.context, 16)
        val between = UiUtil.getPixel(view.context, 6)
        outRect.left = if (position == 0) edge else between
        outRect.right = if (position == state.itemCount - 1) edge else 0
    }
}
