/*
 * Runnable that holds one target. When run, it passes that target to one of two static methods on
 * the target's own class, chosen by the type code.
 */
package lib.page.core;

public final class InMobiTaskRunnable implements Runnable {
    public final int type;
    public final com.inmobi.media.l1 target;

    public InMobiTaskRunnable(com.inmobi.media.l1 target, int i) {
        this.type = i;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // 0 selects c, and any other code selects b.
        switch (this.type) {
            case 0:
                com.inmobi.media.l1.c(this.target);
                return;
            default:
                com.inmobi.media.l1.b(this.target);
                return;
        }
    }
}
