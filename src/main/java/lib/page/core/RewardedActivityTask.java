/*
 * Runnable that calls one of two static VastRewardedActivity methods on the stored activity: kind
 * 0 calls b and any other kind calls c.
 */
package lib.page.core;

import net.pubnative.lite.sdk.rewarded.activity.VastRewardedActivity;

// Runnable implementation
public final class RewardedActivityTask implements Runnable {
    public final int kind;
    public final VastRewardedActivity activity;

    /**
     * The activity comes first and the kind second.
     */
    public RewardedActivityTask(VastRewardedActivity vastRewardedActivity, int i) {
        this.kind = i;
        this.activity = vastRewardedActivity;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                VastRewardedActivity.b(activity);
                break;
            }
            default: {
                VastRewardedActivity.c(activity);
                break;
            }
        }
    }
}
