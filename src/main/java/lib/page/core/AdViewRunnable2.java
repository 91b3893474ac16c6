/*
 * Defers a call on a MaxAdViewImpl together with a captured payload, so the call can be posted as
 * a Runnable. When run executes, the type fixed at construction picks which static MaxAdViewImpl
 * helper receives the view and the payload.
 */
package lib.page.core;

import com.applovin.impl.mediation.ads.MaxAdViewImpl;

public final class AdViewRunnable2 implements Runnable {
    public final int type;
    public final MaxAdViewImpl adView;
    public final com.applovin.impl.b3 payload;

    public AdViewRunnable2(MaxAdViewImpl maxAdViewImpl, com.applovin.impl.b3 payload, int i) {
        this.type = i;
        this.adView = maxAdViewImpl;
        this.payload = payload;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.type;
        com.applovin.impl.b3 payload = this.payload;
        MaxAdViewImpl maxAdViewImpl = this.adView;
        // Only 0 selects l. The value 1, or any other value, falls to the default branch and
        // selects n.
        switch (i) {
            case 0:
                MaxAdViewImpl.l(maxAdViewImpl, payload);
                return;
            default:
                MaxAdViewImpl.n(maxAdViewImpl, payload);
                return;
        }
    }
}
