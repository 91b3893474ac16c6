/*
 * Lists popular questions and forwards each tap with the question and a row position. Each holder
 * receives the click callback once at creation. On every bind, it wraps that callback so the
 * position is resolved at tap time. The diff matches rows by itemId, compares contents by equality
 * and defines no payload, so any change rebinds the row fully.
 */
package lib.weather.personalitytest.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import lib.weather.databinding.ItemPersonalityTestPopularQuestionBinding
import lib.weather.personalitytest.data.PopularQuestion

/**
 * The click callback receives both the question and the row's current adapter position.
 */
class PersonalityTestPopularQuestionAdapter(
    private val onClickItem: (PopularQuestion, Int) -> Unit
) : ListAdapter<PopularQuestion, PersonalityTestPopularQuestionAdapter.ViewHolder>(
    PopularQuestionDiffUtil()
) {
    class ViewHolder(
        private val binding: ItemPersonalityTestPopularQuestionBinding,
        private val onClickItem: (PopularQuestion, Int) -> Unit
    ) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(popularQuestion: PopularQuestion, position: Int) {
            binding.popularQuestion = popularQuestion
            binding.position = position
            // The bound position goes stale when rows shift without a rebind, so the live
            // adapterPosition is preferred. The bound value is used only when the holder currently
            // has no position, as with a row being removed.
            binding.onClickItem = { question: PopularQuestion, boundPosition: Int ->
                onClickItem(question, adapterPosition.takeIf { it != RecyclerView.NO_POSITION } ?: boundPosition)
            }
            binding.executePendingBindings()
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The position is passed along so the binding can store it next to the question.
        holder.bind(getItem(position), position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemPersonalityTestPopularQuestionBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            ), onClickItem
        )
    }

    class PopularQuestionDiffUtil : DiffUtil.ItemCallback<PopularQuestion>() {
        override fun areContentsTheSame(oldItem: PopularQuestion, newItem: PopularQuestion): Boolean {
            return oldItem == newItem
        }

        override fun areItemsTheSame(oldItem: PopularQuestion, newItem: PopularQuestion): Boolean {
            // Identity is by itemId, so an item whose other fields changed is updated in place
            // rather than removed and re-added.
            return oldItem.itemId == newItem.itemId
        }
    }
}
