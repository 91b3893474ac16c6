/*
 * Target's nested Builder keeps private mutable defaults in a companion shared by every Builder:
 * center at (0, 0), shape from Circle.decelerateInterpolator, and effect from
 * EmptyEffect.linearInterpolator.
 */
package lib.page.core.spotlight

import android.graphics.PointF
import lib.page.core.spotlight.effet.EmptyEffect
import lib.page.core.spotlight.shape.Circle

class Target {

    class Builder {
        companion object {
            private var center = PointF(0.0f, 0.0f)
            private var shape = Circle.decelerateInterpolator
            private var effect = EmptyEffect.linearInterpolator
        }
    }

}
