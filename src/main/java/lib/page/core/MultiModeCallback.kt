/*
 * Holds one flag and four untyped values and, when called with one argument, forwards them to one
 * of three static targets: MenuKt.c, NavControllerImpl.o or TextFieldSelectionState.o. Each
 * constructor fixes the selector at 0, 1 or 2 and may reorder its parameters into the slots first
 * to fourth. invoke's casts line up only with the slot order that constructor wrote. Since the
 * primary constructor is private, the else branch serves only selector 2.
 */
package lib.page.core

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.text.Handle
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.compose.material3.MenuKt
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.navigation.NavBackStackEntry
import androidx.navigation.internal.NavControllerImpl
import kotlin.jvm.internal.Ref

/** SAM / selector-dispatched function wrapper. [selector] picks which body to run. */
class MultiModeCallback private constructor(
    val selector: Int,
    val flag: Boolean,
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
) : (Any?) -> Any? {

    /**
     * The parameters are stored as firstRef, selectionState, handle, secondRef rather than in
     * declaration order, and the else branch in invoke depends on that order.
     */
    constructor(
        handle: Handle,
        selectionState: TextFieldSelectionState,
        firstRef: Ref.LongRef,
        secondRef: Ref.LongRef,
        flag: Boolean,
    ) : this(2, flag, firstRef, selectionState, handle, secondRef)

    constructor(
        firstRef: Ref.BooleanRef,
        secondRef: Ref.BooleanRef,
        navController: NavControllerImpl,
        flag: Boolean,
        entries: ArrayDeque<*>,
    ) : this(1, flag, firstRef, secondRef, navController, entries)

    constructor(
        flag: Boolean,
        transitionState: MutableTransitionState<*>,
        mutableState: MutableState<*>,
        firstState: State<*>,
        secondState: State<*>,
    ) : this(0, flag, transitionState, mutableState, firstState, secondState)

    override fun invoke(p1: Any?): Any? {
        when (selector) {
            0 -> {
                val scope = p1 as GraphicsLayerScope
                return MenuKt.c(flag, first as MutableTransitionState<*>, second as MutableState<*>, third as State<*>, fourth as State<*>, scope)
            }
            1 -> {
                val it = p1 as NavBackStackEntry
                return NavControllerImpl.o(first as Ref.BooleanRef, second as Ref.BooleanRef, third as NavControllerImpl, flag, fourth as ArrayDeque<*>, it)
            }
            else -> {
                // The argument must be a boxed Offset, and the flag is passed between the
                // selection state and the handle.
                val it = p1 as Offset
                return TextFieldSelectionState.o(first as Ref.LongRef, second as TextFieldSelectionState, flag, third as Handle, fourth as Ref.LongRef, it)
            }
        }
    }
}
