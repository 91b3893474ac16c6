/*
 * Glide listener for the fragment's main image: a failed load resets imgMain's height to
 * WRAP_CONTENT, and both callbacks return false so Glide still updates the target.
 */
package lib.weather.delivery.delivery.view

import android.graphics.drawable.Drawable
import android.widget.LinearLayout
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class ImgMainLoadListener(private val fragment: DeliveryIdiomFragment) : RequestListener<Drawable> {

    /**
     * The cast requires imgMain's parent to be a LinearLayout.
     */
    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>,
        isFirstResource: Boolean
    ): Boolean {
        (fragment.binding.imgMain.layoutParams as LinearLayout.LayoutParams).height =
            LinearLayout.LayoutParams.WRAP_CONTENT
        return false
    }

    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: Target<Drawable>?,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        // False lets Glide set the drawable on the target as usual.
        return false
    }
}
