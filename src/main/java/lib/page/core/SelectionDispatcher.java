/*
 * Adapts a SelectionManager to a one-argument function, where kind chooses which static helper
 * receives the manager and the argument. Kind 0 goes to SelectionContainerKt.g with a
 * DisposableEffectScope, and every other kind goes to a SelectionManager helper whose argument
 * type depends on the kind.
 */
package lib.page.core;

import androidx.compose.foundation.text.selection.Selection;
import androidx.compose.foundation.text.selection.SelectionContainerKt;
import androidx.compose.foundation.text.selection.SelectionManager;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.ui.focus.FocusState;
import androidx.compose.ui.layout.LayoutCoordinates;

import kotlin.jvm.functions.Function1;

public final class SelectionDispatcher implements Function1 {
    public final SelectionManager selectionManager;
    /**
     * Argument type by kind: Long for 1, 2 and any value below 0 or above 7; LayoutCoordinates for
     * 3 and 6; FocusState for 4; Boolean for 5; Selection for 7.
     */
    public final int kind;

    public SelectionDispatcher(SelectionManager manager, int kind) {
        this.kind = kind;
        this.selectionManager = manager;
    }

    /**
     * Returns whatever the chosen helper returns. A value of the wrong type throws
     * ClassCastException at the cast, before the helper is reached.
     */
    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 0:
                return SelectionContainerKt.g(
                    selectionManager, 
                    (DisposableEffectScope) value
                );
            case 1:
                return SelectionManager.l(
                    selectionManager,
                    (Long) value
                );
            case 2:
                return SelectionManager.n(
                    selectionManager,
                    (Long) value
                );
            case 3:
                return SelectionManager.b(selectionManager, (LayoutCoordinates) value);
            case 4:
                return SelectionManager.m(selectionManager, (FocusState) value);
            case 5:
                return SelectionManager.c(
                    selectionManager,
                    (Boolean) value
                );
            case 6:
                return SelectionManager.k(selectionManager, (LayoutCoordinates) value);
            case 7:
                return SelectionManager.o(selectionManager, (Selection) value);
            // Covers 8 and every unlisted kind, each of which casts the value to Long.
            default:
                return SelectionManager.d(
                    selectionManager,
                    (Long) value
                );
        }
    }

}
