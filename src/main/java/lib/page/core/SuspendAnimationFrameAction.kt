/*
 * Adapts SuspendAnimationKt.a into a one-argument function. invoke casts its argument to Long and
 * passes it last, after the captured result ref, target, animation, initial velocity, animation
 * state, threshold and frame callback. A null or non-Long argument fails the cast.
 */
package lib.page.core

import androidx.compose.animation.core.Animation
import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.SuspendAnimationKt

import kotlin.jvm.internal.Ref

class SuspendAnimationFrameAction(val resultRef: Ref.ObjectRef<AnimationState<Any, AnimationVector>?>?, val target: Any?, val animation: Animation<Any, AnimationVector>, val initialVelocity: AnimationVector?, val animationState: AnimationState<Any, AnimationVector>?, val threshold: Float, val onFrame: Function1<AnimationScope<Any, AnimationVector>, Unit>?): Function1<Any?, Any?>  {
    override fun invoke(p1: Any?): Any? = (p1 as Long).let {
        SuspendAnimationKt.a(resultRef, target, animation, initialVelocity, animationState, threshold, onFrame, it)
    }
}
