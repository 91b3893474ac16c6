package lib.page.core.gallery

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import lib.page.core.databinding.LayoutCameraItemBinding
import lib.page.core.databinding.LayoutPhotoItemBinding

/**
 * Photo grid of the picker: the "camera" header item becomes the camera tile, every other item is
 * a content uri shown as a photo tile. Taps go to the shared GalleryViewModel.
 */
class GalleryPagingDataAdapter(private val viewModel: GalleryViewModel) :
    PagingDataAdapter<String, GalleryPagingDataAdapter.ViewHolder>(DIFF) {

    class ViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemViewType(position: Int): Int =
        if (peek(position) == CAMERA) TYPE_CAMERA else TYPE_PHOTO

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding: ViewDataBinding = if (viewType == TYPE_CAMERA) {
            LayoutCameraItemBinding.inflate(inflater, parent, false)
        } else {
            LayoutPhotoItemBinding.inflate(inflater, parent, false)
        }
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        when (val binding = holder.binding) {
            is LayoutCameraItemBinding -> {
                binding.setVm(viewModel)
                binding.setData(item)
            }
            is LayoutPhotoItemBinding -> {
                binding.setVm(viewModel)
                binding.setData(item)
            }
        }
        holder.binding.executePendingBindings()
    }

    companion object {
        const val CAMERA = "camera"
        private const val TYPE_CAMERA = 0
        private const val TYPE_PHOTO = 1

        private val DIFF = object : DiffUtil.ItemCallback<String>() {
            override fun areItemsTheSame(oldItem: String, newItem: String) = oldItem == newItem
            override fun areContentsTheSame(oldItem: String, newItem: String) = oldItem == newItem
        }
    }
}
