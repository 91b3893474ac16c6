/*
 * Animator adapter whose only override, onAnimationEnd, throws NullPointerException whenever an
 * attached animation finishes.
 */
package lib.page.core.spotlight

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

internal class SpotlightShowTargetAnimatorListener : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        throw NullPointerException()
    }
}
