/*
 * Packs a float, two objects and a kind number into a one-argument function. Its invoke passes all
 * of them, plus its argument, to a sheet, scroll, tab-indicator or animation helper chosen by
 * kind. The two shorter constructors set kind to 4 or 3 and put their arguments in the slots those
 * branches cast. For any other kind the main constructor is used, and a mismatch between kind and
 * the stored objects appears only as a cast failure when invoke runs.
 */
package lib.page.core

import androidx.compose.animation.core.AnimationScope
import androidx.compose.foundation.gestures.UpdatableAnimationState
import androidx.compose.foundation.lazy.layout.LazyLayoutScrollScope
import androidx.compose.foundation.lazy.layout.LazyLayoutScrollScopeKt
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material3.ModalBottomSheetKt
import androidx.compose.material3.SheetState
import androidx.compose.material3.TabIndicatorOffsetNode
import androidx.compose.material3.internal.DraggableAnchorsConfig
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.IntSize
import kotlin.jvm.internal.Ref

class SheetAnimationFunction : Function1<Any?, Any?> {
    val value: Float
    val first: Any?
    val second: Any?
    val kind: Int
    constructor(value: Float, first: Any?, second: Any?, kind: Int) {
        this.value = value
        this.first = first
        this.second = second
        this.kind = kind
    }

    /**
     * Kind 4 reaches the else branch, which also needs arg to be a Long.
     */
    constructor(first: UpdatableAnimationState?, value: Float, listener: Function1<*, *>?) : this(value, first, listener, 4)

    constructor(first: Placeable?, second: MeasureScope?, value: Float) : this(value, first, second, 3)

    override operator fun invoke(arg: Any?): Any? {
        return when (kind) {
            0 -> LazyLayoutScrollScopeKt.b(value, first as Ref.FloatRef?, second as LazyLayoutScrollScope?, arg as AnimationScope<*, *>?)
            1 -> ModalBottomSheetKt.p(value, first as IntSize?, second as SheetState, arg as DraggableAnchorsConfig<*>?)
            2 -> {
                val config = arg as androidx.compose.material.DraggableAnchorsConfig<*>?
                androidx.compose.material.ModalBottomSheetKt.l(value, first as ModalBottomSheetState, second as IntSize?, config)
            }
            3 -> TabIndicatorOffsetNode.b(first as Placeable?, second as MeasureScope?, value, arg as Placeable.PlacementScope?)
            else -> UpdatableAnimationState.b(first as UpdatableAnimationState?, value, second as Function1<*, *>?, arg as Long)
        }
    }
}
