/*
 * Wraps a MouseSelectionObserver as a Function1 over PointerInputChange. Each change goes to
 * SelectionGesturesKt.g for variant 0 and to SelectionGesturesKt.a for any other value, and that
 * call's result is returned.
 */
package lib.page.core;

import androidx.compose.foundation.text.selection.MouseSelectionObserver;
import androidx.compose.foundation.text.selection.SelectionGesturesKt;
import androidx.compose.ui.input.pointer.PointerInputChange;

import kotlin.jvm.functions.Function1;

public final class MouseSelectionFunction implements Function1 {
    public final MouseSelectionObserver observer;
    public final int variant;

    /**
     * The argument must be a PointerInputChange, or the cast throws ClassCastException.
     */
    @Override
    public final Object invoke(Object object) {
        switch (this.variant) {
            case 0:
                return SelectionGesturesKt.g(this.observer, (PointerInputChange) object);
            default:
                return SelectionGesturesKt.a(this.observer, (PointerInputChange) object);
        }
    }

    public MouseSelectionFunction(MouseSelectionObserver mouseSelectionObserver, int variant) {
        this.variant = variant;
        this.observer = mouseSelectionObserver;
    }
}
