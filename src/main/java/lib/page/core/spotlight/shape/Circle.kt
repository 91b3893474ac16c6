/*
 * Shape whose public companion values give 500 ms animations eased by a factor-2 decelerate curve.
 */
package lib.page.core.spotlight.shape

import android.view.animation.DecelerateInterpolator

import java.util.concurrent.TimeUnit

class Circle : Shape {
    companion object {
        val animDuration = TimeUnit.MILLISECONDS.toMillis(500)
        val decelerateInterpolator = DecelerateInterpolator(2f)
    }
}
