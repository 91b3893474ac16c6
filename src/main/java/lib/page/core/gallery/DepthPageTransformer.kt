/*
 * ViewPager2 transformer for a depth effect. Pages leaving to the left slide normally, while the
 * page coming from the right stays fixed behind them, fading and growing as it approaches the
 * centre. ViewPager2 calls transformPage for each attached page with its offset, where 0 means
 * centred and -1 or 1 means one full page to either side.
 */
package lib.page.core.gallery

import android.os.Build
import android.view.View
import androidx.annotation.RequiresApi
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs

class DepthPageTransformer : ViewPager2.PageTransformer {
    /**
     * Smallest scale, reached by a page one full width to the right (position 1).
     */
    private val MIN_SCALE = 0.75f

    /**
     * translationZ is only available from Lollipop onward.
     */
    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    override fun transformPage(view: View, position: Float) {
        val pageWidth = view.width

        when {
            // Pages more than one width away are simply hidden.
            position < -1 -> {
                view.alpha = 0F
            }
            position <= 0 -> {
                // Views get reused, so each property set in the other branch is reset here.
                view.alpha = 1F
                view.translationX = 0F
                view.translationZ = 0F
                view.scaleX = 1F
                view.scaleY = 1F

            }
            position <= 1 -> {
                view.alpha = 1 - position
                // This cancels the page's natural slide so it stays in place. For example, with
                // position 0.5 and width 1000: translationX is -500, alpha is 0.5 and the scale is
                // 0.75 + 0.25 × 0.5 = 0.875.
                view.translationX = pageWidth * -position
                // A negative Z draws this page beneath the one sliding out over it.
                view.translationZ = -1F
                val scaleFactor = (MIN_SCALE + (1 - MIN_SCALE) * (1 - abs(position)))
                view.scaleX = scaleFactor
                view.scaleY = scaleFactor
            }
            else -> {
                view.alpha = 0F
            }
        }
    }
}
