/*
 * Hands a rewarded ad load result to the activity's UI thread. A failure goes to
 * RewardAdErrorRunnable with code 0, and a loaded ad goes to TaskDispatcher with code 11 and the
 * listener.
 */
package lib.page.core

import com.google.android.libraries.ads.mobile.sdk.common.AdLoadCallback
import com.google.android.libraries.ads.mobile.sdk.common.LoadAdError
import com.google.android.libraries.ads.mobile.sdk.rewarded.RewardedAd

internal class RewardedAdLoadCallback(
    private val activity: BaseActivity2,
    private val listener: BaseActivity2.RewardReadyListener,
) : AdLoadCallback<RewardedAd> {

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        activity.runOnUiThread(RewardAdErrorRunnable(loadAdError, activity, 0))
    }

    override fun onAdLoaded(rewardedAd: RewardedAd) {
        activity.runOnUiThread(TaskDispatcher(activity, 11, rewardedAd, listener))
    }
}
