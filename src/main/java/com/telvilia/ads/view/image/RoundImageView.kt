/*
 * Rounds the corners of an image view by clipping it to an outline computed from the view's
 * current size.
 */
package com.telvilia.ads.view.image

import android.content.Context
import android.graphics.Outline
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.ImageView

/** An image view with rounded corners (6dp), styled by the given style resource. */
open class RoundImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    themeStyleResId: Int = 0
) : ImageView(context, attrs, defStyleAttr, themeStyleResId) {

    /**
     * 6dp converted to pixels, e.g. 18 px on a screen of density 3.
     */
    private val radius = 6f * context.resources.displayMetrics.density

    init {
        outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                // Uses the view's size at the moment the outline is requested, so the rounded
                // rectangle follows the laid-out bounds.
                outline.setRoundRect(0, 0, view.width, view.height, radius)
            }
        }
        // Without clipping, the outline would only shape the shadow, and the drawn image would
        // keep square corners.
        clipToOutline = true
    }
}
