/*
 * Maps an upstream result into a new ListenableFuture through the stored y92 mapper, as a Guava
 * AsyncFunction step.
 */
package lib.page.core;

import ads_mobile_sdk.n93;
import ads_mobile_sdk.y92;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

public final class AsyncResultMapper implements AsyncFunction {
    // Selects which mapping apply() uses
    public final int kind;
    public final y92 mapper;

    public AsyncResultMapper(y92 mapper, int kind) {
        this.kind = kind;
        this.mapper = mapper;
    }

    @Override
    public ListenableFuture apply(Object obj) {
        // Kind 0 expects an n93 and uses that overload of a. Kind 1 expects a Boolean and calls a,
        // and any other kind expects a Boolean and calls b. A wrong input type throws
        // ClassCastException.
        switch (kind) {
            case 0:
                return mapper.a((n93) obj);
            case 1:
                return mapper.a((Boolean) obj);
            default:
                return mapper.b((Boolean) obj);
        }
    }
}
