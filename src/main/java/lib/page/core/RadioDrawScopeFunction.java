/*
 * Draws through one of two RadioButtonKt methods, passing both captured State objects and the
 * DrawScope it is invoked with. An $arity of 0 picks the material3 version and any other value
 * picks the material version. The two states go to either method as given and in the same order.
 */
package lib.page.core;

import androidx.compose.material3.RadioButtonKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.drawscope.DrawScope;

import kotlin.jvm.functions.Function1;

public final class RadioDrawScopeFunction implements Function1 {
    // Index of the call this instance makes.
    public final int $arity;
    public final State firstState;
    public final State secondState;

    public RadioDrawScopeFunction(State state, State state2, int i) {
        this.$arity = i;
        this.firstState = state;
        this.secondState = state2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        DrawScope scope = (DrawScope) obj;
        switch (this.$arity) {
            case 0:
                return RadioButtonKt.a(this.firstState, this.secondState, scope);
            default:
                return androidx.compose.material.RadioButtonKt.b(this.firstState, this.secondState, scope);
        }
    }
}
