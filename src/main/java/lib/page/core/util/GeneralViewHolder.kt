/*
 * Generic holder that binds list items into any data binding layout. create inflates the layout
 * and sets the view model variable once, and bind sets the item variable each time the holder is
 * bound.
 */
package lib.page.core.util

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.RecyclerView

open class GeneralViewHolder<DATA>(val binding: ViewDataBinding) :
    RecyclerView.ViewHolder(binding.root) {

    companion object {
        fun <DATA> create(
            parent: ViewGroup,
            @LayoutRes layout: Int,
            viewModel: ViewModel
        ): GeneralViewHolder<DATA> {
            // The view model is set once per holder, so every item later bound to this holder
            // shares it.
            val binding =
                DataBindingUtil.inflate<ViewDataBinding>(
                    LayoutInflater.from(parent.context),
                    layout,
                    parent,
                    false
                )
            // data binding variable id of the view model
            binding.setVariable(30, viewModel)
            // setVariable returns false, with no error, when the layout declares no variable with
            // that id.
            return GeneralViewHolder<DATA>(binding)
        }
    }

    open fun bind(item: DATA) {
        // data binding variable id of the item
        binding.setVariable(4, item)
        CLog.e("Bind : item " + item.toString())
        // This flushes the binding now rather than on the next frame, so a recycled view shows the
        // new item before it is laid out.
        binding.executePendingBindings()
    }
}
