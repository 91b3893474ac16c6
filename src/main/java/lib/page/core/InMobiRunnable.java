/*
 * Runnable that passes the stored xa object to one of three static xa methods, chosen by type: 0
 * calls b, 1 calls a, and any other value calls c.
 */
package lib.page.core;

import com.inmobi.media.xa;

public final class InMobiRunnable implements Runnable {
    public final int type;
    public final xa target;

    public InMobiRunnable(xa target, int i) {
        this.type = i;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                xa.b(this.target);
                return;
            case 1:
                xa.a(this.target);
                return;
            default:
                xa.c(this.target);
                return;
        }
    }
}
