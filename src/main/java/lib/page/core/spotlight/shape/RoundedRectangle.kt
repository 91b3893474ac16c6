/*
 * Shape with the same public values as Circle, a 500 ms duration and a factor-2 decelerate
 * interpolator, held as separate instances.
 */
package lib.page.core.spotlight.shape

import android.view.animation.DecelerateInterpolator

import java.util.concurrent.TimeUnit

class RoundedRectangle : Shape {
    companion object {
        val animDuration = TimeUnit.MILLISECONDS.toMillis(500)
        val decelerateInterpolator = DecelerateInterpolator(2f)
    }
}
