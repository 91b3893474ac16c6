/*
 * Each animator frame copies the animated float into the BorderTraceAnimationView's progress, sets
 * its fade alpha and redraws it; the shared counter is only read here, and it decides whether the
 * fade applies.
 */
package lib.page.core

import android.animation.ValueAnimator
import kotlin.jvm.internal.Ref
import lib.page.core.ui.BorderTraceAnimationView

class BorderTraceUpdateListener(
    val borderView: BorderTraceAnimationView,
    val threshold:Int,
    val counter: Ref.IntRef,
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        borderView.started=true
        val value=animation.animatedValue as Float
        borderView.progress = value
        // Fade out over the last 20% once the counter has reached the threshold
        val fadeStart = 0.8f
        // A negative threshold turns the fade off, so alpha stays 1.
        val alpha = if (threshold >= 0 && counter.element >= threshold && value >= fadeStart) {
            // At value 0.9 the fraction is (0.9 - 0.8) / 0.2 = 0.5, so alpha is 0.5.
            val fraction = (value - fadeStart) / 0.2f
            1f - fraction
        } else {
            1f
        }
        borderView.fadeAlpha = alpha
        borderView.invalidate()
    }
}
