package lib.weather.personalitytest.utils

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import lib.page.core.util.UiUtil

/**
 * Leaves 100dp under the last item so it can scroll above the bottom buttons.
 */
class LastItemBottomMarginDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        outRect.bottom = if (position == state.itemCount - 1) UiUtil.getPixel(view.context, 100) else 0
    }
}
