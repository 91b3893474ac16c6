package lib.page.core

import com.google.android.libraries.ads.mobile.sdk.common.AdValue
import com.google.android.libraries.ads.mobile.sdk.rewardedinterstitial.RewardedInterstitialAdEventCallback
import kotlin.jvm.internal.Ref

import lib.page.core.util.AdRevenueLogger
import lib.page.core.util.CLog

/**
 * Mirrors RewardedAdCallback for rewarded interstitials. It reloads through loadRInterstitialAd
 * and clears rewardedInterstitialAd.
 */
class RewardedInterstitialAdCallback(
    private val rewarded: Ref.BooleanRef,
    private val listener: BaseActivity2.RewardListener,
    private val activity: BaseActivity2
) : RewardedInterstitialAdEventCallback {
    override fun onAdClicked() {
        // Called when a click is recorded for an ad.
        CLog.d("JHCHOI_R_AD", "Ad was clicked.")
    }

    override fun onAdDismissedFullScreenContent() {
        // Called when ad is dismissed.
        CLog.d("JHCHOI_R_AD", "Ad dismissed fullscreen content.")
        // Each dismissal produces exactly one of onReward or onCancel, based on the flag at this
        // moment.
        if (rewarded.element)
            listener.onReward()
        else
            listener.onCancel()

        // The reload reuses rewardedAdKey. A null key means no reload.
        activity.rewardedAdKey?.let { activity.loadRInterstitialAd(it, null) }
        activity.rewardedInterstitialAd = null
    }

    override fun onAdImpression() {
        // Called when an impression is recorded for an ad.
        CLog.d("JHCHOI_R_AD", "Ad recorded an impression.")
    }

    override fun onAdPaid(adValue: AdValue) {
        // Logs the activity's current ad and key as they are when payment is reported.
        AdRevenueLogger.log(adValue, activity.rewardedInterstitialAd, "rewarded_interstitial", activity.rewardedAdKey)
    }

    override fun onAdShowedFullScreenContent() {
        // Called when ad is shown.
        CLog.d("JHCHOI_R_AD", "Ad showed fullscreen content.")
    }
}
