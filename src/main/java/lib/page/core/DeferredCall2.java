/*
 * Runnable that forwards an int and a long to ug3.b or ug3.a, and which constructor built it
 * decides the target.
 */
package lib.page.core;

import yads.ug3;

public final class DeferredCall2 implements Runnable {
    public final ug3 target;
    public final long delay;
    public final int amount;
    public final int mode;

    public DeferredCall2(ug3 target, int amount, long delay) {
        this.mode = 0;
        this.target = target;
        this.amount = amount;
        this.delay = delay;
    }

    /**
     * The overloads differ only in argument order, so a call with two int literals is ambiguous
     * and will not compile; write the delay as a long, such as 500L.
     */
    public DeferredCall2(ug3 target, long delay, int amount) {
        this.mode = 1;
        this.target = target;
        this.delay = delay;
        this.amount = amount;
    }

    @Override
    public void run() {
        switch (this.mode) {
            case 0:
                this.target.b(this.amount, this.delay);
                return;
            default:
                this.target.a(this.delay, this.amount);
                return;
        }
    }
}
