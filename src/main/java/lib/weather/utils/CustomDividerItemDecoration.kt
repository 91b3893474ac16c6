/*
 * Draws a divider drawable above every item of a RecyclerView and one more below the last item.
 * getItemOffsets gives each item a top gap equal to the drawable's intrinsic height, plus a bottom
 * gap for the last adapter position. onDraw paints the drawable into those gaps for the children
 * currently laid out. If the drawable cannot be loaded, the offsets are 0 and nothing is drawn.
 */
package lib.weather.utils

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import lib.weather.R

class CustomDividerItemDecoration(context: Context) : RecyclerView.ItemDecoration() {

	private val divider: Drawable?

	init {
		divider = context.getDrawable(R.drawable.divider)
	}

	override fun getItemOffsets(
		outRect: Rect,
		view: View,
		parent: RecyclerView,
		state: RecyclerView.State
	) {
		super.getItemOffsets(outRect, view, parent, state)
		// Holds the last adapter index, for example 4 when there are 5 items.
		var position = parent.getChildAdapterPosition(view)
		var itemCount = state.itemCount - 1

		outRect.top = divider?.intrinsicHeight ?: 0

		if (position == itemCount) {
			outRect.bottom = divider?.intrinsicHeight ?: 0
		}

	}

	override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
		// The divider spans the width inside the RecyclerView's horizontal padding.
		var dividerLeft = parent.paddingLeft
		var dividerRight = parent.width - parent.paddingRight

		var childCount = parent.childCount

		for (i in 0 until childCount) {
			var child = parent.getChildAt(i)
			var params: RecyclerView.LayoutParams = child.layoutParams as RecyclerView.LayoutParams

			// divider sits directly above each child
			var dividerTop = child.top - params.topMargin - (divider?.intrinsicHeight ?: 0)
			// Example: a child with top 100, top margin 8 and a 2-pixel drawable gets bounds 90 to
			// 98.
			var dividerBotton = child.top - params.topMargin

			divider?.setBounds(
				dividerLeft,
				dividerTop,
				dividerRight,
				dividerBotton
			)

			divider?.draw(c)

			// Checks the last child currently laid out, which while scrolling may not be the last
			// adapter item.
			if (i == (childCount - 1)) {
				dividerTop = child.bottom + params.bottomMargin
				dividerBotton = dividerTop + (divider?.intrinsicHeight ?: 0)
				divider?.setBounds(
					dividerLeft,
					child.bottom + params.bottomMargin,
					dividerRight,
					dividerBotton
				)
				divider?.draw(c)
			}
		}

	}
}
