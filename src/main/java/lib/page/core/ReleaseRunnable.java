/*
 * Runnable holding a gu2 target. Run hands the target to eu2.a for mode 0 and to gu2.b for any
 * other mode, so one class covers both calls.
 */
package lib.page.core;

import yads.eu2;
import yads.gu2;

public final class ReleaseRunnable implements Runnable {
    public final int mode;
    public final gu2 target;

    public ReleaseRunnable(gu2 target, int i) {
        this.mode = i;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                eu2.a(this.target);
                return;
            default:
                gu2.b(this.target);
                return;
        }
    }
}
