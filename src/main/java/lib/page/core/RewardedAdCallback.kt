package lib.page.core

import com.google.android.libraries.ads.mobile.sdk.common.AdValue
import com.google.android.libraries.ads.mobile.sdk.rewarded.RewardedAdEventCallback
import kotlin.jvm.internal.Ref

import lib.page.core.util.AdRevenueLogger
import lib.page.core.util.CLog

/**
 * The rewarded flag is read only at dismissal, so its value at that moment decides reward or
 * cancel.
 */
class RewardedAdCallback(
    private val rewarded: Ref.BooleanRef,
    private val listener: BaseActivity2.RewardListener,
    private val activity: BaseActivity2
) : RewardedAdEventCallback {
    override fun onAdClicked() {
        // Called when a click is recorded for an ad.
        CLog.d("JHCHOI_R_AD", "Ad was clicked.")
    }

    override fun onAdDismissedFullScreenContent() {
        // Called when ad is dismissed.
        CLog.d("JHCHOI_R_AD", "Ad dismissed fullscreen content.")
        // Each dismissal produces exactly one of onReward or onCancel.
        if (rewarded.element)
            listener.onReward()
        else
            listener.onCancel()

        // The next ad is requested under the same key. A null key means no reload.
        activity.rewardedAdKey?.let { activity.loadRAd(it, null) }
        activity.rewardedAd = null
    }

    override fun onAdImpression() {
        // Called when an impression is recorded for an ad.
        CLog.d("JHCHOI_R_AD", "Ad recorded an impression.")
    }

    override fun onAdPaid(adValue: AdValue) {
        // Logs the activity's current ad and key as they are when payment is reported.
        AdRevenueLogger.log(adValue, activity.rewardedAd, "rewarded", activity.rewardedAdKey)
    }

    override fun onAdShowedFullScreenContent() {
        // Called when ad is shown.
        CLog.d("JHCHOI_R_AD", "Ad showed fullscreen content.")
    }
}
