/*
 * Binds a lazy layout cache window and two int arguments into a no-argument function. It calls
 * LazyGridStateKt.b for kind 0 or LazyListStateKt.a for any other kind, so one class serves both
 * the grid and the list variant.
 */
package lib.page.core;

import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.foundation.lazy.grid.LazyGridStateKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutCacheWindow;

import kotlin.jvm.functions.Function0;

public final class LazyCacheWindowInvoker implements Function0 {
    public final int kind;
    public final LazyLayoutCacheWindow window;
    public final int startIndex;
    public final int endIndex;

    public LazyCacheWindowInvoker(LazyLayoutCacheWindow window, int startIndex, int endIndex, int kind) {
        this.kind = kind;
        this.window = window;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                // startIndex and endIndex are forwarded in that order; this class checks neither
                // their range nor which one is larger.
                return LazyGridStateKt.b(window, startIndex, endIndex);
            default:
                return LazyListStateKt.a(window, startIndex, endIndex);
        }
    }
}
