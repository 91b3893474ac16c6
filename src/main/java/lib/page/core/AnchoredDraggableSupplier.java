/*
 * Exposes one of two static accessors of AnchoredDraggableState as a Kotlin Function0 bound to one
 * state. Type 0 calls a and any other type calls c, and each invoke returns that call's result
 * unchanged.
 */
package lib.page.core;

import androidx.compose.foundation.gestures.AnchoredDraggableState;

import kotlin.jvm.functions.Function0;

public final class AnchoredDraggableSupplier implements Function0 {

    public final int type;
    public final AnchoredDraggableState state;

    public AnchoredDraggableSupplier(AnchoredDraggableState anchoredDraggableState, int i) {
        this.type = i;
        this.state = anchoredDraggableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.type) {
            case 0:
                return AnchoredDraggableState.a(this.state);
            default:
                return AnchoredDraggableState.c(this.state);
        }
    }
}
