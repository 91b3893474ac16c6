/*
 * Turns a LazyLayoutCacheWindow into a Function1 over a List. Kind 0 calls
 * LazyGridState.Companion.d and any other kind calls LazyListState.Companion.b, each with the
 * window first and the list second.
 */
package lib.page.core;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.foundation.lazy.layout.LazyLayoutCacheWindow;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class CacheWindowPrefetch implements Function1 {
    // 0 = grid state, otherwise list state
    public final int kind;
    public final LazyLayoutCacheWindow window;

    public CacheWindowPrefetch(LazyLayoutCacheWindow window, int kind) {
        this.kind = (kind);
        this.window = (window);
    }

    @Override
    public Object invoke(Object obj) {
        // The argument must be a List in both branches; anything else throws ClassCastException
        // before the companion method is called.
        switch (kind) {
            case 0:
                return ((LazyGridState.Companion) null).d(window, (List) obj);
            default:
                return ((LazyListState.Companion) null).b(window, (List) obj);
        }
    }
}
