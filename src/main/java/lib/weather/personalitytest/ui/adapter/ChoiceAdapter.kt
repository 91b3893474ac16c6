/*
 * Shows Choice items in a RecyclerView and passes each tap to the onClickItem callback given at
 * construction. When a list update changes only a choice's selected flag, the diff callback emits
 * a payload. The holder then rebinds just the choice and the text's selected state instead of
 * doing a full bind.
 */
package lib.weather.personalitytest.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import lib.weather.databinding.ItemChoiceBinding
import lib.weather.personalitytest.data.Choice

class ChoiceAdapter(val onClickItem: (Choice) -> Unit) :
    ListAdapter<Choice, ChoiceAdapter.ChoiceViewHolder>(ChoiceDiffUtil()) {

    class ChoiceDiffUtil : DiffUtil.ItemCallback<Choice>() {
        override fun areItemsTheSame(oldItem: Choice, newItem: Choice): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: Choice, newItem: Choice): Boolean {
            return oldItem == newItem
        }

        /**
         * A payload is returned only when selected differs; any other content change returns null,
         * so RecyclerView falls back to a full bind of that row.
         */
        override fun getChangePayload(oldItem: Choice, newItem: Choice): Any? {
            return if (oldItem.selected != newItem.selected) DIFF_REASON_SELECTED else null
        }

        companion object {
            const val DIFF_REASON_SELECTED = "selected"
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChoiceViewHolder {
        return ItemChoiceBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            .let { ChoiceViewHolder(it) }
    }

    override fun onBindViewHolder(holder: ChoiceViewHolder, position: Int) {
        holder.bind(getItem(position), onClickItem)
    }

    override fun onBindViewHolder(
        holder: ChoiceViewHolder, position: Int, payloads: MutableList<Any>
    ) {
        // An empty payload list means a full rebind; the base implementation forwards it to the
        // two-argument onBindViewHolder.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            for (payload in payloads) {
                if (payload is String) {
                    when {
                        // This literal matches DIFF_REASON_SELECTED; any other string payload is
                        // ignored.
                        payload == "selected" -> {
                            holder.performPartialBind(getItem(position))
                        }
                    }
                }
            }
        }
    }

    class ChoiceViewHolder(private val binding: ItemChoiceBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: Choice, onClickItem: (Choice) -> Unit) {
            binding.run {
                choice = item
                this.onClickItem = onClickItem

                executePendingBindings()
            }
        }

        /**
         * Sets isSelected on the text view directly, so the visible selected state changes at once
         * without calling executePendingBindings.
         */
        fun performPartialBind(item: Choice) {
            binding.choice = item
            binding.choiceText.isSelected = item.selected
        }
    }
}
