package lib.weather.aichat.util

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import lib.page.core.util.UiUtil

/**
 * Leaves [spaceDp] dp between the items of a list (none above the first).
 */
class MarginItemDecoration(private val spaceDp: Int) : RecyclerView.ItemDecoration() {
    private val space = UiUtil.getPixel(spaceDp)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        outRect.set(0, if (position > 0) space else 0, 0, 0)
    }
}
