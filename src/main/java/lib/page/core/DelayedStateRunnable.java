/*
 * Defers a call that carries a boolean and a long, running it later as a Runnable. Mode picks
 * which of three static methods receives the target, flag and timestamp. Modes 0 and 1 call two
 * methods on the same target class, while any other mode casts the target to a different class.
 */
package lib.page.core;

public final class DelayedStateRunnable implements Runnable {
    public final int mode;
    public final Object target;
    public final long timestamp;
    public final boolean flag;

    public DelayedStateRunnable(Object obj, boolean z, long j, int i) {
        this.mode = i;
        this.target = obj;
        this.flag = z;
        this.timestamp = j;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                com.mbridge.msdk.system.a_2.b((com.mbridge.msdk.system.a_2) this.target, this.flag, this.timestamp);
                return;
            case 1:
                com.mbridge.msdk.system.a_2.a((com.mbridge.msdk.system.a_2) this.target, this.flag, this.timestamp);
                return;
            default:
                com.applovin.impl.a2.H((com.applovin.impl.a2) this.target, this.flag, this.timestamp);
                return;
        }
    }
}
