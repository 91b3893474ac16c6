/*
 * Packages a call on the reward page activity as a Runnable so it can be posted and run later. The
 * constructor captures the activity, a string and a selector, and run picks one of three static
 * methods of that activity class by the selector.
 */
package lib.page.core;

import com.igaworks.ssp.rewardplus.activity.AdPopcornSSPRewardAdPlusPageActivity;

public final class ActivityRunnable implements Runnable {
    public final int classId;
    public final String value;
    public final AdPopcornSSPRewardAdPlusPageActivity activity;

    public ActivityRunnable(AdPopcornSSPRewardAdPlusPageActivity activity, String value, int classId) {
        this.classId = classId;
        this.activity = activity;
        this.value = value;
    }

    @Override
    public final void run() {
        switch (this.classId) {
            case 0:
                AdPopcornSSPRewardAdPlusPageActivity.r(this.activity, this.value);
                return;
            case 1:
                AdPopcornSSPRewardAdPlusPageActivity.c(this.activity, this.value);
                return;
            // Any selector other than 0 or 1, negatives included, reaches n.
            default:
                AdPopcornSSPRewardAdPlusPageActivity.n(this.activity, this.value);
                return;
        }
    }
}
