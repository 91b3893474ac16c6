/*
 * Generic ListAdapter whose holders and view types come from factories supplied by the caller,
 * with an optional endless mode that repeats the list. When endless mode is on and the list is not
 * empty, each position-based method folds the position into the list with position % size. This
 * lets the list repeat from a single copy of the data.
 */
package lib.page.core.util

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

class GeneralAdapter<DATA>(
    diffUtil: DiffUtil.ItemCallback<DATA>,
    val viewholderFactory: (viewType: Int, parent: ViewGroup) -> GeneralViewHolder<DATA>,
    val viewTypeFactory: ((DATA) -> Int)?
) :
    ListAdapter<DATA, GeneralViewHolder<DATA>>(diffUtil) {
    /**
     * This flag is read on every count, id, type and bind call, and changing it sends no change
     * notification.
     */
    var isInifinity: Boolean = false

    override fun getItemCount(): Int {
        val size = super.getItemCount()
        if (isInifinity && size > 0)
            // This reports an effectively endless count; with 3 items, position 7 binds item 7 % 3
            // = 1.
            return Int.MAX_VALUE
        return super.getItemCount()
    }

    override fun getItemId(position: Int): Long {
        val size = super.getItemCount()
        if (isInifinity && size != 0) {
            // Items repeat, so ids repeat too: positions 1, 4 and 7 of a 3-item list all get id 1.
            return (position % size).toLong()
        } else {
            return position.toLong()
        }
    }

    override fun getItemViewType(position: Int): Int {
        val size = super.getItemCount()
        if (isInifinity && size > 0) {
            val item = getItem(position % size)
            // Without a viewTypeFactory, the default type from RecyclerView.Adapter is used.
            return viewTypeFactory?.invoke(item) ?: super.getItemViewType(position % size)
        } else {
            val item = getItem(position)
            return viewTypeFactory?.invoke(item) ?: super.getItemViewType(position)
        }
    }

    fun setInfinity() {
        isInifinity = true
    }

    override fun onBindViewHolder(holder: GeneralViewHolder<DATA>, position: Int) {
        val size = super.getItemCount()
        if (isInifinity && size != 0) {
            val item = getItem(position % size)
            holder.bind(item)
        } else {
            val item = getItem(position)
            holder.bind(item)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): GeneralViewHolder<DATA> {
        return viewholderFactory.invoke(viewType, parent)
    }

}
