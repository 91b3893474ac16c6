/*
 * Data binding adapter for the load_image attribute: Glide loads the url into the ImageView,
 * center-cropped and given rounded corners of radius 8.
 */
package lib.page.core.gallery

import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions

object GalleryBindingAdapter {
    @BindingAdapter("load_image")
    @JvmStatic
    fun loadImage(view: ImageView, url: String?) {
        // Crop runs before rounding, so the corners are cut from the already cropped image.
        Glide.with(view.context)
            .load(url)
            .apply(
                RequestOptions().transform(
                    CenterCrop(),
                    RoundedCorners(8)
                )
            )
            .into(view)
    }
}
