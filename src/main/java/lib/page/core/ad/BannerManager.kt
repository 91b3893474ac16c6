/*
 * Rotates through a queue of banner ids, building one ad-network banner per id and asking it to
 * fill the activity's ad container. attachToActivity must run first: it registers with EventBus,
 * finds the container and the info label, loads the queue and shows the first banner, and later
 * calls are skipped while bannerShown is true. showNextBanner polls one id, looks up its keyset
 * model in the id handler's ad data and passes it to createBanner. It moves on to the next id
 * whenever the id, the model or the banner is missing, or a step throws. BannerControlEvent pauses
 * or restarts the rotation, getDuration turns config into milliseconds, and updateAdInfo drives a
 * debug label.
 */
package lib.page.core.ad

import android.content.Context
import android.app.KeyguardManager
import android.graphics.Color
import android.os.Build
import android.os.Handler
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings

import java.util.LinkedList
import java.util.Locale

import lib.page.core.BaseActivity2
import lib.page.core.R
import lib.page.core.SharedPreferenceManager
import lib.page.core.SwitchLongClickListener
import lib.page.core.ad.banner.AbstractBanner
import lib.page.core.ad.banner.BannerAPS
import lib.page.core.ad.banner.BannerAdPie
import lib.page.core.ad.banner.BannerAdPie_N
import lib.page.core.ad.banner.BannerAdPopcorn
import lib.page.core.ad.banner.BannerAdPopcorn_MED
import lib.page.core.ad.banner.BannerAdPopcorn_N
import lib.page.core.ad.banner.BannerAdPopcorn_N_MED
import lib.page.core.ad.banner.BannerAdmob2
import lib.page.core.ad.banner.BannerAdmob_N
import lib.page.core.ad.banner.BannerCauly
import lib.page.core.ad.banner.BannerChartboost
import lib.page.core.ad.banner.BannerCoupang
import lib.page.core.ad.banner.BannerCubid_N
import lib.page.core.ad.banner.BannerDigitalTurbine
import lib.page.core.ad.banner.BannerExelBid
import lib.page.core.ad.banner.BannerExelBidMotivePartner
import lib.page.core.ad.banner.BannerExelBidMotivePartner_N
import lib.page.core.ad.banner.BannerExelBid_MED
import lib.page.core.ad.banner.BannerExelBid_N
import lib.page.core.ad.banner.BannerExelBid_N_MED
import lib.page.core.ad.banner.BannerFacebook
import lib.page.core.ad.banner.BannerFacebook_N
import lib.page.core.ad.banner.BannerLevelPlay
import lib.page.core.ad.banner.BannerLevelPlay_N
import lib.page.core.ad.banner.BannerLine
import lib.page.core.ad.banner.BannerMan200
import lib.page.core.ad.banner.BannerRenlaRix
import lib.page.core.ad.banner.BannerLorrera_N
import lib.page.core.ad.banner.BannerPangle
import lib.page.core.ad.banner.BannerPangleNative
import lib.page.core.ad.banner.BannerPubMatic
import lib.page.core.ad.banner.BannerPubMatic_N
import lib.page.core.ad.banner.BannerPubNative
import lib.page.core.ad.banner.BannerPubNative_N
import lib.page.core.ad.banner.BannerTaboola
import lib.page.core.ad.banner.BannerTappx
import lib.page.core.ad.banner.BannerTnk
import lib.page.core.ad.banner.BannerTnkNative
import lib.page.core.ad.banner.BannerYandex
import lib.page.core.ad.banner.BannerZMaticoo
import lib.page.core.ad.banner.UnlockBannerAdmob
import lib.page.core.config.DefaultAdSettings
import lib.page.core.connection.AdData
import lib.page.core.events.AdRefreshEvent
import lib.page.core.events.BannerControlEvent
import lib.page.core.events.PagePauseEvent
import lib.page.core.util.CLog
import lib.page.core.util.ScreenStateManager
import lib.page.core.util.Utils

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class BannerManager {
    /**
     * Set by attachToActivity and cleared by pauseBanner; while it is true, further
     * attachToActivity calls return before the queue is reloaded.
     */
    var bannerShown = false
    var adContainer: ViewGroup? = null
    @JvmField var activity: BaseActivity2? = null

    var adSettings: DefaultAdSettings? = null
    val containerId = lib.page.core.R.id.ad_container
    /**
     * Banner ids in rotation order. Each showNextBanner call removes the head, so each id is tried
     * at most once per loadRollingList.
     */
    val rollingQueue = LinkedList<String>()
    /**
     * Fallback display time in milliseconds, used by getDuration when neither the duration string
     * nor the settings give a value.
     */
    var defaultDuration = 20_000L
    /**
     * Whole seconds between the two latest type-2 updateAdInfo calls; the screen-off message also
     * shows it.
     */
    var elapsedSeconds = 0L
    var adInfoView: TextView? = null
    /**
     * Starts at construction time, so the first measured interval runs from creation to the first
     * type-2 update.
     */
    var lastTickTime = System.currentTimeMillis()
    /**
     * Raised by onRefreshEvent on the main thread.
     */
    @JvmField var refreshRequested = false
    /**
     * pauseBanner clears every pending callback and message on this handler.
     */
    @JvmField val refreshHandler = Handler()
    var remoteConfig: FirebaseRemoteConfig? = null

    /**
     * Stores the activity and applies default settings to the shared Remote Config instance.
     * createBanner later reads its flags and treats them as false while remoteConfig is still
     * null.
     */
    fun initRemoteConfig(activity: BaseActivity2) {
        this.activity = activity
        remoteConfig = FirebaseRemoteConfig.getInstance()
        val configSettings = FirebaseRemoteConfigSettings.Builder()
            .build()

        remoteConfig?.setConfigSettingsAsync(configSettings)
    }

    /**
     * Rebuilds the rotation queue from the id handler's list, first filling that list from the
     * comma-separated local resource when it is empty. The split does not trim, so each piece is
     * used exactly as written between the commas; for "a,b" the queue becomes a, then b.
     */
    fun loadRollingList() {
        val idHandler = BannerIdHandler.getInstance()
        rollingQueue.clear()
        val arrayList = idHandler.bannerIds

        if(arrayList.isEmpty()) {
            val list = BannerIdHandler.appContext.getString(lib.page.core.R.string.rolling_list_local)
            arrayList.clear()
            for (item in list.split(","))
                arrayList.add(item)
        }

        for (id in arrayList)
            rollingQueue.offer(id)
    }

    /**
     * Advances to the next id and swallows any exception, so a failing banner cannot break the
     * caller; it does nothing once the queue is empty.
     */
    fun tryShowNext() {
        try {
            if (rollingQueue.isNotEmpty()) {
                showNextBanner()
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Consumes one id per call and either starts a banner request or recurses through tryShowNext,
     * so the recursion depth is bounded by the queue length. Example: with queue [a, b] where a
     * has no keyset entry, a is dropped, then b is polled and requested if it builds, and the
     * queue is then empty.
     */
    fun showNextBanner() {
        val bannerId = rollingQueue.poll()
        // poll returns null on an empty queue, which ends the chain here.
        if (bannerId.isNullOrEmpty()) return

        try {
            // With the screen off, the polled id is dropped without a request and nothing advances
            // the queue; only the debug label records it.
            if (ScreenStateManager.isScreenOn()) {
                val idHandle = BannerIdHandler.getInstance()
                var data: AdData? = null
                // If reading adData fails, data stays null. The !! below then throws into the
                // outer catch, which reports to Crashlytics and moves to the next id.
                try {
                    data = idHandle.adData
                } catch (e: Exception) {
                }
                val keyset = data!!.keyset
                var banner: AbstractBanner? = null

                if (keyset != null) {
                    val model = keyset[bannerId]
                    if (model != null) {
                        // The banner receives the current activity before it requests into the
                        // container. A null from createBanner, for example for an unknown type,
                        // skips to the next id.
                        banner = createBanner(bannerId, model)
                        if (banner != null) {
                            banner.attachActivity(activity)
                            banner.requestAd(adContainer)
                        } else {
                            tryShowNext()
                        }
                        // Returning here stops the fall-through to the tryShowNext below, which
                        // covers ids missing from the keyset and a null keyset.
                        return
                    }
                }
                tryShowNext()
            } else {
                CLog.d("DEVLOG", "LCD OFF!!")

                adInfoView?.text="LCD OFF!! $bannerId :: $elapsedSeconds"
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            e.printStackTrace()
            tryShowNext()
        }
    }

    /**
     * Returns milliseconds. A numeric durationStr wins and is read as seconds, so "15" gives
     * 15000. Otherwise durationMap is read by type, then by its "default" key, and with no
     * settings or no map the result is defaultDuration. If the map has neither key, casting the
     * null to Number throws and the catch returns defaultDuration (20000 unless it was changed).
     */
    fun getDuration(type: String, durationStr: String?): Long {
        return try {
            val durationLong = durationStr?.toLongOrNull()
            if (durationLong != null) {
                (durationLong * 1000L)
                    .also { CLog.v("duration : $it") }
            } else {
                var retVal: Long = defaultDuration
                adSettings?.let {
                    val v = it.durationMap
                    if (v != null) {
                        retVal = if(v.containsKey(type)) {
                            (v[type] as Number).toLong()
                        }else (v["default"] as Number).toLong()
                    }else {
                        retVal = defaultDuration
                    }
                }
                retVal
            }
        } catch (e: Exception) {
            e.printStackTrace()
            defaultDuration
        }
    }

    /**
     * Stops the rotation: drops every pending refreshHandler callback, tells subscribers the page
     * paused, and clears bannerShown so the next attachToActivity reloads the queue and restarts.
     * activity must already be set, because it is dereferenced with !!.
     */
    fun pauseBanner() {
        CLog.e("DEVLOG", "removeBannerOnPause")
        refreshHandler.removeCallbacksAndMessages(null)
        EventBus.getDefault().post(PagePauseEvent(activity!!))
        bannerShown = false
    }

    fun attachToActivity(activity: BaseActivity2) {
        // The guard is needed because EventBus rejects a second registration of the same
        // subscriber.
        if (!EventBus.getDefault().isRegistered(this)) {
            CLog.d("DEVLOG_DIALOG", "EVENTBUS REG!!")
            EventBus.getDefault().register(this)
        }
        this.activity = activity

        adContainer = activity.findViewById(containerId)
        val parent = adContainer?.parent as? View
        // A missing container or parent gives a null visibility, which also counts as not visible
        // and returns early, so a hidden ad area never loads the queue.
        if (parent?.visibility != View.VISIBLE || bannerShown) return
        bannerShown = true

        adInfoView = activity.findViewById(R.id.ad_type)
        // The long-click switch is attached only when the ad-info preference is on; otherwise the
        // label gets no listener here.
        if (SharedPreferenceManager.getBoolean("KEY_VISIBLE_AD_INFO", false)) {
            adInfoView?.setOnLongClickListener(
                SwitchLongClickListener(activity, 0)
            )
        }

        // The queue must be loaded before showNextBanner, which polls it.
        loadRollingList()
        showNextBanner()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshEvent(event: AdRefreshEvent) {
        refreshRequested = true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBannerControlEvent(event: BannerControlEvent) {
        CLog.d("DEVLOG_DIALOG", "onBannerControlEvent!!")
        // Events for another activity are ignored, so only the activity this manager is attached
        // to can pause or restart it.
        if (this.activity == event.activity) {
            // 0: pause, 1: re-attach to the current activity
            when (event.status.ordinal) {
                0 -> pauseBanner()
                1 -> activity?.let { attachToActivity(it) }
            }
        }
    }

    /**
     * Updates the debug label only while the ad-info preference is true and hides it otherwise.
     * Type 0 shows a blue request label, type 1 a red one, and type 2 a black label with the
     * seconds since the previous type-2 call; lastTickTime 1000 and now 21500 give 20. Any other
     * type keeps the old text but still makes the label visible.
     */
    fun updateAdInfo(type: Int, unit: String) {
        if (SharedPreferenceManager.getBoolean("KEY_VISIBLE_AD_INFO", false)) {
            when (type) {
                0 -> {
                    adInfoView?.setBackgroundColor(Color.BLUE)
                    adInfoView?.text = "$unit request"
                }

                1 -> {
                    adInfoView?.setBackgroundColor(Color.RED)
                    adInfoView?.text = "$unit request"
                }

                2 -> {
                    adInfoView?.setBackgroundColor(Color.BLACK)
                    val now = System.currentTimeMillis()
                    elapsedSeconds = (now - lastTickTime) / 1000
                    lastTickTime = now
                    adInfoView?.text = "$unit :: $elapsedSeconds"
                }
            }
            adInfoView?.visibility = View.VISIBLE
        } else {
            adInfoView?.visibility = View.GONE
        }
    }

    /**
     * The companion has no body, so createBanner after it is an instance member of BannerManager
     * and can read remoteConfig and activity.
     */
    companion object
    /**
     * 배너를 생성하는 로직
     */
    fun createBanner(id: String, info: AdData.KeysetModel): AbstractBanner? {
        // Chooses the banner class from info.type. An unknown type returns null, which
        // showNextBanner treats as a skip. Several types read keyMap entries or Remote Config
        // flags to choose a mediation variant.
        CLog.w("getBanner : " + info.type)

        when (info.type) {

            "adpie_n3" -> {
                return BannerAdPie_N(id, info)
            }
            "new_pangle_n" -> {
                return BannerPangleNative(id, info)
            }

            "new_pangle" -> {
                return BannerPangle(id, info)
            }
            "yandex_new_banner" -> {
                // Yandex is not built on Android 10 (API level 29), and the null makes the
                // rotation skip this id.
                if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) return null
                return BannerYandex(id, info)
            }
            "zmaticoo" -> {
                return BannerZMaticoo(id, info)
            }

            "chartboost" -> {
                // chartboost and chartboost_adapt both map to the same class.
                return BannerChartboost(id, info)
            }

            "chartboost_adapt" -> {
                return BannerChartboost(id, info)
            }

            "exelbid_banner" -> {
                // Mediation applies only when banner_mediation equals "P", ignoring case; a
                // missing key or any other value gives the plain banner.
                val mediationFromRollingIds = info.keyMap["banner_mediation"]
                if (mediationFromRollingIds?.uppercase() == "P") {
                    return BannerExelBid_MED(id, info).apply {
                        exelbidAdUnitId = ""
                        adfitAdUnitId = ""
                        digitalTurbineAdUnitId = ""
                        dtAppId = ""
                    }
                }
                return BannerExelBid(id, info).apply {
                    adUnitId = ""
                }
            }

            "exelbid" -> {
                // Mediation needs both the remote flag and a keyMap mediation value of "Y"; a null
                // remoteConfig counts as off.
                val isExelbidMediationUsed = remoteConfig?.getBoolean("exelbid_mediation_used") == true
                val mediationFromRollingIds = info.keyMap["mediation"]
                return if (isExelbidMediationUsed && mediationFromRollingIds?.uppercase() == "Y") {
                    BannerExelBid_N_MED(id, info)
                } else {
                    BannerExelBid_N(id, info).apply {
                        adUnitId = ""
                    }
                }
            }

            "exelbid_motive" -> {
                return BannerExelBidMotivePartner(id, info).apply {
                    channelId = ""
                }
            }
            "exelbid_motive_n" -> {
                return BannerExelBidMotivePartner_N(id, info).apply {
                    bannerKey = ""
                }
            }

            "adpie"-> {
                return BannerAdPie(id, info)
            }

            "admob_n" -> {
                // 1) Android Go 기기면서 정책상 광고 막기
                if (Utils.checkAndroidGo() && SharedPreferenceManager.getBoolean("SPECIFIC_OS_NOT_SHOW_AD", true)) {
                    // The preference defaults to true, so on Go devices the ad is blocked unless
                    // the preference was explicitly set to false.
                    return null
                }
                // 2) Keyguard 잠금 상태인지 확인
                val keyguardManager = activity?.getSystemService(Context.KEYGUARD_SERVICE) as? KeyguardManager
                // With no activity or no keyguard service, isLocked is false and the unlocked
                // branch is taken.
                val isLocked = keyguardManager?.isKeyguardLocked == true
                return if (isLocked) {
                    CLog.d("ADMOB_N locked -> admob_native_key")
                    BannerAdmob_N(id, info).apply {
                        nativeKeyName = "admob_native_key"
                    }
                } else {
                    // In the unlocked state, a true remote flag selects the unlock banner class;
                    // otherwise the native class is used with the unlocked key name.
                    val useBanner = remoteConfig?.getBoolean("admob_unlock_use_banner") == true
                    if (useBanner) {
                        CLog.d("ADMOB_N unlock(useBanner=true) -> UnlockBannerAdmob + admob_banner_unlocked_key")
                        UnlockBannerAdmob(id, info).apply {
                            adUnitKey = "admob_banner_unlocked_key"
                        }
                    } else {
                        CLog.d("ADMOB_N unlock(useBanner=false) -> BannerAdmob_N + admob_native_unlocked_key")
                        BannerAdmob_N(id, info).apply {
                            nativeKeyName = "admob_native_unlocked_key"
                        }
                    }
                }
            }
            "admob" -> {
                // Same Go-device block as admob_n, with the preference again defaulting to true.
                if (Utils.checkAndroidGo() && SharedPreferenceManager.getBoolean("SPECIFIC_OS_NOT_SHOW_AD", true)) {
                    return null
                }
                return BannerAdmob2(id, info)
            }

            "cauly" -> {
                return BannerCauly(id, info)
            }
            "facebook" -> {
                return BannerFacebook(id, info)
            }

            "facebook_n" -> {
                return BannerFacebook_N(id, info)
            }
            "dt" -> {
                return BannerDigitalTurbine(id, info)
            }

            "pubmatic_n" -> {
                return BannerPubMatic_N(id, info)
            }
            "pubmatic_banner" -> {
                return BannerPubMatic(id, info)
            }

            "taboola" -> {
                return BannerTaboola(id, info)
            }

            "pubnative_n" -> {
                return BannerPubNative_N(id, info)
            }

            "pubnative" -> {
                return BannerPubNative(id, info)
            }

            "man" -> {
                return BannerMan200(id, info)
            }
            "cubid_n" -> {
                return BannerCubid_N(id, info)
            }
            "adpopcorn_nc2", "adpopcorn_n" -> {
                try {
                    // 1) key 가져오고 대문자 처리
                    val medRaw = info.keyMap["mediation"]
                    // Locale.ROOT keeps the uppercasing independent of the device language.
                    val med = medRaw?.uppercase(Locale.ROOT)

                    // 2) “Y” 포함 여부만 체크
                    if (med!!.contains("Y", ignoreCase = false)) {
                        // Any value containing Y after uppercasing qualifies, so "yes" becomes
                        // "YES" and selects the mediated class.
                        return BannerAdPopcorn_N_MED(id, info)
                    }
                } catch (e: Exception) {
                    // A missing mediation key makes med!! throw, and this catch turns that into
                    // the plain, non-mediated banner below.
                    e.printStackTrace()
                }
                return BannerAdPopcorn_N(id, info)
            }
            "adpopcorn" -> {
                try {
                    // Same rule as the native case but keyed by banner_mediation; a missing key
                    // falls through the catch to BannerAdPopcorn.
                    var med = info.keyMap["banner_mediation"]
                    med = med?.uppercase(Locale.ROOT)

                    if (med!!.contains("Y", ignoreCase = false)) {
                        return BannerAdPopcorn_MED(id, info)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                return BannerAdPopcorn(id, info)
            }

            "aps" -> {
                return BannerAPS(id, info)
            }

            "renlarix_banner" -> {
                return BannerRenlaRix(id, info)
            }

            "levelplay_n" -> {
                return BannerLevelPlay_N(id, info)
            }

            "levelplay" -> {
                return BannerLevelPlay(id, info)
            }

            "tnk" -> {
                return BannerTnk(id, info)
            }
            "line" -> {
                return BannerLine(id, info).apply {
                    appKey = ""
                }
            }
            "tnk_n" -> {
                return BannerTnkNative(id, info)
            }

            "lorrera_n" -> {
                return BannerLorrera_N(id, info)
            }
            "tappx"->{
                return BannerTappx(id, info)
            }

            "coupang" -> {
                return BannerCoupang(id, info)
            }
            else -> {
            }
        }
        // Reached only from the else branch, because every named case returns.
        return null
    }

    interface AdBannerListener
}
