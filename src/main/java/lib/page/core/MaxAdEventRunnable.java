/*
 * Defers a call to one of four static t2 methods, each taking the stored boolean, MaxAdListener
 * and MaxAd, until the Runnable is executed.
 */
package lib.page.core;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;

public final class MaxAdEventRunnable implements Runnable {
    public final MaxAd ad;
    public final boolean flag;
    public final MaxAdListener listener;
    public final int kind;

    public MaxAdEventRunnable(boolean flag, MaxAdListener maxAdListener, MaxAd maxAd, int kind) {
        this.kind = kind;
        this.flag = flag;
        this.listener = maxAdListener;
        this.ad = maxAd;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Kinds 0 to 2 are matched exactly; 3 and any other value use n. The three arguments keep
        // the same order in every branch.
        switch (this.kind) {
            case 0:
                com.applovin.impl.t2.J(this.flag, this.listener, this.ad);
                break;
            case 1:
                com.applovin.impl.t2.s(this.flag, this.listener, this.ad);
                break;
            case 2:
                com.applovin.impl.t2.r(this.flag, this.listener, this.ad);
                break;
            default:
                com.applovin.impl.t2.n(this.flag, this.listener, this.ad);
                break;
        }
    }
}
