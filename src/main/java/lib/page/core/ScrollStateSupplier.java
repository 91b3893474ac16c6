/*
 * Reads from a ScrollState only when invoked: mode 0 returns ScrollState.e of the stored state and
 * any other mode returns ScrollState.d of it, and the value is recomputed on every call.
 */
package lib.page.core;

import androidx.compose.foundation.ScrollState;

import kotlin.jvm.functions.Function0;

public final class ScrollStateSupplier implements Function0 {
    public final int mode;
    public final ScrollState state;

    public ScrollStateSupplier(ScrollState scrollState, int mode) {
        this.mode = mode;
        this.state = scrollState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                return ScrollState.e(this.state);
            default:
                return ScrollState.d(this.state);
        }
    }
}
