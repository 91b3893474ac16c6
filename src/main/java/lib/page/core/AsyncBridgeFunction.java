/*
 * Adapts a Guava AsyncFunction step to an overload of iz2.a: apply supplies the stored va2
 * argument together with the incoming value and returns the future that call yields.
 */
package lib.page.core;

import ads_mobile_sdk.iz2;
import ads_mobile_sdk.va2;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;

/** Passes the input on to the target, typed by {@link #actionId}. */
public final class AsyncBridgeFunction implements AsyncFunction {

    /**
     * 0 casts the input to List; any other value casts it to Void, so a non-null input throws
     * ClassCastException there.
     */
    public final int actionId;

    public final iz2 target;

    public final va2 argument;

    public AsyncBridgeFunction(final iz2 target, final va2 argument, final int actionId) {
        this.actionId = actionId;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final ListenableFuture apply(final Object input) {
        switch (this.actionId) {
            case 0: {
                return this.target.a(this.argument, (List) input);
            }
            default: {
                return this.target.a(this.argument, (Void) input);
            }
        }
    }
}
