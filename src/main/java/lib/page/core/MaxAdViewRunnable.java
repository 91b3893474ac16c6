/*
 * Makes a call on a MaxAdViewImpl deferrable: when run, kind 0 invokes the static k with the
 * captured view and any other kind invokes o.
 */
package lib.page.core;

import com.applovin.impl.mediation.ads.MaxAdViewImpl;

public final class MaxAdViewRunnable implements Runnable {
    public final int kind;
    public final MaxAdViewImpl adView;

    public MaxAdViewRunnable(MaxAdViewImpl adView, int kind) {
        this.kind = kind;
        this.adView = adView;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                MaxAdViewImpl.k(adView);
                break;
            default:
                MaxAdViewImpl.o(adView);
                break;
        }
    }
}
