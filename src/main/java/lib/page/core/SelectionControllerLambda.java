/*
 * Wraps a SelectionController as a no-argument function. Each invoke returns
 * SelectionController.b, a or c applied to it, for kind 0, kind 1 and any other value
 * respectively.
 */
package lib.page.core;

import androidx.compose.foundation.text.modifiers.SelectionController;

import kotlin.jvm.functions.Function0;

public final class SelectionControllerLambda implements Function0 {
    /** Selects which call invoke makes. */
    public final int kind;
    /**
     * Never reassigned, so every invoke targets the same controller.
     */
    public final SelectionController state;

    public SelectionControllerLambda(SelectionController selectionController, int kind) {
        this.kind = kind;
        this.state = selectionController;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return SelectionController.b(this.state);
            case 1:
                return SelectionController.a(this.state);
            default:
                return SelectionController.c(this.state);
        }
    }
}
