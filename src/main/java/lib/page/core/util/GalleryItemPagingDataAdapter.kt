/*
 * Feeds a paged RecyclerView grid with three kinds of tile: a camera tile, image tiles, and
 * placeholder tiles for positions whose page has not loaded yet. getItemViewType turns each item
 * into a ViewType ordinal, onCreateViewHolder turns that ordinal back into a holder, and
 * onBindViewHolder casts the holder to match the same item, so these three methods must stay in
 * step. DIFF_CALLBACK lets paging updates keep image tiles matched by uri. The two constructor
 * lambdas are handed to the holders on each bind.
 */
package lib.page.core.util

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.camera.view.PreviewView
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import lib.page.core.databinding.CardSpecialBinding
import lib.page.core.databinding.LibCoreCardImageBinding

class GalleryItemPagingDataAdapter(
    private val onClickCameraItem: () -> Unit,
    private val onClickImageItem: (GalleryItem.Image) -> Unit
) : PagingDataAdapter<GalleryItem, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    companion object {

        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<GalleryItem>() {

            // Two images count as the same entry when their uri matches, even if other fields
            // differ. Any other pair, such as two camera items, must be fully equal, so a camera
            // item whose fields changed is treated as removed and re-added rather than rebound.
            override fun areItemsTheSame(oldItem: GalleryItem, newItem: GalleryItem): Boolean {
                return if (oldItem is GalleryItem.Image && newItem is GalleryItem.Image) {
                    oldItem.uri == newItem.uri
                } else oldItem == newItem
            }

            // This only runs for pairs already judged to be the same item, so an image with the
            // same uri but a different field fails here and is rebound in place.
            override fun areContentsTheSame(oldItem: GalleryItem, newItem: GalleryItem): Boolean {
                return oldItem == newItem
            }
        }
    }

    /**
     * The ordinal is the view type number passed between getItemViewType and onCreateViewHolder;
     * for example, Image is 1.
     */
    enum class ViewType {
        Camera,
        Image,
        Placeholder
    }

    override fun getItemViewType(position: Int): Int {
        // A null item is a paging placeholder for a position whose data has not loaded.
        return when (getItem(position)) {
            is GalleryItem.Camera -> ViewType.Camera.ordinal
            is GalleryItem.Image -> ViewType.Image.ordinal
            null -> ViewType.Placeholder.ordinal
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // values()[viewType] reverses the ordinal from getItemViewType, and a number outside the
        // enum throws.
        return when (ViewType.values()[viewType]) {
            ViewType.Camera -> CameraViewHolder(
                CardSpecialBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
            ViewType.Image -> ImageViewHolder(
                LibCoreCardImageBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
            // Placeholders inflate the same card layout as image tiles.
            ViewType.Placeholder -> PlaceholderViewHolder(
                LibCoreCardImageBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The casts rely on the holder having been created for the view type that this same item
        // produced.
        when (val viewType = getItem(position)) {
            is GalleryItem.Camera -> (holder as CameraViewHolder).bind(viewType, onClickCameraItem)
            is GalleryItem.Image -> (holder as ImageViewHolder).bind(viewType, onClickImageItem)
            // The cast only fixes the type; the value here is always null.
            null -> (holder as PlaceholderViewHolder).bind(viewType as GalleryItem.Image?)
        }
    }

    class ImageViewHolder(private val binding: LibCoreCardImageBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * The image load and the click handler are both set on every bind, so a recycled holder
         * shows and reports the new image, not the one it held before.
         */
        fun bind(image: GalleryItem.Image, onClickImageItem: (GalleryItem.Image) -> Unit) {
            Glide.with(binding.itemImage)
                .load(image.uri)
                .into(binding.itemImage)
            binding.root.onThrottleClick {
                onClickImageItem(image)
            }
            binding.executePendingBindings()
        }
    }

    class PlaceholderViewHolder(private val binding: LibCoreCardImageBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * This is reached only with null, so Glide gets a null model, which replaces the request
         * left from an earlier image on a recycled view.
         */
        fun bind(image: GalleryItem.Image?) {
            Glide.with(binding.itemImage)
                .load(image?.uri)
                .into(binding.itemImage)
            binding.executePendingBindings()
        }
    }

    class CameraViewHolder(private val binding: CardSpecialBinding) : RecyclerView.ViewHolder(binding.root){

        /**
         * findViewTreeLifecycleOwner walks up the view tree, so a lifecycle can only be found once
         * the card is attached; a card that is not yet attached defers the same setup to an attach
         * listener.
         */
        fun bind(item: GalleryItem.Camera, onItemClick: () -> Unit) {
            with(itemView) {
                if (isAttachedToWindow) {
                    // Without camera permission nothing is changed, and the preview keeps whatever
                    // visibility it had.
                    if (item.hasCameraPermission) {
                        // If no owner is found, the controller is still set on the preview but is
                        // not bound to a lifecycle.
                        this.findViewTreeLifecycleOwner()?.let {
                            item.lifecycleCameraController.bindToLifecycle(it)
                        }
                        // COMPATIBLE mode makes PreviewView render through a TextureView.
                        binding.cameraPreview.implementationMode =
                            PreviewView.ImplementationMode.COMPATIBLE
                        binding.cameraPreview.controller = item.lifecycleCameraController
                        binding.cameraPreview.visibility = View.VISIBLE
                    }
                } else {
                    addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                        override fun onViewAttachedToWindow(v: View?) {
                            // The listener removes itself first, so the setup runs on the first
                            // attach only.
                            removeOnAttachStateChangeListener(this)
                            if (item.hasCameraPermission) {
                                this@CameraViewHolder.itemView.findViewTreeLifecycleOwner()?.let {
                                    item.lifecycleCameraController.bindToLifecycle(it)
                                }
                                binding.cameraPreview.implementationMode =
                                    PreviewView.ImplementationMode.COMPATIBLE
                                binding.cameraPreview.controller = item.lifecycleCameraController
                                binding.cameraPreview.visibility = View.VISIBLE
                            }
                        }

                        override fun onViewDetachedFromWindow(v: View?) {
                        }
                    })
                }
            }

            // The click is set on the icon, not on the whole card, and is replaced on every bind.
            binding.itemIcon.onThrottleClick {
                onItemClick.invoke()
            }

            binding.executePendingBindings()
        }
    }
}
