/*
 * Defers one of three static calls on the reward page activity, choosing by the kind given at
 * construction. Each call takes only the activity, so the runnable holds nothing else and can be
 * posted to run later.
 */
package lib.page.core;

import com.igaworks.ssp.rewardplus.activity.AdPopcornSSPRewardAdPlusPageActivity;

public final class AdPopcornPageTask implements Runnable {
    public final int kind;
    public final AdPopcornSSPRewardAdPlusPageActivity activity;

    public AdPopcornPageTask(AdPopcornSSPRewardAdPlusPageActivity adPopcornSSPRewardAdPlusPageActivity, int i) {
        this.kind = i;
        this.activity = adPopcornSSPRewardAdPlusPageActivity;
    }

    @Override
    public final void run() {
        // Kind 0 calls k() and kind 1 calls l(). Any other value, including 2 and negative values,
        // calls q().
        switch (this.kind) {
            case 0:
                AdPopcornSSPRewardAdPlusPageActivity.k(this.activity);
                return;
            case 1:
                AdPopcornSSPRewardAdPlusPageActivity.l(this.activity);
                return;
            default:
                AdPopcornSSPRewardAdPlusPageActivity.q(this.activity);
                return;
        }
    }
}
