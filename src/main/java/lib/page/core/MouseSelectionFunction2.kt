/*
 * Binds a mouse selection observer, a selection adjustment and a shared boolean flag into a
 * one-argument function over pointer changes, and forwards each change to SelectionGesturesKt.f in
 * mode 0 or SelectionGesturesKt.b otherwise.
 */
package lib.page.core

import androidx.compose.foundation.text.selection.MouseSelectionObserver
import androidx.compose.foundation.text.selection.SelectionAdjustment
import androidx.compose.foundation.text.selection.SelectionGesturesKt
import androidx.compose.ui.input.pointer.PointerInputChange

import kotlin.jvm.internal.Ref

class MouseSelectionFunction2(
    val selectionObserver: MouseSelectionObserver,
    val mouseSelectionObserver: SelectionAdjustment,
    val selectionObserver2: Ref.BooleanRef,
    val mode: Int,
) : Function1<Any?, Any?> {
    /**
     * The argument must be a PointerInputChange, or the cast throws ClassCastException. The
     * BooleanRef is a mutable holder, so anything the callee writes into it stays visible to later
     * calls and to whoever created this function.
     */
    override fun invoke(p1: Any?): Any? {
        return when (mode) {
            0 -> SelectionGesturesKt.f(
                this.selectionObserver, this.mouseSelectionObserver, this.selectionObserver2, p1 as PointerInputChange
            )
            else -> SelectionGesturesKt.b(
                this.selectionObserver,
                this.mouseSelectionObserver,
                this.selectionObserver2,
                p1 as PointerInputChange
            )
        }
    }
}
