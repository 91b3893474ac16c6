/*
 * Runnable that runs one of three static sg1 helpers on a stored target, chosen by mode.
 */
package lib.page.core;

import yads.sg1;

public final class SgRunnable implements Runnable {

    public final int mode;

    public final sg1 target;

    public SgRunnable(sg1 target, int i) {
        this.mode = i;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Mode 0 calls b, 1 calls c and any other value calls a.
        switch (mode) {
            case 0:
                sg1.b(target);
                return;
            case 1:
                sg1.c(target);
                return;
            default:
                sg1.a(target);
                return;
        }
    }
}
