/*
 * Runnable that captures a reward listener, an ad and an extras map, and passes all three to one
 * of three static t2 methods chosen by mode.
 */
package lib.page.core;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdRewardListener;

import java.util.Map;

public final class AdRewardRunnable implements Runnable {
    public final int mode;
    public final AppLovinAdRewardListener listener;
    public final AppLovinAd ad;
    public final Map extras;

    public AdRewardRunnable(AppLovinAdRewardListener appLovinAdRewardListener, AppLovinAd appLovinAd, Map map, int mode) {
        this.mode = mode;
        this.listener = appLovinAdRewardListener;
        this.ad = appLovinAd;
        this.extras = map;
    }

    @Override
    public final void run() {
        // Only 0 and 1 are matched exactly, so every other mode, such as 2 or -1, reaches G. The
        // fields are final, so each call to run delivers the same listener, ad and map.
        switch (this.mode) {
            case 0:
                com.applovin.impl.t2.u(this.listener, this.ad, this.extras);
                return;
            case 1:
                com.applovin.impl.t2.k(this.listener, this.ad, this.extras);
                return;
            default:
                com.applovin.impl.t2.G(this.listener, this.ad, this.extras);
                return;
        }
    }
}
