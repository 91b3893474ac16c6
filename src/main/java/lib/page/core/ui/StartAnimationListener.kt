/*
 * Counts animation repeats in a shared IntRef. On end, it marks the view finished and transparent
 * and invalidates it, so the view's onDraw stops drawing the border and trail.
 */
package lib.page.core.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

import kotlin.jvm.internal.Ref

internal class StartAnimationListener(
    private val repeatCounter: Ref.IntRef,
    private val view: BorderTraceAnimationView
) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        view.finished = true
        view.alpha = 0f
        view.invalidate()
    }

    override fun onAnimationRepeat(animation: Animator) {
        repeatCounter.element++
    }
}
