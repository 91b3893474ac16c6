package lib.page.core

import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.gms.tasks.Task
import com.google.android.libraries.ads.mobile.sdk.common.AdInspectorError
import com.google.android.libraries.ads.mobile.sdk.common.AdRequest
import com.google.android.libraries.ads.mobile.sdk.rewarded.RewardItem
import com.google.android.libraries.ads.mobile.sdk.rewarded.RewardedAd
import com.google.android.libraries.ads.mobile.sdk.rewardedinterstitial.RewardedInterstitialAd
import com.google.android.ump.ConsentForm
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.FormError
import com.google.android.ump.UserMessagingPlatform
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import lib.page.core.ad.BannerManager
import lib.page.core.ad.dialog.AdFullDialog
import lib.page.core.ad.interstitial.AdDialog
import lib.page.core.ad.rectangle.RectAdManager
import lib.page.core.config.NativeFullAdConfig
import lib.page.core.permissions.NotificationPermissionBottomSheetDialog
import lib.page.core.permissions.OverlayPermissionBottomSheetDialog
import lib.page.core.permissions.PermissionDialog
import lib.page.core.util.CLog
import lib.page.core.util.FirebaseOpenAdConfig
import lib.page.core.util.Utils
import lib.page.core.util.ViewExtensions
import kotlin.jvm.internal.Ref
import lib.page.core.preloadMultiAd as preloadMultiAdAction

/** Log tag of the screen's ad flow. */
const val TAG_AD = "TAG_AD"

/**
 * Base of every screen. It owns the screen's ads (the rolling bottom banner, the rectangle, the
 * full-screen native or interstitial dialogs and rewarded ads), the consent and FCM start-up
 * callbacks and the permission flow (notifications, then drawing over other apps).
 */
open class BaseActivity2 : AppCompatActivity() {

    /** Rolling bottom banner; it binds to the view with id ad_container when the ads start (null without one). */
    val adController: BannerManager? by lazy(BaseActivityLambda(this, 0) as () -> BannerManager?)

    /** Rectangle ad; it binds to the view with id rect_ad_container (null without one). */
    val rectAdController: RectAdManager? by lazy(BaseActivityLambda(this, 1) as () -> RectAdManager?)

    /** The app's "<app>_open_ad" Remote Config: app-open units, full-screen units per action, samples. */
    val openAdConfig: FirebaseOpenAdConfig? by lazy(BaseActivityLambda(this, 2) as () -> FirebaseOpenAdConfig?)

    /** "<app>_native_full_ad" Remote Config; when enabled, full-screen ads come from AdFullDialog. */
    var nativeFullAdConfig: NativeFullAdConfig? = null

    /** Class to bring back once the user has granted the requested permissions. */
    var requestClassName: String = ""

    @JvmField
    var rewardedAd: RewardedAd? = null

    @JvmField
    var rewardedInterstitialAd: RewardedInterstitialAd? = null

    /** Key of the last rewarded ad requested; reloaded under the same key after each show. */
    var rewardedAdKey: String? = null

    /** Preloaded interstitial dialogs by action. */
    private val adDialogMap = HashMap<String, AdDialog>()

    private var adsStarted = false
    private var permissionLoopJob: Job? = null
    private var pendingPermissionList = ArrayList<String>()
    private var pendingAddFlag = false

    interface RewardReadyListener {
        fun onRewardReady()
    }

    interface RewardListener {
        fun onReward()
        fun onCancel()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        registerProcessObserver()
        nativeFullAdConfig = readNativeFullAdConfig()
        if (!startupRequested) {
            startupRequested = true
            requestConsent()
            requestFcmToken()
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                observeScreenState(this)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        if (BaseApplication2.status == BaseApplication2.AppStatus.BACKGROUND) {
            BaseApplication2.status = BaseApplication2.AppStatus.RESUME
            showOpenAdOnResume()
        }
    }

    override fun onPause() {
        super.onPause()
        if (adsStarted) {
            adsStarted = false
            try {
                adController?.pauseBanner()
                rectAdController?.pauseBanner()
            } catch (e: Exception) {
                CLog.e(e)
            }
        }
    }

    override fun onDestroy() {
        permissionLoopJob?.cancel()
        adDialogMap.clear()
        super.onDestroy()
    }

    //region Ads
    /** Binds the banner and the rectangle to this screen's containers and starts their rotation. */
    fun startAds() {
        CLog.v(TAG_AD, "startAds : ${javaClass.simpleName}")
        adsStarted = true
        adController?.let {
            it.initRemoteConfig(this)
            it.attachToActivity(this)
        }
        rectAdController?.startBanner(this)
    }

    /** true when the open-ad config lists the action, in its event list or its keyset. */
    fun checkActionExist(actionId: String): Boolean {
        val unit = openAdConfig?.interstitionNativeAd ?: return false
        if (unit.keyset?.containsKey(actionId) == true) return true
        return unit.event_list?.split(",")?.map { it.trim() }?.contains(actionId) == true
    }

    /** Preloads the full-screen ad of the action after the screen has settled. */
    fun preloadAd(action: String, type: Int? = null, name: String? = null) {
        lifecycleScope.launch {
            waitAfterPause()
            preloadAdAction(action, type, name)
        }
    }

    fun preloadMultiAd(action: String, type: Int? = null, name: String? = null) {
        lifecycleScope.launch {
            preloadMultiAdAction(action, type, name)
        }
    }

    fun loadInterstitialAd(action: String) {
        loadInterstitialAd(action, -1, null)
    }

    /**
     * Loads the interstitial dialog of a listed action: its waterfall is the open-ad config's list
     * of keyset names, as the app-open ad and AdFullDialog read it; type is the dialog's loading
     * animation and name its text.
     */
    fun loadInterstitialAd(action: String, type: Int, name: String?) {
        val unit = openAdConfig?.interstitionNativeAd
        val models = unit?.list?.split(",")?.mapNotNull { unit.keyset?.get(it.trim()) }
        if (!checkActionExist(action) || models.isNullOrEmpty()) {
            CLog.v(TAG_AD, "loadInterstitialAd no unit for $action")
            return
        }
        val dialog = AdDialog.newInstance(type, action, name ?: "")
        dialog.load(action, models, this)
        adDialogMap[action] = dialog
    }

    fun showNativeAd(
        action: String,
        type: Int?,
        subAction: String?,
        name: String?,
        forceShow: Boolean,
        onComplete: (Boolean) -> Unit,
    ) {
        showNativeAd(action, type, subAction, name, forceShow, isMultiAd = false, onComplete = onComplete)
    }

    fun showNativeAd(adTag: String, isFullScreen: Boolean, onComplete: (Boolean) -> Unit) {
        showNativeAd(action = adTag, isFullScreen = isFullScreen, onComplete = onComplete)
    }

    fun showNativeAd(gptAdEvent: String, waitResult: Boolean, onShowed: () -> Unit) {
        showNativeAd(action = gptAdEvent, waitResult = waitResult, onShowed = onShowed, onComplete = null)
    }

    /**
     * Shows the full-screen ad of the action and reports when the screen may go on: onComplete gets
     * true when an ad was shown and closed, false when none could be shown. onShowed runs when the
     * ad appears (with waitResult, only once it is closed). Without forceShow/isForce/isFullScreen
     * the page and time frequency cap applies.
     */
    fun showNativeAd(
        action: String,
        type: Int? = null,
        subAction: String? = null,
        name: String? = null,
        forceShow: Boolean = false,
        isMultiAd: Boolean = false,
        isPreLoaded: Boolean = false,
        isForce: Boolean = false,
        isFullScreen: Boolean = false,
        isShowLoading: Boolean = false,
        waitResult: Boolean = false,
        onShowed: (() -> Unit)? = null,
        onAdClosed: (() -> Unit)? = null,
        onDismiss: (() -> Unit)? = null,
        onComplete: ((Boolean) -> Unit)? = null,
    ) {
        var done = false
        var showedCalled = false
        fun showed() {
            if (!showedCalled) {
                showedCalled = true
                onShowed?.invoke()
            }
        }
        fun finishAd(shown: Boolean) {
            if (done) return
            done = true
            if (shown) ViewExtensions.setAdPageAndTimeReset()
            showed()
            onDismiss?.invoke()
            onAdClosed?.invoke()
            onComplete?.invoke(shown)
            if (!subAction.isNullOrEmpty()) preloadAd(subAction, type, name)
        }
        CLog.d(TAG_AD, "showNativeAd $action multi=$isMultiAd preloaded=$isPreLoaded loading=$isShowLoading")
        val forced = forceShow || isForce || isFullScreen
        if (isFinishing || isDestroyed || (!forced && !ViewExtensions.isAdShowEnable())) {
            finishAd(false)
            return
        }
        val config = nativeFullAdConfig
        if (config?.isEnable() == true) {
            val key = if (isMultiAd && config.isEnableMultipleAppAd()) action else ""
            if (!isPreLoaded && !BaseApplication.isAdFullLoading(key)) {
                BaseApplication.fetchAdFullConfig(key)
            }
            if (!waitResult) showed()
            BaseApplication.showAdFull(supportFragmentManager, key, object : AdFullDialog.OnAdListener {
                override fun onNotLoaded() = finishAd(false)
                override fun onDismiss() = finishAd(true)
                override fun onFail() = finishAd(false)
            })
            return
        }
        val dialog = adDialogMap.remove(action)
        if (dialog == null) {
            if (!isPreLoaded && checkActionExist(action)) {
                loadInterstitialAd(action, type ?: -1, name)
            }
            finishAd(false)
            return
        }
        if (!waitResult) showed()
        dialog.show(supportFragmentManager, "NativeAdDialog", object : AdDialog.OnAdListener {
            override fun onFail() = finishAd(false)
            override fun onDismiss() = finishAd(true)
        })
    }

    /** Loads a rewarded ad; key names a unit of the open-ad config keyset, or is the unit id itself. */
    fun loadRAd(key: String, listener: RewardReadyListener?) {
        rewardedAdKey = key
        val request = AdRequest.Builder(adUnitIdFor(key)).build()
        lifecycleScope.launch {
            loadRewardedAd(this@BaseActivity2, request, listener ?: noRewardListener)
        }
    }

    fun loadRInterstitialAd(key: String, listener: RewardReadyListener?) {
        rewardedAdKey = key
        val request = AdRequest.Builder(adUnitIdFor(key)).build()
        lifecycleScope.launch {
            loadRewardedInterstitialAd(this@BaseActivity2, request, listener ?: noRewardListener)
        }
    }

    /** Shows the loaded rewarded ad; without one the listener gets onCancel at once. */
    fun showRAd(listener: RewardListener) {
        val ad = rewardedAd
        if (ad == null) {
            listener.onCancel()
            return
        }
        val earned = Ref.BooleanRef()
        ad.adEventCallback = RewardedAdCallback(earned, listener, this)
        ad.show(this, RewardCallback(earned, 0))
    }

    fun showRInterstitialAd(listener: RewardListener) {
        val ad = rewardedInterstitialAd
        if (ad == null) {
            listener.onCancel()
            return
        }
        val earned = Ref.BooleanRef()
        ad.adEventCallback = RewardedInterstitialAdCallback(earned, listener, this)
        ad.show(this, RewardCallback(earned, 1))
    }

    private fun adUnitIdFor(key: String): String {
        return openAdConfig?.interstitionNativeAd?.keyset?.get(key)?.getKeySet()?.get("ad_unit_id") ?: key
    }

    private fun readNativeFullAdConfig(): NativeFullAdConfig? {
        return try {
            val json = FirebaseRemoteConfig.getInstance().getString("${appDomain()}_native_full_ad")
            Gson().fromJson(json, NativeFullAdConfig::class.java)
        } catch (e: Exception) {
            CLog.e(e)
            null
        }
    }

    private fun showOpenAdOnResume() {
        val multiUnit = openAdConfig?.multiUnit ?: return
        if (!multiUnit.alwaysOpen || multiUnit.list.isNullOrEmpty()) return
        try {
            BaseApplication2.getInstance()?.showAdIfAvailable(this, { onOpenAdShown() }, multiUnit)
        } catch (e: Exception) {
            CLog.e(e)
        }
    }

    /**
     * Keeps the content above the ad layout when the screen has an ad, or down to the parent's
     * bottom when it has none.
     */
    fun View.updateBannerBottom(adLayoutId: Int, contentId: Int, hasAd: Boolean = true) {
        val root = this as? ConstraintLayout ?: return
        val set = ConstraintSet()
        set.clone(root)
        set.clear(contentId, ConstraintSet.BOTTOM)
        if (hasAd) {
            set.connect(adLayoutId, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
            set.connect(contentId, ConstraintSet.BOTTOM, adLayoutId, ConstraintSet.TOP)
            set.setVisibility(adLayoutId, View.VISIBLE)
        } else {
            set.connect(contentId, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
            set.setVisibility(adLayoutId, View.GONE)
        }
        set.applyTo(root)
    }

    fun ConstraintLayout.updateBannerBottom(adLayoutId: Int, bottomView: Int, hasAd: Boolean = true) {
        (this as View).updateBannerBottom(adLayoutId, contentId = bottomView, hasAd = hasAd)
    }
    //endregion

    //region Permissions
    /**
     * Asks for the permissions the app needs that are still missing: notifications first, then
     * (with overlay) drawing over other apps, each on its permission sheet. A grant made in the
     * system settings brings className back (the overlay sheet brings back the main screen).
     */
    fun startPermissionRequest(
        className: String,
        overlay: Boolean = false,
        addFlag: Boolean = false,
        notification: Boolean = true,
    ) {
        requestClassName = className
        pendingAddFlag = addFlag
        val list = ArrayList<String>()
        if (notification && !Utils.hasNotiPermission(this)) list.add(PERMISSION_NOTIFICATION)
        if (overlay && !Utils.hasOverlay(this)) list.add(PERMISSION_OVERLAY)
        pendingPermissionList = list
        CLog.d("startPermissionRequest $className : $list")
        requestNextPermission()
    }

    private fun requestNextPermission() {
        permissionLoopJob?.cancel()
        when (pendingPermissionList.firstOrNull()) {
            PERMISSION_NOTIFICATION -> NotificationPermissionBottomSheetDialog().also { sheet ->
                // The sheet reports on each of its dismissals; a grant goes on to the next permission once.
                sheet.listener = object : PermissionDialog.DialogListener {
                    override fun onPositiveClick() {
                        if (!pendingPermissionList.remove(PERMISSION_NOTIFICATION)) return
                        onNotificationResult(true)
                        requestNextPermission()
                    }

                    override fun onNegativeClick() {
                        onNotificationResult(false)
                        // Sent to the system settings instead: a grant there brings the asking screen back.
                        val list = ArrayList(pendingPermissionList)
                        permissionLoopJob?.cancel()
                        permissionLoopJob = lifecycleScope.launch { requestNotificationLoop(this, pendingAddFlag, list) }
                    }
                }
            }.show(supportFragmentManager, PERMISSION_NOTIFICATION)
            PERMISSION_OVERLAY -> OverlayPermissionBottomSheetDialog().also { sheet ->
                sheet.onDismiss = { onOverlayResult(Utils.hasOverlay(this)) }
            }.show(supportFragmentManager, PERMISSION_OVERLAY)
            else -> CLog.d("startPermissionRequest: nothing left to ask for")
        }
    }

    /** The screen's answer to the notification request; the flow then goes on with the next permission. */
    open fun onNotificationResult(granted: Boolean) {
        CLog.d("onNotificationResult : $granted")
    }

    open fun onOverlayResult(granted: Boolean) {
        CLog.d("onOverlayResult : $granted")
    }
    //endregion

    private fun requestConsent() {
        try {
            val params = ConsentRequestParameters.Builder().build()
            UserMessagingPlatform.getConsentInformation(this).requestConsentInfoUpdate(
                this,
                params,
                ConsentActivityCallback(this, 0),
                { error -> onConsentInfoFailure(error) }
            )
        } catch (e: Exception) {
            CLog.e(e)
        }
    }

    private fun requestFcmToken() {
        try {
            FirebaseMessaging.getInstance().token.addOnCompleteListener { task -> onFcmTokenFetched(task) }
        } catch (e: Exception) {
            CLog.e(e)
        }
    }

    private fun appDomain(): String = packageName.split(".").last()

    companion object {
        const val PERMISSION_NOTIFICATION = "notification"
        const val PERMISSION_OVERLAY = "overlay"

        /** Consent and FCM are asked for once per process, by the first screen. */
        private var startupRequested = false
        private var processObserverRegistered = false

        private val noRewardListener = object : RewardReadyListener {
            override fun onRewardReady() {
                CLog.d(TAG_AD, "rewarded ad ready")
            }
        }

        private fun registerProcessObserver() {
            if (processObserverRegistered) return
            processObserverRegistered = true
            ProcessLifecycleOwner.get().lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onStop(owner: LifecycleOwner) {
                    BaseApplication2.status = BaseApplication2.AppStatus.BACKGROUND
                }
            })
        }

        /** The banner manager, for screens whose layout has the banner container. */
        @JvmStatic
        fun createFirstValue(activity: BaseActivity2): BannerManager? =
            if (activity.findViewById<View>(R.id.ad_container) != null) BannerManager() else null

        /** The rectangle manager, for screens whose layout has the rectangle container. */
        @JvmStatic
        fun createSecondValue(activity: BaseActivity2): RectAdManager? =
            if (activity.findViewById<View>(R.id.rect_ad_container) != null) RectAdManager() else null

        @JvmStatic
        fun createThirdValue(activity: BaseActivity2): FirebaseOpenAdConfig? {
            return try {
                val json = FirebaseRemoteConfig.getInstance().getString("${activity.appDomain()}_open_ad")
                Gson().fromJson(json, FirebaseOpenAdConfig::class.java)
            } catch (e: Exception) {
                CLog.e(e)
                null
            }
        }

        @JvmStatic
        fun onNotificationResult(activity: BaseActivity2, result: ActivityResult) {
            val granted = Utils.hasNotiPermission(activity)
            CLog.d("notification settings closed (${result.resultCode}) granted=$granted")
            activity.permissionLoopJob?.cancel()
            if (granted) activity.pendingPermissionList.remove(PERMISSION_NOTIFICATION)
            activity.onNotificationResult(granted)
            if (granted) activity.requestNextPermission()
        }

        @JvmStatic
        fun onOverlayResult(activity: BaseActivity2, result: ActivityResult) {
            val granted = Utils.hasOverlay(activity)
            CLog.d("overlay settings closed (${result.resultCode}) granted=$granted")
            activity.permissionLoopJob?.cancel()
            if (granted) activity.pendingPermissionList.remove(PERMISSION_OVERLAY)
            activity.onOverlayResult(granted)
            if (granted) activity.requestNextPermission()
        }

        @JvmStatic
        fun onConsentInfoUpdated(activity: BaseActivity2) {
            val info = UserMessagingPlatform.getConsentInformation(activity)
            CLog.d(TAG_AD, "consent status : ${info.consentStatus}")
            if (info.isConsentFormAvailable && !activity.isFinishing) {
                UserMessagingPlatform.loadConsentForm(activity, ConsentActivityCallback(activity, 0)) { formError -> onLoadFormFailure(formError) }
            }
        }

        @JvmStatic
        fun onConsentFormLoaded(activity: BaseActivity2, consentForm: ConsentForm) {
            val info = UserMessagingPlatform.getConsentInformation(activity)
            if (info.consentStatus == ConsentInformation.ConsentStatus.REQUIRED && !activity.isFinishing) {
                consentForm.show(activity) { formError ->
                    if (formError != null) onLoadFormFailure(formError)
                }
            }
        }

        @JvmStatic
        fun onConsentInfoFailure(error: FormError) {
            CLog.e(TAG_AD, "consent info failure : ${error.errorCode} ${error.message}")
        }

        @JvmStatic
        fun onLoadFormFailure(formError: FormError) {
            CLog.e(TAG_AD, "consent form failure : ${formError.errorCode} ${formError.message}")
        }

        @JvmStatic
        fun onFcmTokenFetched(task: Task<*>) {
            if (task.isSuccessful) {
                CLog.d("FCM token : ${task.result}")
                SharedPreferenceManager.putString("FCM_TOKEN", task.result?.toString())
            } else {
                CLog.e("FCM token failed : ${task.exception?.message}")
            }
        }

        /** The app-open ad shown on return from the background has finished. */
        @JvmStatic
        fun onOpenAdShown() {
            ViewExtensions.setAdPageAndTimeReset()
            CLog.d(TAG_AD, "onOpenAdShown")
        }

        @JvmStatic
        fun onAdInspectorClosed(error: AdInspectorError?) {
            CLog.d(TAG_AD, "ad inspector closed : $error")
        }

        @JvmStatic
        fun onRewardEarned(earned: Ref.BooleanRef, rewardItem: RewardItem) {
            earned.element = true
            CLog.d(TAG_AD, "reward earned : ${rewardItem.type} ${rewardItem.amount}")
        }

        @JvmStatic
        fun onRewardInterstitialEarned(earned: Ref.BooleanRef, rewardItem: RewardItem) {
            earned.element = true
            CLog.d(TAG_AD, "rewarded interstitial earned : ${rewardItem.type} ${rewardItem.amount}")
        }
    }
}
