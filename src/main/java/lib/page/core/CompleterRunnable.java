/*
 * Holds a future completer and, when run, hands it to one of two static methods selected by kind.
 * This lets the completion step be posted to an executor as a plain Runnable.
 */
package lib.page.core;

import androidx.camera.core.impl.utils.futures.Futures;
import androidx.camera.core.processing.DefaultSurfaceProcessor;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class CompleterRunnable implements Runnable {
    public final int kind;
    public final CallbackToFutureAdapter.Completer completer;

    public CompleterRunnable(int i, CallbackToFutureAdapter.Completer completer) {
        this.kind = i;
        this.completer = completer;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Kind 0 calls DefaultSurfaceProcessor.k, and any other value calls Futures.g.
        switch (this.kind) {
            case 0:
                DefaultSurfaceProcessor.k(this.completer);
                return;
            default:
                Futures.g(this.completer);
                return;
        }
    }
}
