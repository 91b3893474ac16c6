/*
 * A graphics-layer block for a backdrop scaffold. It keeps a progress value and a State, and on
 * each invoke hands them with the GraphicsLayerScope to one of two BackdropScaffoldKt functions,
 * chosen by kind.
 */
package lib.page.core;

import androidx.compose.material.BackdropScaffoldKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.GraphicsLayerScope;

import kotlin.jvm.functions.Function1;

public final class BackdropLayerBlock implements Function1 {
    public final int kind;
    public final float progress;
    public final State state;

    public BackdropLayerBlock(float progress, int kind, State state) {
        this.kind = kind;
        this.progress = progress;
        this.state = state;
    }

    @Override
    public final Object invoke(Object graphicsLayerScope) {
        GraphicsLayerScope _graphicsLayerScope = (GraphicsLayerScope) graphicsLayerScope;
        // Kind 0 calls BackdropScaffoldKt.p, and every other kind calls BackdropScaffoldKt.f with
        // the same three arguments.
        switch (this.kind) {
            case 0: {
                return BackdropScaffoldKt.p(this.progress, this.state, _graphicsLayerScope);
            }
            default: {
                return BackdropScaffoldKt.f(this.progress, this.state,
                        _graphicsLayerScope);
            }
        }
    }
}
