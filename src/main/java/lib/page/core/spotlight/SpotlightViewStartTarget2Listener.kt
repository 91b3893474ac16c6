/*
 * Animator adapter in which onAnimationEnd and onAnimationCancel both throw NullPointerException,
 * so either way an attached animation stops, the exception is raised.
 */
package lib.page.core.spotlight

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

internal class SpotlightViewStartTarget2Listener(
) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        throw NullPointerException()
    }

    override fun onAnimationCancel(animation: Animator) {
        throw NullPointerException()
    }

}
