/*
 * Runnable holding a Firebase Performance TransportManager that, when run, passes it to the static
 * TransportManager.e for kind 0 or to TransportManager.a for any other kind.
 */
package lib.page.core;

import com.google.firebase.perf.transport.TransportManager;

public final class TransportFlushTask implements Runnable {
    // Selects which transport manager task runs.
    public final int kind;
    public final TransportManager manager;

    public TransportFlushTask(TransportManager transportManager, int i) {
        this.kind = i;
        this.manager = transportManager;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Any nonzero kind, not only 1, selects a.
        switch (this.kind) {
            case 0:
                TransportManager.e(this.manager);
                break;
            default:
                TransportManager.a(this.manager);
                break;
        }
    }
}
