/*
 * Defers reading a value from a U object until invoke is called: mode 0 returns U.c of the source
 * and any other mode returns U.b, as an untyped Object.
 */
package lib.page.core;

import com.inmobi.media.U;

import kotlin.jvm.functions.Function0;

public final class ValueSupplier implements Function0 {
    public final int mode;
    public final U source;

    public ValueSupplier(U u, int i) {
        this.mode = i;
        this.source = u;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                return U.c(this.source);
            default:
                return U.b(this.source);
        }
    }
}
