/*
 * Defers one of three instance calls on an oi2, chosen by mode, so it can be posted as a Runnable.
 */
package lib.page.core;

import yads.oi2;

public final class OiTaskRunnable implements Runnable {
    public final int mode;
    public final oi2 target;

    public OiTaskRunnable(oi2 target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void run() {
        // Mode 0 calls g, mode 1 calls e and any other value calls f; a null target throws
        // NullPointerException only when run executes.
        switch(this.mode) {
            case 0: {
                this.target.g();
                return;
            }
            case 1: {
                this.target.e();
                return;
            }
            default: {
                this.target.f();
            }
        }
    }
}
