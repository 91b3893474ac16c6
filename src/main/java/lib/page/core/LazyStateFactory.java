/*
 * Zero-argument function that stores two ints and an extra object. On invoke, it builds a value
 * from them through one of three static factories chosen by the type code. The extra must be a
 * String for code 0, a grid prefetch strategy for code 1, and a list prefetch strategy for any
 * other code.
 */
package lib.page.core;

import androidx.compose.foundation.lazy.LazyListPrefetchStrategy;
import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.foundation.lazy.grid.LazyGridPrefetchStrategy;
import androidx.compose.foundation.lazy.grid.LazyGridStateKt;

import com.fyber.fairbid.adapters.APSAdapter;

import kotlin.jvm.functions.Function0;

public final class LazyStateFactory implements Function0 {
    public final int type;
    public final int firstValue;
    public final int secondValue;
    public final Object extra;

    /**
     * The type code is the third argument and the extra comes last, which differs from the field
     * order.
     */
    public LazyStateFactory(int i, int i2, int i3, Object obj) {
        this.type = i3;
        this.firstValue = i;
        this.secondValue = i2;
        this.extra = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.type) {
            case 0:
                return APSAdapter.a((String) this.extra, this.firstValue, this.secondValue);
            case 1:
                return LazyGridStateKt.e(this.firstValue, this.secondValue, (LazyGridPrefetchStrategy) this.extra);
            default:
                return LazyListStateKt.b(this.firstValue, this.secondValue, (LazyListPrefetchStrategy) this.extra);
        }
    }

    /**
     * Shorter constructor that fixes the code at 0, so the extra is the String passed here and
     * invoke takes the first branch.
     */
    public LazyStateFactory(String str, int i, int i2) {
        this.type = 0;
        this.extra = str;
        this.firstValue = i;
        this.secondValue = i2;
    }
}
