/*
 * Defers one of three static calls on an fj2 instance, chosen by mode, so it can be posted as a
 * Runnable.
 */
package lib.page.core;

import yads.fj2;

public final class DispatchRunnable8 implements Runnable {
    public final int mode;
    public final fj2 target;

    public DispatchRunnable8(fj2 target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void run() {
        // Mode 0 runs c, mode 1 runs b, and any other value runs a.
        switch(this.mode) {
            case 0: {
                fj2.c(this.target);
                return;
            }
            case 1: {
                fj2.b(this.target);
                return;
            }
            default: {
                fj2.a(this.target);
            }
        }
    }
}
