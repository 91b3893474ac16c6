/*
 * Nests a Builder whose private companion holds defaults: a target duration of one second (1000
 * ms) and a DecelerateInterpolator with factor 2.
 */
package lib.page.core.spotlight

import android.view.animation.DecelerateInterpolator
import android.view.animation.Interpolator
import java.util.concurrent.TimeUnit

class Spotlight {
    class Builder {

        companion object{
            private val TARGET_DURATION: Long = TimeUnit.SECONDS.toMillis(1)
            private val TARGET_INTERPOLATOR: Interpolator = DecelerateInterpolator(2f)
        }

    }

    companion object{

    }

}
