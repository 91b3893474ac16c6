/*
 * Runnable that calls method c on the captured ug3 target with the captured fa0 argument when kind
 * is 0, and method d for any other kind.
 */
package lib.page.core;

import yads.ug3;

public final class CallbackRunnable2 implements Runnable {
    public final yads.fa0 argument;
    public final int kind;
    public final ug3 target;

    public CallbackRunnable2(ug3 target, yads.fa0 argument, int i) {
        this.kind = i;
        this.target = target;
        this.argument = argument;
    }

    public final void run() {
        switch (this.kind) {
            case 0:
                this.target.c(this.argument);
                return;
            default:
                this.target.d(this.argument);
                return;
        }
    }
}
