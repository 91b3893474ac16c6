/*
 * Animator adapter whose only override, onAnimationEnd, throws NullPointerException each time an
 * animation it listens to ends.
 */
package lib.page.core.spotlight

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

internal class SpotlightFinishAnimatorListener : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        throw NullPointerException()
    }
}
