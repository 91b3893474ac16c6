/*
 * No-argument action that calls one of four static PagerKt functions with a stored PagerState and
 * CoroutineScope and returns that function's result.
 */
package lib.page.core;

import androidx.compose.foundation.pager.PagerKt;
import androidx.compose.foundation.pager.PagerState;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

public final class PagerAction implements Function0 {
    public final int mode;
    public final PagerState state;
    public final CoroutineScope scope;

    public PagerAction(PagerState pagerState, CoroutineScope coroutineScope, int i) {
        this.mode = i;
        this.state = pagerState;
        this.scope = coroutineScope;
    }

    @Override
    public final Object invoke() {
        // Mode 0 maps to h, 1 to c, 2 to a, and every other mode to b. The mode is final, so one
        // instance keeps making the same call.
        switch (mode) {
            case 0:
                return PagerKt.h(state, scope);
            case 1:
                return PagerKt.c(state, scope);
            case 2:
                return PagerKt.a(state, scope);
            default:
                return PagerKt.b(state, scope);
        }
    }
}
