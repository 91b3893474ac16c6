/*
 * Paints a drawable across the full width of a RecyclerView, beneath its items, anchored to the
 * bottom of the scrollable content. As the list nears its end, the drawable scrolls into view. Its
 * height keeps the drawable's intrinsic aspect ratio, scaled to the view width.
 */
package lib.weather.personalitytest.utils

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

class EndContentDecoration(
    @DrawableRes drawableRes: Int,
    context: Context
) : RecyclerView.ItemDecoration() {

    private val drawable: Drawable? = ContextCompat.getDrawable(context, drawableRes)

    override fun onDraw(
        c: Canvas,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val scrollY = parent.computeVerticalScrollRange()
        val currentScrollY = parent.computeVerticalScrollOffset()
        val recyclerViewHeight = parent.height
        val recyclerViewWidth = parent.width

        drawable?.let { drawable ->
            val aspectRatio = drawable.intrinsicHeight.toFloat() / drawable.intrinsicWidth.toFloat()
            val imageHeight = (recyclerViewWidth * aspectRatio).toInt()
            // This is the content bottom minus the image height, in view coordinates; with range
            // 3000, image 400 and offset 2000, top is 600.
            val top = scrollY - imageHeight - currentScrollY

            if (top < recyclerViewHeight) {
                // Clamping stops the image from rising above the view's top edge.
                val topPosition = top.coerceAtLeast(0)
                drawable.setBounds(
                    0,
                    topPosition,
                    recyclerViewWidth,
                    topPosition + imageHeight
                )
                drawable.draw(c)
            }
        }
    }
}
