/*
 * Wraps a PagerState as a one-argument Kotlin function. Its kind selects one of two static
 * PagerState entry points and, with it, the argument type expected.
 */
package lib.page.core;

import androidx.compose.foundation.lazy.layout.NestedPrefetchScope;
import androidx.compose.foundation.pager.PagerState;

import kotlin.jvm.functions.Function1;

public final class PagerStateFunction implements Function1 {
    public final int kind;
    public final PagerState pagerState;

    public PagerStateFunction(PagerState pagerState, int kind) {
        this.kind = kind;
        this.pagerState = pagerState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object argument) {
        // Kind 0 requires a Float argument and any other kind a NestedPrefetchScope; passing
        // another type throws ClassCastException.
        switch (this.kind) {
            case 0:
                return PagerState.c(this.pagerState, ((Float) argument).floatValue());
            default:
                return PagerState.d(this.pagerState, (NestedPrefetchScope) argument);
        }
    }
}
