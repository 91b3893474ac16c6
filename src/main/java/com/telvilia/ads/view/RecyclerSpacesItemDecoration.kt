/*
 * Spaces out RecyclerView items laid out by a LinearLayoutManager. Each item gets half the space
 * on both sides along the layout's orientation, and the first and last items also get a header or
 * footer margin.
 */
package com.telvilia.ads.view

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

internal class RecyclerSpacesItemDecoration(
    val headerPix: Int,
    spacePix: Int,
    val footPix: Int
) : RecyclerView.ItemDecoration() {

    /**
     * Integer division: a spacePix of 10 gives 5 per side, so neighbours end up 10 apart; an odd 5
     * gives 2 per side, 4 in total.
     */
    val gap = spacePix / 2

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // With any other layout manager the offsets stay as the base call leaves them.
        super.getItemOffsets(outRect, view, parent, state)
        (parent.layoutManager as? LinearLayoutManager)?.let { layoutManager ->
            val position = parent.getChildAdapterPosition(view)
            val lastPosition = (parent.adapter?.itemCount ?: 0) - 1

            val headPix = if (position == 0) headerPix else 0
            // The footPix on the right is the constructor property, because the local is not yet
            // in scope there.
            val footPix = if (position == lastPosition) footPix else 0

            // Vertical example with header 20, space 10, foot 30 and three items: top/bottom
            // become 25/5, 5/5 and 5/35.
            if (layoutManager.orientation == RecyclerView.VERTICAL) {
                outRect.top += headPix + gap
                outRect.bottom += footPix + gap
            } else {
                outRect.left += headPix + gap
                outRect.right += footPix + gap
            }
        }
    }
}
