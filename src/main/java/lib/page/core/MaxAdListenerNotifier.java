/*
 * Defers a notification for a MaxAdViewAdListener about a MaxAd as a Runnable, with a boolean
 * carried alongside. Type 0 calls t2.F and any other value calls t2.B, each with the flag, the
 * listener and the ad in that order.
 */
package lib.page.core;

import com.applovin.impl.t2;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;

public final class MaxAdListenerNotifier implements Runnable {

    public final int type;
    public final boolean flag;
    public final MaxAdViewAdListener listener;
    public final MaxAd ad;

    public MaxAdListenerNotifier(boolean z, MaxAdViewAdListener maxAdViewAdListener, MaxAd maxAd, int i) {
        this.type = i;
        this.flag = z;
        this.listener = maxAdViewAdListener;
        this.ad = maxAd;
    }

    @Override // java.lang.Runnable
    public final void run() {
        boolean flag = this.flag;
        MaxAdViewAdListener maxAdViewAdListener = this.listener;
        MaxAd maxAd = this.ad;
        switch (this.type) {
            case 0:
                t2.F(flag, maxAdViewAdListener, maxAd);
                return;
            default:
                t2.B(flag, maxAdViewAdListener, maxAd);
                return;
        }
    }
}
