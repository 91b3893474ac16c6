/*
 * Zero-argument function that stores two ints and, on invoke, passes them in order to a static
 * grid, list or staggered-grid state helper chosen by the type code.
 */
package lib.page.core;

import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.foundation.lazy.grid.LazyGridStateKt;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridStateKt;

import kotlin.jvm.functions.Function0;

public final class LazyStateSupplier implements Function0 {
    public final int type;
    public final int firstValue;
    public final int secondValue;

    /**
     * The type code is the third argument, and the two ints are stored in the order given.
     */
    public LazyStateSupplier(int i, int i2, int i3) {
        this.type = i3;
        this.firstValue = i;
        this.secondValue = i2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // 0 selects the grid helper, 1 the list helper, and any other code the staggered-grid
        // helper.
        switch (this.type) {
            case 0:
                return LazyGridStateKt.a(this.firstValue, this.secondValue);
            case 1:
                return LazyListStateKt.c(this.firstValue, this.secondValue);
            default:
                return LazyStaggeredGridStateKt.a(this.firstValue, this.secondValue);
        }
    }
}
