/*
 * Wraps a bottom sheet state and a coroutine scope into a no-argument function whose result comes
 * from BottomSheetScaffoldKt: c for kind 0, h for any other kind.
 */
package lib.page.core;

import androidx.compose.material.BottomSheetScaffoldKt;
import androidx.compose.material.BottomSheetState;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

public final class BottomSheetScaffoldSupplier implements Function0 {
    public final int kind;
    public final BottomSheetState state;
    public final CoroutineScope scope;

    public BottomSheetScaffoldSupplier(BottomSheetState state, CoroutineScope scope, int kind) {
        this.kind = kind;
        this.state = state;
        this.scope = scope;
    }

    /**
     * Each call runs the chosen method again with the same two objects; no result is cached
     * between invocations.
     */
    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return BottomSheetScaffoldKt.c(state, scope);
            default:
                return BottomSheetScaffoldKt.h(state, scope);
        }
    }
}
