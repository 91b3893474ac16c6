/*
 * Runs a deferred step on a SettableFuture with a callback and a value. Kind 0 uses the ExoPlayer
 * 2 Util helper and any other kind uses the Media3 Util helper. Both helpers receive the three
 * stored values in the same order.
 */
package lib.page.core;

import com.google.android.exoplayer2.util.Util;
import com.google.common.util.concurrent.SettableFuture;

public final class FutureCompletionTask implements Runnable {
    public final int kind;
    public final SettableFuture future;
    public final Runnable callback;
    public final Object value;

    public FutureCompletionTask(SettableFuture future, Runnable callback, Object value, int kind) {
        this.kind = kind;
        this.future = future;
        this.callback = callback;
        this.value = value;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                Util.b(this.future, this.callback, this.value);
                return;
            default:
                androidx.media3.common.util.Util.a(this.future, this.callback, this.value);
                return;
        }
    }
}
