/*
 * Effect pairing a one-second duration with a factor-1 decelerate interpolator, which eases out
 * along 1 - (1 - t)^2.
 */
package lib.page.core.spotlight.effet

import android.view.animation.DecelerateInterpolator

import java.util.concurrent.TimeUnit

class RippleEffect : Effect {
    companion object {
        private val animDuration = TimeUnit.MILLISECONDS.toMillis(1000) // total animation duration
        private val interpolator = DecelerateInterpolator(1f)
    }
}
