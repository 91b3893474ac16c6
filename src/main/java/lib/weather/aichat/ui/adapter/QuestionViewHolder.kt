/*
 * Binds one QuestionContent to its row. The row's throttled click handler is reset on every bind,
 * so a recycled row always reports the item it currently shows.
 */
package lib.weather.aichat.ui.adapter

import androidx.recyclerview.widget.RecyclerView
import lib.page.core.util.ViewExtensions.onThrottleClick
import lib.weather.aichat.room.QuestionContent
import lib.weather.databinding.ItemAiRecommendBinding

class QuestionViewHolder(val binding: ItemAiRecommendBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(
        input: QuestionContent,
        onClick: (QuestionContent) -> Unit
    ) {
        binding.data = input
        binding.root.onThrottleClick { onClick(input) }
    }

}
