/*
 * Runnable that holds an interstitial ad object. When run, it hands that object to a static
 * routine on either the interstitial adapter, for type 0, or the rewarded video adapter, for any
 * other type.
 */
package lib.page.core;

import com.inmobi.ads.InMobiInterstitial;
import com.ironsource.adapters.inmobi.interstitial.InMobiInterstitialAdapter;
import com.ironsource.adapters.inmobi.rewardedvideo.InMobiRewardedVideoAdapter;

public final class InterstitialRunnable implements Runnable {
    public final int type;
    /**
     * Either adapter gets this same object, stored as given, so it must already be the one the
     * chosen routine expects.
     */
    public final InMobiInterstitial interstitial;

    public InterstitialRunnable(InMobiInterstitial inMobiInterstitial, int i) {
        this.type = i;
        this.interstitial = inMobiInterstitial;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                InMobiInterstitialAdapter.a(this.interstitial);
                return;
            default:
                InMobiRewardedVideoAdapter.a(this.interstitial);
                return;
        }
    }
}
