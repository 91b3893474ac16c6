/*
 * Wraps an AnchoredDraggableState as a no-argument Kotlin function, so a static call on the state
 * runs only when invoke() is called. The kind picks which of three calls runs.
 */
package lib.page.core;

import androidx.compose.material3.internal.AnchoredDraggableState;

import kotlin.jvm.functions.Function0;

public final class AnchoredDraggableLazyValue implements Function0 {
    public final int kind;
    public final AnchoredDraggableState state;

    public AnchoredDraggableLazyValue(AnchoredDraggableState anchoredDraggableState, int kind) {
        this.kind = kind;
        this.state = anchoredDraggableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Object value;
        // Kinds 0 and 1 pick their own calls; every other value, including 2, reaches the default
        // branch.
        switch (this.kind) {
            case 0:
                value = AnchoredDraggableState.a(this.state);
                break;
            case 1:
                value = AnchoredDraggableState.f(this.state);
                break;
            default:
                value = AnchoredDraggableState.c(this.state);
                break;
        }
        return value;
    }
}
