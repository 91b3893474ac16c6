/*
 * Lists test types and passes the tapped one to the callback given to the constructor. Each holder
 * gets that callback once at creation and attaches it to the binding on every bind, together with
 * the item. Rows are matched by id and compared by equality. There is no payload, so any change to
 * a type rebinds its whole row.
 */
package lib.weather.personalitytest.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import lib.weather.databinding.ItemTestBinding
import lib.weather.personalitytest.data.TestType

class TestAdapter(
    val onClickItem: (TestType) -> Unit
) :
    ListAdapter<TestType, TestAdapter.TestViewHolder>(TestDiffUtil()) {

    class TestViewHolder(val binding: ItemTestBinding, val onClickItem: (TestType) -> Unit) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(testType: TestType) {
            binding.testType = testType
            binding.onClickItem = onClickItem
            // Applies the bindings immediately, so a recycled row shows the new type at once.
            binding.executePendingBindings()
        }

    }

    class TestDiffUtil : DiffUtil.ItemCallback<TestType>() {
        override fun areContentsTheSame(oldItem: TestType, newItem: TestType): Boolean {
            return oldItem == newItem
        }

        override fun areItemsTheSame(oldItem: TestType, newItem: TestType): Boolean {
            // Matching by id lets a changed type keep its row and animate as an update rather than
            // a removal and insertion.
            return oldItem.id == newItem.id
        }
    }

    override fun onBindViewHolder(holder: TestViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TestViewHolder {
        return TestViewHolder(
            ItemTestBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            onClickItem
        )
    }
}
