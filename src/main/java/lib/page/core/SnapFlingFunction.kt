/*
 * Receives each frame's AnimationScope during a snap fling and forwards it, together with the
 * starting velocity, the shared velocity holder, the scroll scope and the step callback, to a
 * helper. Subtag 0 selects a and any other value selects b. Because velocityRef is a mutable Ref
 * box, a value written to it during one frame is still there for later frames.
 */
package lib.page.core

import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.gestures.ScrollScope
import kotlin.jvm.internal.Ref

/** Animation step callback of a snap fling; [subtag] picks which of two step handlers runs. */
class SnapFlingFunction(
    val initialVelocity: Float,
    val velocityRef: Ref.FloatRef,
    val scrollScope: ScrollScope,
    val onStep: Function1<Float, Unit>,
    val subtag: Int,
) : Function1<Any, Any> {
    override fun invoke(p1: Any): Any {
        @Suppress("UNCHECKED_CAST")
        val scope = (p1 as AnimationScope<Float, AnimationVector1D>)
        when (subtag) {
            0 -> return androidx.compose.foundation.gestures.snapping.a(initialVelocity, velocityRef, scrollScope, onStep, scope)
            else -> return androidx.compose.foundation.gestures.snapping.b(initialVelocity, velocityRef, scrollScope, onStep, scope)
        }
    }
}
