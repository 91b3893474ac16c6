/*
 * Helpers that run on BaseActivity2 from coroutines: they load rewarded and rewarded interstitial
 * ads once AdMob is initialized, wait for the screen state before starting ads, and preload either
 * native full-screen ad config or an interstitial. They also poll for the notification or overlay
 * permission and then relaunch an activity. The ad loaders only start a request. Results come back
 * later through the load callbacks, which post to the UI thread.
 */
package lib.page.core

import android.content.Intent
import android.provider.Settings
import com.google.android.libraries.ads.mobile.sdk.common.AdRequest
import com.google.android.libraries.ads.mobile.sdk.rewarded.RewardedAd
import com.google.android.libraries.ads.mobile.sdk.rewardedinterstitial.RewardedInterstitialAd
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import lib.page.core.util.AdMobInit
import lib.page.core.util.CLog
import lib.page.core.util.ScreenStateManager
import lib.page.core.util.Utils


/**
 * Runs the action at once on the calling thread. Nothing is deferred or caught.
 */
internal fun runMemoAction(action: () -> Unit) {
    action()
}

internal suspend fun loadRewardedAd(
    activity: BaseActivity2,
    request: AdRequest,
    listener: BaseActivity2.RewardReadyListener,
) {
    // When initialization fails, the activity's rewardedAd field is cleared and no request is
    // made.
    if (!AdMobInit.ensureInitialized(activity)) {
        activity.rewardedAd = null
        return
    }
    // Returns before the ad loads. Success or failure reaches the activity later through
    // RewardedAdLoadCallback.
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
    // Same guard as the rewarded loader, but it clears the rewardedInterstitialAd field instead.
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
    ScreenStateManager.screenState
        .filter { it }
        .first()
    // Runs only after the first true value. If the coroutine is cancelled while waiting, startAds
    // is never called.
    startAds()
}

internal suspend fun BaseActivity2.waitAfterPause() {
    delay(1000)
}

internal fun BaseActivity2.preloadAdAction(actionId: String, type: Int?, name: String?) {
    // A null config counts as disabled. When enabled, no interstitial is loaded. A fetch with an
    // empty key is triggered only if none is in progress and checkActionExist passes, and then the
    // function returns.
    if (nativeFullAdConfig?.isEnable() == true) {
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
    // A null type picks the one-argument overload. Otherwise name is passed along, even if it is
    // null.
    if (type == null) {
        loadInterstitialAd(actionId)
    } else {
        loadInterstitialAd(actionId, type, name)
    }
}


suspend fun BaseActivity2.preloadMultiAd(action: String, intExtra: Int?, action2: String?) {
    fun loadPreloadedAd(action: String, extra: Int?, action2: String?) {
        if (extra == null)
            loadInterstitialAd(action)
        else
            loadInterstitialAd(action, extra, action2)
    }
    val enable = nativeFullAdConfig?.isEnable()
    val enableMultipleAppAd = nativeFullAdConfig?.isEnableMultipleAppAd()
    CLog.v("JDI_AD", "enable : $enable, enableMultipleAppAd : $enableMultipleAppAd")

    // The conditions are read again instead of using the logged values. The multi-app case fetches
    // config keyed by action, while the single-app case below uses an empty key. Unlike
    // preloadAdAction, checkActionExist is not checked here.
    if (nativeFullAdConfig?.isEnable() == true && nativeFullAdConfig?.isEnableMultipleAppAd() == true) {
        // 다른 앱 광고 정보 요청
        CLog.e("JDI_AD", "preload Multi App Ad")
        if (!BaseApplication.isAdFullLoading(action)) {
            CLog.v("@@@@@@@@@@@@@@@@@@@@@@@@@@@@@ NativeAdDialog :: All Empty, Request Again")
            BaseApplication.fetchAdFullConfig(action)
        } else {
            CLog.v("JDI_25", "NativeAdDialog Already Loading, action = $action")
        }
    } else if (nativeFullAdConfig?.isEnable() == true && nativeFullAdConfig?.isEnableMultipleAppAd() == false) {
        // 단일 앱 광고 처리
        CLog.e("JDI_AD", "preload Single App Ad")
        if (!BaseApplication.isAdFullLoading(""))
            BaseApplication.fetchAdFullConfig("")
    } else {
        CLog.e("JDI_AD", "preload Activity Ad")
        loadPreloadedAd(action, intExtra, action2)
    }
}


internal suspend fun BaseActivity2.requestNotificationLoop(
    scope: CoroutineScope,
    addFlag: Boolean,
    permissionList: ArrayList<String>,
) {
    // Polls once per second. With countMax 20, count goes from 0 to 19 across 20 delays, and the
    // loop breaks at count 20: at most 21 checks over about 20 seconds.
    var count = 0
    val countMax = 20
    while (scope.isActive) {
        // 알림 권한 체크
        val hasNotiPermission: Boolean = Utils.hasNotiPermission(this@requestNotificationLoop)
        if (hasNotiPermission || count >= countMax) {
            break
        }
        CLog.d("Loop Loop")
        delay(1000)
        count++
    }

    // 알림 권한 요청 이후 다시 돌아온 경우
    if (Utils.hasNotiPermission(this@requestNotificationLoop)) {
        withContext(Dispatchers.Main) {
            CLog.e("Start MainActivity : $requestClassName")
            // A non-blank requestClassName is resolved by reflection. Otherwise the target is the
            // runtime class of the object returned by getMainClass().
            val intent = if (requestClassName.isNotBlank()) {
                Intent(this@requestNotificationLoop, Class.forName(requestClassName))
            } else {
                CLog.e("BaseApplication2.getMainClass() : ${BaseApplication2.getMainClass()::class.java}")
                Intent(this@requestNotificationLoop, BaseApplication2.getMainClass()::class.java)
            }

            if (addFlag)
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            // Both the permission list and the class name are forwarded to the launched activity.
            intent.putExtra("PERMISSION_REQUEST_LIST", permissionList)
            intent.putExtra("REQUEST_CLASS_NAME", requestClassName)
            startActivity(intent)
        }
    }
}

internal suspend fun BaseActivity2.requestOverlayLoop(
    scope: CoroutineScope,
    addFlag: Boolean,
    permissionList: ArrayList<String>,
) {
    // Same bound as the notification loop: at most 21 checks, about 20 seconds.
    var count = 0
    val countMax = 20
    while (scope.isActive) {
        // 다른 앱 위에 표시 권한 체크
        val isGranted = Settings.canDrawOverlays(this@requestOverlayLoop)
        if (isGranted || count >= countMax) {
            break
        }
        CLog.d("Loop Loop")
        delay(1000)
        count++
    }

    // 다른 앱 위에 표시 권한을 ON 한 이후 다시 돌아온 경우
    if (Settings.canDrawOverlays(this@requestOverlayLoop)) {
        withContext(Dispatchers.Main) {
            val intent = if (requestClassName.isNotBlank()) {
                CLog.e("requestClassName : $requestClassName")
                Intent(this@requestOverlayLoop, Class.forName(requestClassName))
            } else {
                CLog.e("requestClassName empty : ${BaseApplication2.getMainClass()::class}")
                Intent(this@requestOverlayLoop, BaseApplication2.getMainClass()::class.java)
            }

            if (addFlag)
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            // Unlike the notification path, CLEAR_TOP is always added and REQUEST_CLASS_NAME is
            // not forwarded.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.putExtra("PERMISSION_REQUEST_LIST", permissionList)
            startActivity(intent)
        }
    }
}
