package lib.page.core

import com.google.android.libraries.ads.mobile.sdk.common.AdRequest
import com.google.android.libraries.ads.mobile.sdk.rewarded.RewardedAd
import com.google.android.libraries.ads.mobile.sdk.rewardedinterstitial.RewardedInterstitialAd
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import lib.page.core.util.AdMobInit
import lib.page.core.util.CLog
import lib.page.core.util.ScreenStateManager

internal fun runMemoAction(action: () -> Unit) {
    action()
}

internal suspend fun loadRewardedAd(
    activity: BaseActivity2,
    request: AdRequest,
    listener: BaseActivity2.RewardReadyListener,
) {
    // Without initialization the load is skipped and the stored ad cleared, so callers see null
    // rather than an old ad, and the listener is never called.
    if (!AdMobInit.ensureInitialized(activity)) {
        activity.rewardedAd = null
        return
    }
    RewardedAd.load(
        request,
        RewardedAdLoadCallback(activity, listener)
    )
}

internal suspend fun loadRewardedInterstitialAd(
    activity: BaseActivity2,
    request: AdRequest,
    listener: BaseActivity2.RewardReadyListener,
) {
    // Same rule as loadRewardedAd: no initialization means no ad and no callback.
    if (!AdMobInit.ensureInitialized(activity)) {
        activity.rewardedInterstitialAd = null
        return
    }
    RewardedInterstitialAd.load(
        request,
        RewardedInterstitialAdLoadCallback(activity, listener)
    )
}

// Suspends until the screen state turns true, then starts the ads once.
internal suspend fun BaseActivity2.observeScreenState(scope: CoroutineScope) {
    CLog.v(TAG_AD, "repeatOnLifecycle onResume : $scope@BaseActivity2")
    // If the state never turns true, this stays suspended until the calling scope is cancelled.
    ScreenStateManager.screenState
        .filter { it }
        .first()
    startAds()
}

internal suspend fun BaseActivity2.waitAfterPause() {
    delay(1000)
}

internal fun BaseActivity2.preloadAdAction(actionId: String, type: Int?, name: String?) {
    // With native full ads enabled this returns without loading an interstitial. A fetch is
    // requested only when nothing is loading and the action exists.
    if (nativeFullAdConfig?.isEnable == true) {
        if (!BaseApplication.isAdFullLoading("")) {
            CLog.v("@@@@@@@@@@@@@@@@@@@@@@@@@@@@@ NativeAdDialog :: All Empty, Request Again")
            if (checkActionExist(actionId)) {
                BaseApplication.fetchAdFullConfig("")
            }
        } else {
            CLog.v("JDI_25", "NativeAdDialog Already Loading, action = $actionId")
        }
        return
    }
    if (type == null) {
        loadInterstitialAd(actionId)
    } else {
        loadInterstitialAd(actionId, type, name)
    }
}
