/*
 * Runnable that passes its captured x2 target to one of five static x2 methods picked by kind: 0
 * goes to N, 1 to P, 2 to I, 3 to M, and any other value, negatives included, to L.
 */
package lib.page.core;

public final class IronSourceActionTask implements Runnable {
    public final com.ironsource.x2 target;

    public IronSourceActionTask(com.ironsource.x2 target, int i) {
        this.kind = i;
        this.target = target;
    }

    public final int kind;

    public final void run() {
        switch (this.kind) {
            case 0:
                com.ironsource.x2.N(this.target);
                return;
            case 1:
                com.ironsource.x2.P(this.target);
                return;
            case 2:
                com.ironsource.x2.I(this.target);
                return;
            case 3:
                com.ironsource.x2.M(this.target);
                return;
            default:
                com.ironsource.x2.L(this.target);
                return;
        }
    }
}
