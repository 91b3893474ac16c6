/*
 * Effect whose companion holds a zero-millisecond duration and a single shared, public linear
 * interpolator.
 */
package lib.page.core.spotlight.effet

import android.view.animation.LinearInterpolator

import java.util.concurrent.TimeUnit

class EmptyEffect : Effect {
    companion object {
        private val animDuration = TimeUnit.MILLISECONDS.toMillis(0)

        val linearInterpolator = LinearInterpolator()
    }
}
