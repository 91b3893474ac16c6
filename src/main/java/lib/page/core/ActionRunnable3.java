/*
 * Lets one Runnable class invoke any of four static lg3 methods on a stored target. The
 * constructor fixes the code, and run makes exactly one call and then returns.
 */
package lib.page.core;

import yads.lg3;

/** Runs one of several actions on the target, chosen by {@link #actionId}. */
public final class ActionRunnable3 implements Runnable {

    /**
     * 0 calls d, 1 calls a, 2 calls c, and any other value, negative ones included, falls to e.
     */
    public final int actionId;

    public final lg3 target;

    public ActionRunnable3(final lg3 target, final int actionId) {
        this.actionId = actionId;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.actionId) {
            default: {
                lg3.e(this.target);
                return;
            }
            case 2: {
                lg3.c(this.target);
                return;
            }
            case 1: {
                lg3.a(this.target);
                return;
            }
            case 0: {
                lg3.d(this.target);
                return;
            }
        }
    }
}
