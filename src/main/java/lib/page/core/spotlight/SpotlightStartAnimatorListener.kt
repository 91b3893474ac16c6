/*
 * Animator adapter overriding both onAnimationStart and onAnimationEnd, each of which throws
 * NullPointerException, so the exception is raised as soon as an attached animation starts.
 */
package lib.page.core.spotlight

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

internal class SpotlightStartAnimatorListener(
) : AnimatorListenerAdapter() {

    override fun onAnimationStart(animation: Animator) {
        throw NullPointerException()
    }

    override fun onAnimationEnd(animation: Animator) {
        throw NullPointerException()
    }

}
