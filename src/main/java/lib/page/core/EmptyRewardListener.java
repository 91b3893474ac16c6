package lib.page.core;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

/**
 * A reward listener that ignores every reward event. The RewardItem is never read, so a reported
 * reward leads to no action here.
 */
public final class EmptyRewardListener implements OnUserEarnedRewardListener {
    @Override // com.google.android.gms.ads.OnUserEarnedRewardListener
    public final void onUserEarnedReward(RewardItem rewardItem) {
    }
}
