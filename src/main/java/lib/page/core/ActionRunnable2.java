/*
 * Runnable that runs one of three static calls on a captured r6 target when executed, with the
 * call chosen by the mode fixed at construction.
 */
package lib.page.core;

import com.ironsource.r6;

public final class ActionRunnable2 implements Runnable {
    public final int mode;
    public final r6 target;

    public ActionRunnable2(r6 target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void run() {
        // Mode 0 calls e and mode 1 calls d; any other value, such as 2 or -1, falls to f.
        switch (this.mode) {
            case 0:
                r6.e(this.target);
                return;
            case 1:
                r6.d(this.target);
                return;
            default:
                r6.f(this.target);
                return;
        }
    }
}
