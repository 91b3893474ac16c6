/*
 * Adapts a static zw2.a call to Guava's AsyncFunction. The input is cast to ww2, so any other type
 * fails.
 */
package lib.page.core;

import ads_mobile_sdk.ww2;
import ads_mobile_sdk.zw2;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

public final class FutureTransform implements AsyncFunction {
    @Override
    public final ListenableFuture apply(Object input) {
        return zw2.a((ww2) input);
    }
}
