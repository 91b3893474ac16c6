/*
 * Adapts one stored State into a three-argument Kotlin function, so it can be passed wherever a
 * Function3 is expected. The kind fixed at construction decides which static BackdropScaffoldKt or
 * TransformableStateKt call each invoke forwards to, with the state as the first argument.
 */
package lib.page.core;

import androidx.compose.foundation.gestures.TransformableStateKt;
import androidx.compose.material.BackdropScaffoldKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.unit.Constraints;

import kotlin.jvm.functions.Function3;

public final class BackdropScaffoldLambda implements Function3 {
    /** Selects which call invoke makes. */
    public final int kind;
    /**
     * Never reassigned, so every invoke passes the same State.
     */
    public final State state;

    public BackdropScaffoldLambda(State state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        switch (this.kind) {
            case 0:
                // Kinds 0 and 1 need a MeasureScope, a Measurable and Constraints, and any other
                // argument type throws ClassCastException.
                return BackdropScaffoldKt.d(this.state, (MeasureScope) p0, (Measurable) p1, (Constraints) p2);
            case 1:
                return BackdropScaffoldKt.k(this.state, (MeasureScope) p0, (Measurable) p1, (Constraints) p2);
            default:
                // Every kind other than 0 or 1 lands here, negatives included, so the arguments
                // must then be a Float, an Offset and a Float.
                return TransformableStateKt.a(this.state, (Float) p0, (Offset) p1, (Float) p2);
        }
    }
}
