/*
 * Runnable that holds one target. When run, it passes that target to one of four static methods on
 * the target's own class, selected by the type code.
 */
package lib.page.core;

public final class IronSourceCbRunnable implements Runnable {
    public final int type;
    public final com.ironsource.cb target;

    public IronSourceCbRunnable(com.ironsource.cb target, int i) {
        this.type = i;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Codes 0, 1 and 2 pick h, k and l, and every other code picks i.
        switch (this.type) {
            case 0:
                com.ironsource.cb.h(this.target);
                return;
            case 1:
                com.ironsource.cb.k(this.target);
                return;
            case 2:
                com.ironsource.cb.l(this.target);
                return;
            default:
                com.ironsource.cb.i(this.target);
                return;
        }
    }
}
