/*
 * Runnable that passes the stored ty1 target to one of the static ty1 methods, chosen by the index
 * set at construction.
 */
package lib.page.core;

import yads.ty1;

public final class YadsTaskRunnable implements Runnable {
    public final int index;
    public final ty1 target;

    public YadsTaskRunnable(ty1 owner, int i) {
        this.index = i;
        this.target = owner;
    }

    @Override
    public final void run() {
        // Index 0 calls b, 1 calls a, and any other value, negative included, calls c.
        switch (this.index) {
            case 0:
                ty1.b(this.target);
                return;
            case 1:
                ty1.a(this.target);
                return;
            default:
                ty1.c(this.target);
                return;
        }
    }
}
