/*
 * Rotates through a queue of rectangle ad names and loads one ad at a time into the activity's
 * rect ad container. When a name has no keyset entry, the factory returns null, or an exception is
 * thrown, it moves on to the next name. startBanner must run first: it stores the activity, finds
 * the container, fills the queue from RectAdIdHandler's rolling list and starts the first request.
 * EventBus RectAdLoadedEvents show or hide the container and its parent. pauseBanner resets the
 * started flag and unregisters, so the next startBanner registers again and rebuilds the queue.
 */
package lib.page.core.ad.rectangle

import android.graphics.Color
import android.os.Handler
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.runtime.internal.StabilityInferred
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.util.LinkedList
import java.util.Locale
import lib.page.core.BaseActivity2
import lib.page.core.R
import lib.page.core.SharedPreferenceManager
import lib.page.core.ad.rectangle.modules.RectAPS
import lib.page.core.ad.rectangle.modules.RectAdmob
import lib.page.core.ad.rectangle.modules.RectAdmob_N
import lib.page.core.ad.rectangle.modules.RectExelBid
import lib.page.core.ad.rectangle.modules.RectExelBid_MED
import lib.page.core.ad.rectangle.modules.RectExelBid_N
import lib.page.core.ad.rectangle.modules.RectExelBid_N_MED
import lib.page.core.connection.AdData
import lib.page.core.events.AdRefreshEvent
import lib.page.core.events.PagePauseEvent
import lib.page.core.util.CLog
import lib.page.core.util.ScreenStateManager
import lib.page.core.util.Utils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@StabilityInferred(parameters = 0)
class RectAdManager {
    @StabilityInferred(parameters = 0)
    data class RectAdLoadedEvent(val banner: AbstractRectAd?)

    private var activity: BaseActivity2? = null
    /**
     * Seconds between the last two state-2 debug updates, measured against lastTickMillis.
     */
    private var elapsedSeconds: Long = 0

    private val containerId: Int = R.id.rect_ad_container
    private var adTypeText: TextView? = null
    private var adContainer: ViewGroup? = null
    /**
     * Names left to try in the current rotation; each showBanner poll removes one, so a name is
     * tried at most once per startBanner.
     */
    private val adQueue = LinkedList<String>()
    /**
     * Stops startBanner from restarting a running rotation; only pauseBanner clears it.
     */
    private var bannerStarted = false
    private val initialized = true
    private var lastTickMillis: Long = System.currentTimeMillis()
    private val handler = Handler()

    /**
     * Registers as soon as the object is built; startBanner checks isRegistered so it registers
     * again only after pauseBanner has unregistered.
     */
    init {
        EventBus.getDefault().register(this)
    }

    interface AdBannerListener

    /**
     * Does nothing once the queue is empty, which ends the fallback chain, and swallows any
     * exception the next attempt throws.
     */
    fun showNextSafely() {
        try { if (adQueue.isNotEmpty()) showBanner() } catch (e: Exception) {}
    }

    /**
     * State 0 shows the unit on blue and 1 on red, both as "unit request". State 2 shows black
     * with whole seconds since the previous state-2 call, or since construction: two calls 12.7 s
     * apart display "unit :: 12". Any other state changes only visibility. The label is hidden
     * whenever KEY_VISIBLE_AD_INFO is false.
     */
    fun updateDebugInfo(state: Int, unit: String) {
        val isVisible = SharedPreferenceManager.getBoolean("KEY_VISIBLE_AD_INFO", false)
        if (isVisible) {
            when (state) {
                2 -> {
                    adTypeText?.setBackgroundColor(Color.BLACK)
                    elapsedSeconds = (System.currentTimeMillis() - lastTickMillis) / 1000
                    lastTickMillis = System.currentTimeMillis()
                    adTypeText?.text = "$unit :: $elapsedSeconds"
                }
                0 -> { adTypeText?.setBackgroundColor(Color.BLUE); adTypeText?.text = "$unit request" }
                1 -> { adTypeText?.setBackgroundColor(Color.RED);  adTypeText?.text = "$unit request" }
            }
            adTypeText?.visibility = View.VISIBLE
        } else {
            adTypeText?.visibility = View.GONE
        }
    }

    fun showBanner() {
        val adName = adQueue.poll()
        CLog.e("showBanner : $adName")
        // poll returns null on an empty queue, so the rotation stops here.
        if (adName.isNullOrEmpty()) return
        try {
            // With the screen off the polled name is dropped and no further name is tried.
            if (ScreenStateManager.isScreenOn()) {
                val handler = RectAdIdHandler.getInstance()
                val adData: AdData? = try {
                    handler.adData
                } catch (e: Exception) {
                    null
                }
                // AdData가 없으면 아래 catch로 넘어가 다음 배너를 요청
                val model: AdData.KeysetModel? = adData!!.keyset?.get(adName)
                if (model != null) {
                    val ad = createAd(adName, model)
                    if (ad != null) {
                        // If activity is still null, nothing is requested and no fallback runs, so
                        // the rotation stops.
                        activity?.let {
                            // attach2 runs before request because implementations such as RectAPS
                            // set state in attach2 that request checks.
                            ad.attach2(it)
                            ad.request(adContainer!!)
                        }
                    } else {
                        showNextSafely() // 팩토리 실패 시 다음 배너
                    }
                } else {
                    showNextSafely() // keyset 미존재 시 다음 배너
                }
            } else {
                CLog.d("DEVTAG", "LCD OFF!!")
            }
        } catch (e: Exception) {
            // Also catches the null-pointer exception from a missing AdData or container, then
            // tries the next name.
            FirebaseCrashlytics.getInstance().recordException(e)
            showNextSafely()
        }
    }

    fun startBanner(activity: BaseActivity2) {
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
        this.activity = activity
        adContainer = activity.findViewById(containerId)
        // initialized is always true, so only container visibility and bannerStarted decide. A
        // container hidden by a null RectAdLoadedEvent keeps the rotation from starting.
        if (adContainer?.visibility == View.VISIBLE && initialized && !bannerStarted) {
            bannerStarted = true
            adTypeText = activity.findViewById(R.id.rect_ad_type)
            val idHandler = RectAdIdHandler.getInstance()

            // 큐 초기화
            adQueue.clear()
            // Loads the local list when the rolling list is null or empty; orEmpty covers a list
            // that is still null.
            if (idHandler.rollingList.isNullOrEmpty()) idHandler.loadLocalList()
            for (name in idHandler.rollingList.orEmpty()) adQueue.offer(name)

            showBanner()
        }
    }

    /**
     * Needs startBanner to have set activity, because the PagePauseEvent post dereferences it with
     * !!.
     */
    fun pauseBanner() {
        CLog.e("DEVTAG", "removeBannerOnPause")
        // Passing null clears every callback and message posted to this handler.
        handler.removeCallbacksAndMessages(null)
        EventBus.getDefault().post(PagePauseEvent(activity!!))
        bannerStarted = false
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
    }

    companion object {
        // 타입 ID → 구현체 매핑 팩토리
        fun createAd(adName: String, model: AdData.KeysetModel): AbstractRectAd? {
            // A null type returns null, and showBanner then moves on to the next name.
            val typeId = model.type ?: return null
            return when (typeId) {
                "exelbid_banner_mid" -> { // Exelbid
                    val type = model.keyMap["banner_mediation"]
                    // The mediation flag is compared case-insensitively: an "exelbid_mid" keyset
                    // with banner_mediation "p" yields RectExelBid_N_MED, and any other value
                    // yields RectExelBid_N.
                    if (type != null && type.uppercase(Locale.ROOT) == "P") { // EXELBID MED 광고
                        val ad = RectExelBid_MED(adName, model)
                        ad
                    }
                    else {
                        val ad = RectExelBid(adName, model)
                        ad
                    }
                }

                "exelbid_mid" -> { // Exelbid
                    val type = model.keyMap["banner_mediation"]
                    if (type != null && type.uppercase(Locale.ROOT) == "P") { // EXELBID MED 광고
                        val ad = RectExelBid_N_MED(adName, model)
                        ad
                    }
                    else {
                        val ad = RectExelBid_N(adName, model)
                        ad
                    }
                }

                "aps_mid" -> { // Amazon APS
                    val ad = RectAPS(adName, model)
                    ad
                }

                "admob_n_mid" -> { // Admob
                    // On Android Go, both Admob types return null unless SPECIFIC_OS_NOT_SHOW_AD
                    // is set to false, since it defaults to true.
                    if (Utils.checkAndroidGo() && SharedPreferenceManager.getBoolean("SPECIFIC_OS_NOT_SHOW_AD", true)) {
                        return null
                    } else {
                        val ad = RectAdmob_N(adName, model)
                            ad
                    }
                }

                "admob_mid" -> {
                    if (Utils.checkAndroidGo() &&
                        SharedPreferenceManager.getBoolean("SPECIFIC_OS_NOT_SHOW_AD", true)) {
                        null
                    } else {
                        RectAdmob(adName, model)
                    }
                }

                else -> null
            }
        }
    }

    /**
     * A null banner hides the container and its parent ViewGroup, and a non-null banner shows
     * both. This visibility also decides whether a later startBanner can begin.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAdLoaded(event: RectAdLoadedEvent) {
        if (event.banner == null) {
            adContainer?.visibility = View.GONE
            (adContainer?.parent as? ViewGroup)?.visibility = View.GONE
        } else {
            adContainer?.visibility = View.VISIBLE
            (adContainer?.parent as? ViewGroup)?.visibility = View.VISIBLE
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshEvent(event: AdRefreshEvent) {
    }
}
