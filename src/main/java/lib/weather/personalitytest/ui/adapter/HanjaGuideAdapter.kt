/*
 * Displays HanjaGuide entries, one row each, by setting the guide on the row's binding.
 */
package lib.weather.personalitytest.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import lib.weather.databinding.ItemHanjaGuideBinding
import lib.weather.personalitytest.data.HanjaGuide

class HanjaGuideAdapter : ListAdapter<HanjaGuide, HanjaGuideAdapter.ViewHolder>(HanjaGuideDiffUtil()) {
    class HanjaGuideDiffUtil : DiffUtil.ItemCallback<HanjaGuide>() {
        override fun areItemsTheSame(oldItem: HanjaGuide, newItem: HanjaGuide): Boolean {
            // The step value identifies a row, so two guides with the same step are diffed as one
            // item whose content changed.
            return oldItem.step == newItem.step
        }

        override fun areContentsTheSame(oldItem: HanjaGuide, newItem: HanjaGuide): Boolean {
            return oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ItemHanjaGuideBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        ).let { ViewHolder(it) }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    class ViewHolder(private val binding: ItemHanjaGuideBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(hanjaGuide: HanjaGuide) {
            binding.run {
                this.hanjaGuide = hanjaGuide

                // Flushes the binding right away, so the row's views show this guide before it is
                // measured and drawn.
                executePendingBindings()
            }
        }
    }
}
