/*
 * Loads a gallery photo by URL with Glide and stores the result as the activity's root drawable.
 * It shows the photo on the root background only while the weather image background is hidden.
 */
package lib.weather.main

import android.graphics.drawable.Drawable
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import lib.page.core.buildWithInt
import lib.page.core.gallery.GalleryData
import lib.page.core.util.CLog

internal suspend fun MainActivity.loadMyPhotoBackground(data: GalleryData) {
    val url = data.url

    CLog.d(buildWithInt(this.binding.fieldRoot.width, "Url : ", url, ", width : ", ", mWidth  :").append(this.binding.fieldRoot.measuredWidth).toString())

    Glide.with(this).asDrawable().load(url).into(
        object : CustomTarget<Drawable?>() {
            override fun onResourceReady(
                resource: Drawable,
                transition: Transition<in Drawable?>?
            ) {
                // Stored before the visibility check, so the drawable is kept even when it is not
                // shown.
                rootDrawable = resource

                if (binding.imgBackground.visibility != View.VISIBLE) {
                    // Skips the swap and the Ken Burns restart when the same drawable is already
                    // on screen.
                    if (binding.rootBackground.currentImageView?.drawable != rootDrawable) {
                        binding.rootBackground.setImageDrawable(resource)
                        applyKenBurnsState()
                    }
                }
            }

            override fun onLoadCleared(placeholder: Drawable?) {
            }
        }
    )
}
