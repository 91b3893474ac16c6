/*
 * Stateless function object whose behaviour is chosen by kind. Some kinds work on the argument
 * directly: they turn a Sequence or Iterable into its iterator, return the argument unchanged, or
 * test it for null or for one type. The remaining kinds cast the argument and forward it to a
 * static helper in Compose, kotlinx.serialization or the app's shimmer text code, returning that
 * helper's result. An argument whose type does not match its kind throws ClassCastException.
 */
package lib.page.core

import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.SuspendAnimationKt
import androidx.compose.foundation.text.selection.SelectionRegistrarImpl
import androidx.compose.material.DismissDirection
import androidx.compose.material.DismissValue
import androidx.compose.material.SwipeToDismissKt
import androidx.compose.material.SwipeableKt
import androidx.compose.material.SwipeableState
import androidx.compose.material3.SheetDefaultsKt
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.material3.SwipeToDismissBoxKt
import androidx.compose.material3.SwipeToDismissBoxState
import androidx.compose.material3.SwipeToDismissBoxValue
import androidx.compose.runtime.snapshots.SnapshotIdSet
import androidx.compose.runtime.snapshots.SnapshotKt
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.text.TextLayoutResult
import kotlinx.serialization.SerializersCacheKt
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptorsKt
import lib.page.core.util.ShimmerTextKt
import kotlin.collections.ArraysKt
import kotlin.reflect.KClass

/** A function that dispatches on [kind] to one of several callbacks. */
class SwitchedFunction1(@JvmField val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        return when (kind) {
            // The argument must be a non-null boxed Long, and an Int throws instead of widening.
            0 -> SelectionRegistrarImpl.c(p1 as Long)
            1 -> (p1 as Sequence<*>).iterator()
            2 -> (p1 as Iterable<*>).iterator()
            // Kinds 3, 4 and 5 accept any argument, null included, because they perform no cast.
            3 -> p1
            4 -> p1 is io.bidmachine.analytics.internal.h.a_2
            // The result is a Boolean, true only for a null argument.
            5 -> p1 == null
            6 -> ArraysKt.l(null, p1)
            7 -> SerialDescriptorsKt.a(p1 as ClassSerialDescriptorBuilder)
            8 -> SerialDescriptorsKt.b(p1 as ClassSerialDescriptorBuilder)
            9 -> SerializersCacheKt.a(p1 as KClass<*>)
            10 -> SerializersCacheKt.b(p1 as KClass<*>)
            11 -> SheetDefaultsKt.b(p1 as SheetValue)
            12 -> SheetState.a(p1 as SheetValue)
            13 -> SheetState.e(p1 as SheetValue)
            14 -> ShimmerTextKt.graphicsLayerBlock(p1 as GraphicsLayerScope)
            15 -> ShimmerTextKt.onTextLayout(p1 as TextLayoutResult)
            16 -> ShimmerTextKt.overlayGraphicsLayerBlock(p1 as GraphicsLayerScope)
            17 -> SnapshotKt.d(p1 as SnapshotIdSet)
            // Kinds 18 to 20 check only the AnimationScope class at run time, since the Float and
            // AnimationVector1D type arguments are erased; the suppression above covers these
            // casts.
            18 -> SuspendAnimationKt.h(p1 as AnimationScope<Float, AnimationVector1D>)
            19 -> SuspendAnimationKt.c(p1 as AnimationScope<Float, AnimationVector1D>)
            20 -> SuspendAnimationKt.e(p1 as AnimationScope<Float, AnimationVector1D>)
            21 -> SwipeToDismissBoxKt.a(p1 as SwipeToDismissBoxValue)
            22 -> SwipeToDismissBoxKt.g(p1 as SwipeToDismissBoxValue)
            23 -> SwipeToDismissBoxKt.d(p1 as SwipeToDismissBoxValue)
            24 -> SwipeToDismissBoxState.a(p1 as SwipeToDismissBoxValue)
            25 -> SwipeToDismissKt.a(p1 as DismissValue)
            26 -> SwipeToDismissKt.b(p1 as DismissDirection)
            // Kinds 27, 28 and the default pass the argument through without a cast. The default
            // branch also covers negative kinds and anything above 28.
            27 -> SwipeableKt.a(p1)
            28 -> SwipeableKt.b(p1)
            else -> SwipeableState.c(p1)
        }
    }
}
