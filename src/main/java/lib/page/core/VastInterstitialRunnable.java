/*
 * Wraps one of two static calls on a VastInterstitialActivity in a Runnable: mode 0 calls
 * VastInterstitialActivity.c and every other mode calls VastInterstitialActivity.b, each with the
 * stored activity.
 */
package lib.page.core;

import net.pubnative.lite.sdk.interstitial.activity.VastInterstitialActivity;

public final class VastInterstitialRunnable implements Runnable {
    public final int mode;
    public final VastInterstitialActivity activity;

    public VastInterstitialRunnable(VastInterstitialActivity vastInterstitialActivity, int i) {
        this.mode = i;
        this.activity = vastInterstitialActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                VastInterstitialActivity.c(this.activity);
                return;
            default:
                VastInterstitialActivity.b(this.activity);
                return;
        }
    }
}
