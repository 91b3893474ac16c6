/*
 * Effect whose private companion values pair a one-second duration with a linear interpolator, so
 * progress advances evenly.
 */
package lib.page.core.spotlight.effet

import android.view.animation.LinearInterpolator

import java.util.concurrent.TimeUnit

class FlickerEffect : Effect {
    companion object {
        private val animDuration = TimeUnit.MILLISECONDS.toMillis(1000) // total animation duration
        private val interpolator = LinearInterpolator()

    }
}
