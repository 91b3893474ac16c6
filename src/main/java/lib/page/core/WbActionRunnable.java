/*
 * Defers work on a com.ironsource.wb owner. run passes the owner and the wrapped Runnable to wb.e
 * for type 0, or to wb.c for any other type, and never calls action.run itself.
 */
package lib.page.core;

public final class WbActionRunnable implements Runnable {
    public final int type;
    public final com.ironsource.wb owner;
    public final Runnable action;

    public WbActionRunnable(com.ironsource.wb owner, Runnable runnable, int i) {
        this.type = i;
        this.owner = owner;
        this.action = runnable;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.type;
        Runnable runnable = this.action;
        com.ironsource.wb owner = this.owner;
        switch (i) {
            case 0:
                com.ironsource.wb.e(owner, runnable);
                return;
            default:
                com.ironsource.wb.c(owner, runnable);
                return;
        }
    }
}
