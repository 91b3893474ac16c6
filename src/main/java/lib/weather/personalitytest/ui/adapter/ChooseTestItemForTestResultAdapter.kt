/*
 * Lists ChooseTestItem rows in one layout and binds each item, together with the shared
 * onClickItem callback, into the row through data binding. The diff treats rows with the same test
 * id as the same item and redraws them when the items are unequal; rows whose test is null all
 * match one another by id.
 */
package lib.weather.personalitytest.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import lib.weather.databinding.ItemTestForTestResultBinding
import lib.weather.personalitytest.data.ChooseTestItem

class ChooseTestItemForTestResultAdapter(
    private val onClickItem: (ChooseTestItem) -> Unit
) :
    ListAdapter<ChooseTestItem, ChooseTestItemForTestResultAdapter.ViewHolder>(object :
        DiffUtil.ItemCallback<ChooseTestItem>() {
        override fun areItemsTheSame(
            oldItem: ChooseTestItem,
            newItem: ChooseTestItem
        ): Boolean {
            return oldItem.test?.id == newItem.test?.id
        }

        override fun areContentsTheSame(
            oldItem: ChooseTestItem,
            newItem: ChooseTestItem
        ): Boolean {
            return oldItem == newItem
        }
    }) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ItemTestForTestResultBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        ).let { ViewHolder(it, onClickItem) }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val curChooseTestItem = getItem(position)

        holder.bind(curChooseTestItem)
    }

    class ViewHolder(
        private val binding: ItemTestForTestResultBinding,
        private val onClickItem: (ChooseTestItem) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(chooseTestItem: ChooseTestItem) {
            binding.run {
                item = chooseTestItem
                this.onClickItem = this@ViewHolder.onClickItem

                // Applies the new item at once, so a recycled row does not briefly show the
                // previous item.
                executePendingBindings()
            }
        }
    }
}
