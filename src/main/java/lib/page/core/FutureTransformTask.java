/*
 * Runnable that carries an input ListenableFuture, a SettableFuture for the result and an
 * AsyncFunction, and hands all three to a static Util helper from either the ExoPlayer 2 or the
 * Media3 utility class.
 */
package lib.page.core;

import com.google.android.exoplayer2.util.Util;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

public final class FutureTransformTask implements Runnable {
    public final int mode;
    public final ListenableFuture future;
    public final SettableFuture resultFuture;
    public final AsyncFunction function;

    public FutureTransformTask(ListenableFuture listenableFuture, SettableFuture settableFuture, AsyncFunction asyncFunction, int i) {
        this.mode = i;
        this.future = listenableFuture;
        this.resultFuture = settableFuture;
        this.function = asyncFunction;
    }

    @Override
    public final void run() {
        // Mode 0 selects the ExoPlayer 2 Util; any other value selects androidx.media3 Util. Both
        // receive the same three arguments in the same order.
        switch (this.mode) {
            case 0:
                Util.d(this.future, this.resultFuture, this.function);
                return;
            default:
                androidx.media3.common.util.Util.c(this.future, this.resultFuture, this.function);
                return;
        }
    }
}
