/*
 * One-argument callback sharing one TopAppBarState between two AppBarKt helpers that take
 * different argument types: kind 0 expects an IntSize and any other kind an AnimationScope.
 */
package lib.page.core;

import androidx.compose.animation.core.AnimationScope;
import androidx.compose.material3.AppBarKt;
import androidx.compose.material3.TopAppBarState;
import androidx.compose.ui.unit.IntSize;

import kotlin.jvm.functions.Function1;

public final class TopAppBarFunction2 implements Function1 {
    // Selects which AppBarKt call invoke() forwards to
    public final int kind;
    public final TopAppBarState state;

    public TopAppBarFunction2(TopAppBarState topAppBarState, int i) {
        this.kind = i;
        this.state = topAppBarState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The cast depends on kind, so passing an IntSize when kind is not 0 throws
        // ClassCastException.
        switch (this.kind) {
            case 0:
                return AppBarKt.u(this.state, (IntSize) obj);
            default:
                return AppBarKt.f(this.state, (AnimationScope) obj);
        }
    }
}
