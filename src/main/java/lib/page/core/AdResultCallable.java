/*
 * Wraps an a03 as a Callable, so the call can be handed to an executor, returning source.d() when
 * kind is 0 and source.e() for any other kind.
 */
package lib.page.core;

import ads_mobile_sdk.a03;

import java.util.concurrent.Callable;

public final class AdResultCallable implements Callable {
    public final a03 source;
    public final int kind;

    @Override
    public final Object call() {
        switch (kind) {
            case 0:
                return source.d();

            default:
                return source.e();
        }
    }

    public AdResultCallable(a03 source, int kind) {
        this.kind = kind;
        this.source = source;
    }
}
