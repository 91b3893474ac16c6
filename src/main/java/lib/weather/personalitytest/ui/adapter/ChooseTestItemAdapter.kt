/*
 * Renders a mixed list of ChooseTestItem rows in three layouts chosen by the item's
 * ChooseTestType: test entries, category headers and a custom entry. The type's ordinal serves as
 * the view type and is turned back into the enum when a holder is created. onBindViewHolder then
 * dispatches on the holder class. Test rows pass the tapped item to onClickItem, the custom row
 * calls onClickCustom, and headers get a no-op handler.
 */
package lib.weather.personalitytest.ui.adapter

import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import lib.page.core.util.CLog
import lib.weather.databinding.ItemTestChooseBinding
import lib.weather.databinding.ItemTestCustomBinding
import lib.weather.databinding.ItemTestHeaderBinding
import lib.weather.personalitytest.data.ChooseTestItem
import lib.weather.personalitytest.data.ChooseTestType

class ChooseTestItemAdapter(
    private val onClickItem: (ChooseTestItem) -> Unit,
    private val onClickCustom: () -> Unit
) :
    ListAdapter<ChooseTestItem, RecyclerView.ViewHolder>(object :
        DiffUtil.ItemCallback<ChooseTestItem>() {
        override fun areItemsTheSame(
            oldItem: ChooseTestItem,
            newItem: ChooseTestItem
        ): Boolean {
            // Items whose test is null all share a null id, so any two such rows, for example two
            // category headers, count as the same item and are then told apart only by equality.
            return oldItem.test?.id == newItem.test?.id
        }

        override fun areContentsTheSame(
            oldItem: ChooseTestItem,
            newItem: ChooseTestItem
        ): Boolean {
            return oldItem == newItem
        }
    }) {


    override fun getItemViewType(position: Int): Int {
        CLog.e("DEVLOG", "item ${getItem(position)}")
        // The enum ordinal doubles as the view type, and onCreateViewHolder maps it back through
        // values(), so both sides stay consistent as long as they use the same enum.
        return getItem(position).type.ordinal
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return when (ChooseTestType.values()[viewType]) {
            ChooseTestType.TEST -> ItemTestChooseBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ).let { TestViewHolder(it, onClickItem) }
            // Category headers get a click handler that does nothing
            ChooseTestType.CATEGORY -> ItemTestHeaderBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ).let { CategoryViewHolder(it) { } }
            ChooseTestType.CUSTOM -> ItemTestCustomBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ).let { CustomViewHolder(it, onClickCustom) }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The custom row's bind takes no item, because its layout receives only the callback.
        when (holder) {
            is TestViewHolder -> holder.bind(getItem(position))
            is CategoryViewHolder -> holder.bind(getItem(position))
            is CustomViewHolder -> holder.bind()
        }
    }

    class TestViewHolder(
        val binding: ItemTestChooseBinding,
        val onClickItem: (ChooseTestItem) -> Unit
    ) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(test: ChooseTestItem) {
            binding.run {
                item = test
                this.onClickItem = this@TestViewHolder.onClickItem

                executePendingBindings()
            }
        }
    }

    class CategoryViewHolder(
        val binding: ItemTestHeaderBinding,
        val onClickItem: (ChooseTestItem) -> Unit
    ) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(test: ChooseTestItem) {
            binding.run {
                item = test
                this.onClickItem = this@CategoryViewHolder.onClickItem

                executePendingBindings()
            }
        }
    }

    class CustomViewHolder(
        val binding: ItemTestCustomBinding,
        val onClickCustom: () -> Unit
    ) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind() {
            binding.run {
                // Dim the view while it is pressed
                root.setOnTouchListener { view, event ->
                    when (event.action) {
                        // DOWN dims the row to 0.6 alpha. UP and CANCEL both restore 1, so a
                        // cancelled press does not leave the row dimmed.
                        MotionEvent.ACTION_DOWN -> view.alpha = 0.6f
                        MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> view.alpha = 1f
                    }
                    // Returning false leaves the touch event unconsumed, so the view's own click
                    // handling still runs after the alpha change.
                    false
                }
                this.onClickCustom = this@CustomViewHolder.onClickCustom

                executePendingBindings()
            }
        }
    }


}
