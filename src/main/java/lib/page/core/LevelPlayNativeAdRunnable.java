/*
 * Runnable that captures a LevelPlayNativeAd and its AdInfo and later hands both to one of two
 * static methods on LevelPlayNativeAd.
 */
package lib.page.core;

import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;

public final class LevelPlayNativeAdRunnable implements Runnable {
    public final int kind;
    public final LevelPlayNativeAd ad;
    public final AdInfo adInfo;

    public LevelPlayNativeAdRunnable(LevelPlayNativeAd levelPlayNativeAd, AdInfo adInfo, int i) {
        this.kind = i;
        this.ad = levelPlayNativeAd;
        this.adInfo = adInfo;
    }

    @Override
    public final void run() {
        // Kind 0 calls d; every other kind calls f, so only 0 selects d.
        switch (this.kind) {
            case 0:
                LevelPlayNativeAd.d(this.ad, this.adInfo);
                return;
            default:
                LevelPlayNativeAd.f(this.ad, this.adInfo);
                return;
        }
    }
}
