/*
 * Function0 bound to one PagerState that returns one of four values computed from it, chosen by
 * mode. The calls go to static helpers on LazyLayoutPagerKt or PagerState.
 */
package lib.page.core;

import androidx.compose.foundation.pager.LazyLayoutPagerKt;
import androidx.compose.foundation.pager.PagerState;

import kotlin.jvm.functions.Function0;

public final class PagerStateInvoker implements Function0 {
    public final int mode;
    public final PagerState state;

    public PagerStateInvoker(PagerState pagerState, int mode) {
        this.mode = mode;
        this.state = pagerState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Modes 0 and 1 go through LazyLayoutPagerKt.e and a. Mode 2 goes to PagerState.a. Every
        // other value, including 3 and negatives, goes to PagerState.b.
        switch (this.mode) {
            case 0:
                return LazyLayoutPagerKt.e(this.state);
            case 1:
                return LazyLayoutPagerKt.a(this.state);
            case 2:
                return PagerState.a(this.state);
            default:
                return PagerState.b(this.state);
        }
    }
}
