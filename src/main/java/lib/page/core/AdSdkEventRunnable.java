/*
 * Runnable that defers one of six static calls on xa, each receiving the stored target and two
 * strings; the int fixed at construction picks which call runs.
 */
package lib.page.core;

import com.inmobi.media.xa;

public final class AdSdkEventRunnable implements Runnable {
    public final int kind;
    public final xa target;
    public final String first;
    public final String second;

    public AdSdkEventRunnable(xa target, String first, String second, int i) {
        this.kind = i;
        this.target = target;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        // Kinds 0 to 4 map to a, e, c, b and d in that order, which is not alphabetical; any other
        // kind, negative ones included, falls to f. For example kind 3 calls xa.b.
        switch (this.kind) {
            case 0:
                xa.a(this.target, this.first, this.second);
                return;
            case 1:
                xa.e(this.target, this.first, this.second);
                return;
            case 2:
                xa.c(this.target, this.first, this.second);
                return;
            case 3:
                xa.b(this.target, this.first, this.second);
                return;
            case 4:
                xa.d(this.target, this.first, this.second);
                return;
            default:
                xa.f(this.target, this.first, this.second);
                return;
        }
    }
}
