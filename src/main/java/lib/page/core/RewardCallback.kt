/*
 * Reward listener that passes a shared BooleanRef and the earned reward item to BaseActivity2,
 * routing mode 0 to onRewardEarned and any other mode to onRewardInterstitialEarned.
 */
package lib.page.core

import com.google.android.libraries.ads.mobile.sdk.rewarded.OnUserEarnedRewardListener
import com.google.android.libraries.ads.mobile.sdk.rewarded.RewardItem

import kotlin.jvm.internal.Ref

class RewardCallback(
    val earnedFlag: Ref.BooleanRef,
    val mode: Int,
) : OnUserEarnedRewardListener {
    override fun onUserEarnedReward(rewardItem: RewardItem) {
        when (mode) {
            0 -> BaseActivity2.onRewardEarned(earnedFlag, rewardItem)
            else -> BaseActivity2.onRewardInterstitialEarned(earnedFlag, rewardItem)
        }
    }
}
