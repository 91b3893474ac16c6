/*
 * Runnable that calls one of three static methods on xa with the captured instance and string:
 * xa.a for kind 0, xa.b for kind 1, and xa.c for any other kind, negatives included.
 */
package lib.page.core;

import com.inmobi.media.xa;

public final class XaActionRunnable implements Runnable {
    public final int kind;
    public final xa target;
    public final String value;

    public XaActionRunnable(xa xaVar, String str, int kind) {
        this.kind = kind;
        this.target = xaVar;
        this.value = str;
    }

    public final void run() {
        switch (this.kind) {
            case 0:
                xa.a(this.target, this.value);
                return;
            case 1:
                xa.b(this.target, this.value);
                return;
            default:
                xa.c(this.target, this.value);
                return;
        }
    }
}
