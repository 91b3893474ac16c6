package lib.page.core

import com.google.android.libraries.ads.mobile.sdk.common.AdLoadCallback
import com.google.android.libraries.ads.mobile.sdk.common.LoadAdError
import com.google.android.libraries.ads.mobile.sdk.rewardedinterstitial.RewardedInterstitialAd

internal class RewardedInterstitialAdLoadCallback(
    private val activity: BaseActivity2,
    private val listener: BaseActivity2.RewardReadyListener,
) : AdLoadCallback<RewardedInterstitialAd> {

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        // Error code 1 marks the rewarded-interstitial path, and the rewarded callback passes 0.
        activity.runOnUiThread(RewardAdErrorRunnable(loadAdError, activity, 1))
    }

    override fun onAdLoaded(rewardedInterstitialAd: RewardedInterstitialAd) {
        // 12 here and 11 in the rewarded callback select different tasks in TaskDispatcher,
        // so the two codes must stay distinct.
        activity.runOnUiThread(TaskDispatcher(activity, 12, rewardedInterstitialAd, listener))
    }
}
