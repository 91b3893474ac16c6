/*
 * Defers a read of a PullRefreshState as a no-argument function. Mode 0 returns
 * PullRefreshIndicatorKt.c of the state and any other mode returns PullRefreshState.a of it,
 * computed anew on each invoke.
 */
package lib.page.core;

import androidx.compose.material.pullrefresh.PullRefreshIndicatorKt;
import androidx.compose.material.pullrefresh.PullRefreshState;

import kotlin.jvm.functions.Function0;

// Pull refresh state
public final class PullRefreshIndicatorCallback implements Function0 {
    public final PullRefreshState state;
    public final int mode;

    public PullRefreshIndicatorCallback(PullRefreshState state, int mode) {
        this.mode = mode;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                return PullRefreshIndicatorKt.c(state);
            default:
                return PullRefreshState.a(state);
        }
    }
}
