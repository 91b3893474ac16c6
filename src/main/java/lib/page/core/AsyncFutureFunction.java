/*
 * Adapts one of three asynchronous steps to Guava's AsyncFunction so it can be chained onto a
 * future. The type chosen at construction decides how the held source object is cast and which
 * call produces the next ListenableFuture from the input.
 */
package lib.page.core;

import ads_mobile_sdk.oa2;
import ads_mobile_sdk.ps2;

import androidx.media3.common.SimpleBasePlayer;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

public final class AsyncFutureFunction implements AsyncFunction {
    public final int type;
    public final Object source;

    public AsyncFutureFunction(Object obj, int i) {
        this.type = i;
        this.source = obj;
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        int i = this.type;
        if (i == 0) {
            return SimpleBasePlayer.r((ListenableFuture) this.source, obj);
        }
        // Type 0 returns above and type 1 goes to the oa2 branch. Every other value, such as 2,
        // casts the input to Boolean for ps2, so a mismatched source or input throws
        // ClassCastException.
        if (i != 1) {
            return ((ps2) this.source).a((Boolean) obj);
        }
        return ((oa2) this.source).a((Integer) obj);
    }
}
