/*
 * Runnable that calls one of four static wk methods on a stored wk instance, chosen by mode.
 */
package lib.page.core;

import yads.wk;

public final class WkAction implements Runnable {
    public final int mode;
    public final wk target;

    public WkAction(wk wkVar, int i) {
        this.mode = i;
        this.target = wkVar;
    }

    @Override
    public final void run() {
        // Mode 0 calls b, 1 calls a, 2 calls c, and any other mode calls d.
        switch (mode) {
            case 0:
                wk.b(target);
                return;
            case 1:
                wk.a(target);
                return;
            case 2:
                wk.c(target);
                return;
            default:
                wk.d(target);
                return;
        }
    }
}
