package lib.page.core.ad

import sdkstub.AppSlots.idleUntil
import sdkstub.AppSlots
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import com.google.gson.Gson
import com.google.gson.JsonObject
import java.time.Duration
import lib.page.core.R
import lib.page.core.events.BannerControlEvent
import lib.weather.setting.SettingActivity
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.syvator.es.WeatherApp
import stubs.adcms.AdCmsServer

/**
 * The bottom banner of a screen of the app (the settings screen, reached from the start through the main screen)
 * on the real WeatherApp: the placement list of the ad CMS stand-in, the waterfall past a no-fill,
 * the refresh timer, and the pause/start of BannerControlEvent.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = WeatherApp::class)
class ScreenBannerTest {

    private val app get() = RuntimeEnvironment.getApplication() as WeatherApp
    private var server: AdCmsServer? = null

    private val opened = mutableListOf<org.robolectric.android.controller.ActivityController<*>>()

    @Before
    fun setUp() {
        // The handler and the prefs' cache live for the process: each test starts without a stored list.
        lib.page.core.SharedPreferenceManager.putString("KEY_AD_INFO", "")
        BannerIdHandler.sharedInstance = null
    }

    @After
    fun tearDown() {
        // Screens opened by the test are closed after it, so nothing of theirs runs on in later tests.
        opened.reversed().forEach { runCatching { it.pause().stop().destroy() } }
        shadowOf(android.os.Looper.getMainLooper()).idle()
        server?.close()
        System.clearProperty(AdCmsServer.URL_PROPERTY)
        System.clearProperty("ads.stub.nofill")
    }

    private fun stubView(view: View): View? {
        val tag = view.tag
        if (tag is String && tag.startsWith("stub_ad_")) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) stubView(view.getChildAt(i))?.let { return it }
        return null
    }

    /** The CMS serves [json] for any list key; the app's handler loads it. */
    private fun serve(json: String, ids: List<String>) {
        server = AdCmsServer.start(Gson().fromJson(json, JsonObject::class.java))
        val handler = BannerIdHandler.getInstance()
        handler.requestServerInfo(app.adAppKey)
        idleUntil(10_000) { handler.bannerIds == ids }
        assertEquals(ids, handler.bannerIds)
    }

    @Test
    fun theBannerShowsTheCmsListAndMovesDownTheWaterfallAtANoFill() {
        serve(
            """{"*":{"ad":"cms_pangle,cms_adpie","keyset":{
               "cms_pangle":{"use":true,"type":"new_pangle","key":[{"pangle_app_id":"a1"},{"pangle_placement_id":"p1"}]},
               "cms_adpie":{"use":true,"type":"adpie","key":[{"adpie_media_id":"m1"},{"adpie_slot_id":"s1"}]}}}}""",
            listOf("cms_pangle", "cms_adpie")
        )
        System.setProperty("ads.stub.nofill", "pangle")

        val screen = AppSlots.openSettings(opened)
        val container = screen.findViewById<ViewGroup>(R.id.ad_container)
        idleUntil(10_000) { stubView(container) != null }

        // Pangle answered no fill, so the banner shown is the next placement's, AdPie's.
        assertEquals("stub_ad_adpie", stubView(container)!!.tag)
    }

    @Test
    fun aManPlacementWithoutItsKeyFailsAndTheNextPlacementShows() {
        serve(
            """{"*":{"ad":"cms_man,cms_adpie","keyset":{
               "cms_man":{"use":true,"type":"man","key":[]},
               "cms_adpie":{"use":true,"type":"adpie","key":[{"adpie_media_id":"m1"},{"adpie_slot_id":"s1"}]}}}}""",
            listOf("cms_man", "cms_adpie")
        )

        val screen = AppSlots.openSettings(opened)
        val container = screen.findViewById<ViewGroup>(R.id.ad_container)
        idleUntil(10_000) { stubView(container) != null }

        assertEquals("stub_ad_adpie", stubView(container)?.tag)
    }

    @Test
    fun aManPlacementWithItsKeyShowsItsBanner() {
        serve(
            """{"*":{"ad":"cms_man","keyset":{"cms_man":{"use":true,"type":"man","key":[{"man_ad_key":"12/34/56"}]}}}}""",
            listOf("cms_man")
        )

        val screen = AppSlots.openSettings(opened)
        val container = screen.findViewById<ViewGroup>(R.id.ad_container)
        idleUntil(10_000) { stubView(container) != null }

        assertEquals("stub_ad_man", stubView(container)?.tag)
    }

    @Test
    fun aPangleNativePlacementShowsItsAdsPicture() {
        serve(
            """{"*":{"ad":"cms_pangle_n","keyset":{
               "cms_pangle_n":{"use":true,"type":"new_pangle_n","key":[{"pangle_app_id":"a","pangle_native_placement_id":"p"}]}}}}""",
            listOf("cms_pangle_n")
        )

        val screen = AppSlots.openSettings(opened)
        val container = screen.findViewById<ViewGroup>(R.id.ad_container)
        idleUntil(10_000) { stubView(container) != null }

        // Pangle gives an image ad's picture only as its media view.
        assertTrue(stubView(container)!!.isShown)
    }

    @Test
    fun aYandexPlacementShowsOneBanner() {
        serve(
            """{"*":{"ad":"cms_yandex","keyset":{
               "cms_yandex":{"use":true,"type":"yandex_new_banner","key":[{"yandex_banner_unit_id":"y1"}]}}}}""",
            listOf("cms_yandex")
        )

        val screen = AppSlots.openSettings(opened)
        val container = screen.findViewById<ViewGroup>(R.id.ad_container)
        idleUntil(10_000) { stubView(container) != null }
        shadowOf(Looper.getMainLooper()).idle()

        fun ads(v: View): Int = (if (v.tag == "stub_ad_yandex") 1 else 0) +
            ((v as? ViewGroup)?.let { g -> (0 until g.childCount).sumOf { ads(g.getChildAt(it)) } } ?: 0)
        assertEquals(1, ads(container))
    }

    @Test
    fun theBannerReloadsOnItsTimerAndHoldsWhilePausedByAControlEvent() {
        serve(
            """{"*":{"ad":"cms_adpie","keyset":{
               "cms_adpie":{"use":true,"type":"adpie","key":[{"adpie_media_id":"m1"},{"adpie_slot_id":"s1"},{"duration":"5"}]}}}}""",
            listOf("cms_adpie")
        )
        val screen = AppSlots.openSettings(opened)
        val container = screen.findViewById<ViewGroup>(R.id.ad_container)
        idleUntil(10_000) { stubView(container) != null }
        val first = stubView(container)

        // The keyset's duration (5 s) reloads the placement.
        idleUntil(10_000) { stubView(container).let { it != null && it !== first } }
        val second = stubView(container)
        assertTrue(second != null && second !== first)

        // A core dialog over the screen pauses the banner: nothing reloads while it shows.
        EventBus.getDefault().post(BannerControlEvent(screen, BannerControlEvent.Companion.BannerStatus.BANNER_PAUSE))
        val paused = stubView(container)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(12))
        assertTrue(stubView(container) === paused)

        // Closed: the banner starts again with a fresh load.
        EventBus.getDefault().post(BannerControlEvent(screen, BannerControlEvent.Companion.BannerStatus.BANNER_START))
        idleUntil(5_000) { stubView(container).let { it != null && it !== paused } }
        assertTrue(stubView(container).let { it != null && it !== paused })
    }

    @Test
    fun withTheCmsDownTheScreenShowsTheLocalRollingList() {
        // Nothing listens at this address, so the request and its fallback both fail.
        System.setProperty(AdCmsServer.URL_PROPERTY, "http://127.0.0.1:9")
        BannerIdHandler.getInstance().requestServerInfo(app.adAppKey)
        idleUntil(2_000) { false }

        val screen = AppSlots.openSettings(opened)
        val container = screen.findViewById<ViewGroup>(R.id.ad_container)
        idleUntil(10_000) { stubView(container) != null }

        // rolling_list_local starts with the AdMob placement.
        assertEquals(listOf("tiempo_banner_admob", "tiempo_banner_pangle", "tiempo_banner_adpie"), BannerIdHandler.getInstance().bannerIds)
        assertEquals("stub_ad_admob", stubView(container)!!.tag)
    }
}
