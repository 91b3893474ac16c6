/*
 * Exposes a value from a d instance as a no-argument Function0, choosing the static accessor by
 * kind: 0 calls d0, 1 calls p, and any other value calls E. Each accessor gets the stored
 * instance, and its result is returned as is.
 */
package lib.page.core;

import kotlin.jvm.functions.Function0;

public final class LazyValueSupplier implements Function0 {
    public final int kind;
    public final com.fyber.fairbid.internal.d source;

    public LazyValueSupplier(com.fyber.fairbid.internal.d source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return com.fyber.fairbid.internal.d.d0(this.source);
            case 1:
                return com.fyber.fairbid.internal.d.p(this.source);
            default:
                return com.fyber.fairbid.internal.d.E(this.source);
        }
    }
}
