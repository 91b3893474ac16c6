/*
 * Runnable that, when run, passes the stored dj2 target to one of its static methods: a for kind
 * 0, c for kind 1 and b for any other kind.
 */
package lib.page.core;

import yads.dj2;

public final class TargetActionRunnable implements Runnable {
    // Selects which action runs on the target.
    public final int kind;
    /**
     * Held by reference, with no null check here.
     */
    public final dj2 target;

    public TargetActionRunnable(dj2 target, int i) {
        this.kind = i;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        dj2 target = this.target;
        switch (i) {
            case 0:
                dj2.a(target);
                break;
            case 1:
                dj2.c(target);
                break;
            default:
                dj2.b(target);
                break;
        }
    }
}
