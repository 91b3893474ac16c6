/*
 * Binds one history row. It sets the binding variables, shows two dots and a smaller bottom
 * padding for connected entries, and styles the row as deleted or active from dataEnable. Clicks
 * are throttled and forwarded only for enabled entries.
 */
package lib.weather.aichat.ui.adapter

import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import lib.page.core.util.UiUtil
import lib.page.core.util.ViewExtensions.onThrottleClick
import lib.weather.R
import lib.weather.aichat.data.HistoryUserContent
import lib.weather.databinding.ItemAiHistoryBinding

class HistoryViewHolder(val binding: ItemAiHistoryBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(
        input: HistoryUserContent,
        isEdit: Boolean,
        onClickItem: (HistoryUserContent) -> Unit
    ) {
        // Deleted entries ignore clicks
        binding.fieldContent.onThrottleClick {
            if (input.data.dataEnable) {
                onClickItem(input)
            }
        }

        binding.data = input.data
        binding.isEdit = isEdit


        // Connected entries show both dots and get a bottom padding of getPixel(2) instead of
        // getPixel(12).
        val isConnected = input.isConnected
        binding.dot1.visibility = if (isConnected) View.VISIBLE else View.GONE
        binding.dot2.visibility = if (isConnected) View.VISIBLE else View.GONE

        if (isConnected) {
            binding.fieldMain.setPadding(0, 0, 0, UiUtil.getPixel(2))
        } else {
            binding.fieldMain.setPadding(0, 0, 0, UiUtil.getPixel(12))
        }


        // Both branches set the question text and all three colors, so a recycled holder never
        // keeps the other state's look.
        if (!input.data.dataEnable) {
            binding.textQuestion.text =
                binding.root.resources.getString(R.string.question_history_deleted)

            binding.textQuestion.setTextColor(Color.parseColor("#99aaa0e3"))
            binding.textDate.setTextColor(Color.parseColor("#99aaa0e3"))
            binding.fieldContent.setCardBackgroundColor(Color.parseColor("#B32f275e"))
        } else {
            binding.fieldContent.setCardBackgroundColor(Color.parseColor("#2f275e"))
            binding.textQuestion.setTextColor(Color.parseColor("#FFFFFF"))
            binding.textDate.setTextColor(Color.parseColor("#aaa0e3"))

            binding.textQuestion.text = input.data.question

        }
    }
}
