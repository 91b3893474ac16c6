/*
 * Runnable that runs one of three static bj2 helpers on a stored source, chosen by mode.
 */
package lib.page.core;

import yads.bj2;

public final class SourceRunnable implements Runnable {

    public final int mode;

    public final bj2 source;

    public SourceRunnable(bj2 source, int i) {
        this.mode = i;
        this.source = source;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Mode 0 calls a, 1 calls b and any other value falls to c.
        switch (mode) {
            case 0:
                bj2.a(source);
                return;
            case 1:
                bj2.b(source);
                return;
            default:
                bj2.c(source);
                return;
        }
    }
}
