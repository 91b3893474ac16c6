/*
 * Contract the sticky-header decoration queries: which positions are headers, which header owns an
 * item, and how to create and bind a copy of that header.
 */
package lib.weather.personalitytest.utils

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

interface StickyHeaderAdapter {
    fun isHeader(itemPosition: Int): Boolean
    fun getHeaderPositionForItem(itemPosition: Int): Int
    fun getHeaderViewType(headerPosition: Int): Int
    fun onCreateHeaderViewHolder(parent: ViewGroup, headerViewType: Int): RecyclerView.ViewHolder
    fun onBindHeaderViewHolder(viewHolder: RecyclerView.ViewHolder, headerPosition: Int)
}
