/*
 * Drag callback for a text field selection handle. Each call casts its arguments to a pointer
 * change and an Offset delta, then forwards them to TextFieldSelectionState.i with the handle, the
 * state, the boolean it and two LongRef offsets whose contents persist between calls.
 */
package lib.page.core

import androidx.compose.foundation.text.Handle
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange

import kotlin.jvm.internal.Ref

class TextSelectionDragFunction(
    val showCursorHandle: Handle,
    val state: TextFieldSelectionState,
    val offsetFromFollowing: Ref.LongRef,
    val offsetFromResult: Ref.LongRef,
    val it: Boolean,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val change = p1 as PointerInputChange
        val delta = p2 as Offset
        return TextFieldSelectionState.i(
            offsetFromFollowing, state, showCursorHandle, offsetFromResult, it, change, delta
        )
    }
}
