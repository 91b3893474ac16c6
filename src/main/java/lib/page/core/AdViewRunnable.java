/*
 * Wraps a g instance and a second Runnable into one Runnable that passes both to a static helper
 * on w1. Type 0 selects d, 1 selects h, and any other value selects e; nothing is returned or
 * caught.
 */
package lib.page.core;

import com.applovin.impl.adview.g;
import com.applovin.impl.w1;

public final class AdViewRunnable implements Runnable {

    public final int type;
    public final g adView;
    public final Runnable runnable;

    public AdViewRunnable(g adView, Runnable runnable, int i) {
        this.type = i;
        this.adView = adView;
        this.runnable = runnable;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                w1.d(this.adView, this.runnable);
                return;
            case 1:
                w1.h(this.adView, this.runnable);
                return;
            default:
                w1.e(this.adView, this.runnable);
                return;
        }
    }
}
