/*
 * Sets vertical spacing for a RecyclerView's items by view type, mapping each type integer to a
 * ChooseTestType entry by ordinal. Category headers get a 6dp top, test items a 30dp or 40dp top,
 * and custom items a 12dp top. The final step replaces every bottom, including the 2dp set for
 * test items: the last adapter item gets 120dp and all others zero.
 */
package lib.weather.personalitytest.utils

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import lib.weather.personalitytest.data.ChooseTestType
import lib.weather.utils.UiUtil

class ChooseTestMarginDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val childAdapterPosition = parent.getChildAdapterPosition(view)
        // Views being removed or not yet bound have no adapter position, so their offsets are left
        // as passed in.
        if (childAdapterPosition == RecyclerView.NO_POSITION) return

        val adapter = parent.adapter ?: return

        val viewType = adapter.getItemViewType(childAdapterPosition)

        val sectionTopSpace = UiUtil.dpToPx(view.context, 6)
        val firstItemTopSpace = UiUtil.dpToPx(view.context, 30)
        val otherItemsTopSpace = UiUtil.dpToPx(view.context, 40)
        val betweenItemSpace = UiUtil.dpToPx(view.context, 2)

        val lastItemBottomSpace = UiUtil.dpToPx(view.context, 120)
        val firstItemTop = UiUtil.dpToPx(view.context, 12)

        // The enum is indexed by the view type, so the adapter must return ChooseTestType
        // ordinals; any other value throws an index-out-of-range error.
        when (ChooseTestType.values()[viewType]) {
            ChooseTestType.CATEGORY -> {
                outRect.set(0, sectionTopSpace, 0, 0)
            }

            ChooseTestType.TEST -> {
                val top = when (childAdapterPosition) {
                    // Position 1 gets a smaller 30dp top gap than the 40dp used for other test
                    // items.
                    1 -> firstItemTopSpace
                    else -> otherItemsTopSpace
                }
                outRect.set(0, top, 0, betweenItemSpace)
            }

            ChooseTestType.CUSTOM -> {
                outRect.set(0, firstItemTop, 0, 0)

            }
        }

        if (childAdapterPosition == state.itemCount - 1) {
            outRect.bottom = lastItemBottomSpace
        } else {
            outRect.bottom = 0
        }
    }
}
