/*
 * Defers a display-listener callback for an AppLovin ad: it holds the listener, the ad and a
 * selector, and run hands both to one of two static methods of t2.
 */
package lib.page.core;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;

public final class AdDisplayRunnable implements Runnable {
    public final int classId;
    public final AppLovinAd ad;
    public final AppLovinAdDisplayListener listener;

    @Override
    public final void run() {
        switch (this.classId) {
            case 0:
                com.applovin.impl.t2.q(this.listener, this.ad);
                return;
            // Every selector except 0 goes here.
            default:
                com.applovin.impl.t2.H(this.listener, this.ad);
                return;
        }
    }

    public AdDisplayRunnable(AppLovinAdDisplayListener listener, AppLovinAd ad, int classId) {
        this.classId = classId;
        this.listener = listener;
        this.ad = ad;
    }
}
