/*
 * Animator listener that ends the pager's fake drag when the hint animation finishes.
 */
package lib.weather.main

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import androidx.viewpager2.widget.ViewPager2

// 애니메이션 종료를 감지하여 Fake Drag 종료
internal class MainActivityPagingHintListener(
    private val pager: ViewPager2
) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        // Ends the drag only if one is still active.
        if (pager.isFakeDragging) {
            pager.endFakeDrag()
        }
    }
}
