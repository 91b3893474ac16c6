/*
 * Wraps two mutable long references and a text field selection state into a no-argument function
 * that, depending on mode, forwards all three to one of four static functions on
 * TextFieldSelectionState.
 */
package lib.page.core

import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import kotlin.jvm.internal.Ref

class SelectionAction(val startOffset: Ref.LongRef, val selectionState: TextFieldSelectionState, val endOffset: Ref.LongRef, val mode: Int) : () -> Any? {
    /**
     * The secondary constructor takes the end offset before the selection state and reorders them
     * for the primary one.
     */
    constructor(
        startOffset: Ref.LongRef,
        endOffset: Ref.LongRef,
        selectionState: TextFieldSelectionState,
        mode: Int
    ) : this(startOffset, selectionState, endOffset, mode)

    override fun invoke(): Any? {
        // Modes 0, 1 and 2 each pick their own function, and any other value, negative included,
        // falls to the last.
        return when (mode) {
            0 -> TextFieldSelectionState.f(startOffset, selectionState, endOffset)
            1 -> TextFieldSelectionState.e(startOffset, selectionState, endOffset)
            2 -> TextFieldSelectionState.h(startOffset, selectionState, endOffset)
            else -> TextFieldSelectionState.j(startOffset, selectionState, endOffset)
        }
    }
}
