/*
 * Function1 that pairs one stored Compose State with the argument it receives and calls a static
 * helper chosen by kind. Kind 0, and any value above 4 or below 0, takes a DrawScope. Kinds 1 and
 * 3 take an Offset. Kinds 2 and 4 take a Float that is unboxed to a float.
 */
package lib.page.core;

import androidx.compose.foundation.gestures.Draggable2DKt;
import androidx.compose.foundation.gestures.DraggableKt;
import androidx.compose.foundation.gestures.Scrollable2DStateKt;
import androidx.compose.foundation.gestures.ScrollableStateKt;
import androidx.compose.material.SwitchKt;
import androidx.compose.material3.DefaultSingleRowTopAppBarOverride;
import androidx.compose.runtime.State;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.graphics.drawscope.DrawScope;

import kotlin.jvm.functions.Function1;

public final class GestureStateFunction implements Function1 {

    // Selects which gesture or drawing callback is invoked.
    public final int kind;
    public final State state;

    public GestureStateFunction(State state, int i) {
        this.kind = i;
        this.state = state;
    }

    @Override
    public final Object invoke(Object v) {
        // For example, kind 2 invoked with 3.5f calls DraggableKt.a(state, 3.5f), and kind 5 calls
        // SwitchKt.g with a DrawScope.
        switch (this.kind) {
            case 0:
                return DefaultSingleRowTopAppBarOverride.e(this.state, (DrawScope) v);
            case 1:
                return Draggable2DKt.b(this.state, (Offset) v);
            case 2:
                return DraggableKt.a(this.state, ((Float) v).floatValue());
            case 3:
                return Scrollable2DStateKt.a(this.state, (Offset) v);
            case 4:
                return ScrollableStateKt.a(this.state, ((Float) v).floatValue());
            default:
                return SwitchKt.g(this.state, (DrawScope) v);
        }
    }
}
