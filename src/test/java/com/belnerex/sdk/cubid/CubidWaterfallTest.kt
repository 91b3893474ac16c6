/*
 * Exercises CuBid inside the app's ad layer. Every test starts from AppSlots.setUp and initialises
 * a CuBid set, which also empties CubeX's reload gate. It then either opens a banner screen whose
 * slot config comes from an AdCmsServer, or passes Gson-parsed KeysetModel entries to
 * BaseApplication.loadAdFull. AppSlots.idleUntil waits, with a limit, until a condition holds. The
 * test then inspects the slot's views, the requests TestAdServer received, the module kept in
 * BaseApplication.adFullMap, or the activity Robolectric recorded as started. tearDown closes the
 * config server and clears its URL property, so a later test cannot reach a closed one.
 */
package com.belnerex.sdk.cubid

import android.app.Application
import android.content.Intent
import android.view.View
import com.belnerex.sdk.cubid.view.CuBidInterstitialActivity
import com.belnerex.sdk.cubid.view.CubidNativeView
import com.google.gson.Gson
import lib.page.core.BaseApplication
import lib.page.core.R
import lib.page.core.ad.dialog.interstitial.CubidInterstitial
import lib.page.core.config.NativeFullAdConfig
import lib.page.core.util.FirebaseOpenAdConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import sdkstub.AppSlots
import sdkstub.TestAdServer
import stubs.adcms.AdCmsServer

/**
 * CuBid through the app's ad layer: BannerCubid_N in the banner waterfall (shown in the slot, the
 * click opens the landing page; a no-fill moves on to the next network) and the app's
 * CubidInterstitial in the full-screen queue (a no-fill moves on to the next entry).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CubidWaterfallTest {
    /**
     * Set by the banner tests from bannerScreen and closed in tearDown; it stays null in the
     * full-screen tests, hence the safe call.
     */
    private var cms: AdCmsServer? = null

    @Before
    fun setUp() = AppSlots.setUp()

    @After
    fun tearDown() {
        cms?.close()
        System.clearProperty(AdCmsServer.URL_PROPERTY)
    }

    /** CuBid's config for the set is in place before the app's module asks for a placement of it. */
    private fun initialize(setId: String) {
        var result: String? = null
        CuBidSettings.initialize(RuntimeEnvironment.getApplication(), setId, "user", object : CuBidInitListener {
            override fun onSuccess() { result = "ok" }
            override fun onFailed(message: String) { result = message }
        })
        // The failure message is stored as it is, so assertEquals shows CuBid's reason.
        AppSlots.idleUntil(10_000) { result != null }
        assertEquals("ok", result)
        // CubeX refuses a reload of the same id within 500 ms; loads of earlier tests must not block this one.
        (com.belnerex.sdk.cubex.ReloadGate::class.java.getDeclaredField("timeMap").apply { isAccessible = true }
            .get(null) as MutableMap<*, *>).clear()
    }

    @Test
    fun theCubidBannerShowsInTheSlotAndItsClickOpensTheLandingPage() {
        initialize("77")
        // The JSON is the slot config: one entry of type cubid_n whose keys give set 77 and
        // placement 77_native.
        val (screen, server) = AppSlots.bannerScreen(
            """{"*":{"ad":"cms_cubid","keyset":{
               "cms_cubid":{"use":true,"type":"cubid_n","key":[{"media_id":"77"},{"placement_id":"77_native"}]}}}}""",
            "cms_cubid"
        )
        cms = server
        val slot = AppSlots.slot(screen)
        // The == true comparison makes a null view or null text count as not yet shown.
        AppSlots.idleUntil(15_000) { AppSlots.textOf(AppSlots.find(slot, CubidNativeView::class.java), R.id.ad_title)?.isNotEmpty() == true }

        val shown = AppSlots.find(slot, CubidNativeView::class.java)
        assertNotNull(shown)
        val title = AppSlots.textOf(shown, R.id.ad_title)!!
        assertTrue(title, title.startsWith("Anuncio CubeX"))

        // The click on the call-to-action view should start an ACTION_VIEW intent. The condition
        // is always false, so idleUntil runs to its full 3 seconds and the click's work can finish
        // before the started activity is read.
        shown!!.findViewById<View>(R.id.ad_call_to_action).performClick()
        AppSlots.idleUntil(3_000) { false }
        val landing = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertNotNull(landing)
        assertEquals(Intent.ACTION_VIEW, landing.action)
        assertTrue(landing.dataString, landing.dataString!!.startsWith("https://www.example.com/cubex/"))
    }

    @Test
    fun aCubidNoFillMovesTheBannerWaterfallToTheNextNetwork() {
        // Set 79: placement "nf" is CubeX zone 4040, which the ad server answers with no fill.
        initialize("79")
        // Two entries in waterfall order: CuBid with set 79 and placement nf, then a second
        // network whose stub ad should end up in the slot.
        val (screen, server) = AppSlots.bannerScreen(
            """{"*":{"ad":"cms_cubid,cms_adpie","keyset":{
               "cms_cubid":{"use":true,"type":"cubid_n","key":[{"media_id":"79"},{"placement_id":"nf"}]},
               "cms_adpie":{"use":true,"type":"adpie","key":[{"adpie_media_id":"m1"},{"adpie_slot_id":"s1"}]}}}}""",
            "cms_cubid"
        )
        cms = server
        val slot = AppSlots.slot(screen)
        AppSlots.idleUntil(15_000) { AppSlots.stubAdIn(slot) != null }

        // The request for zone 4040 shows that CuBid was really tried before the waterfall moved
        // on, so the test cannot pass by skipping CuBid.
        assertTrue(TestAdServer.get().received().any { it.contains("zoneId=4040") })
        assertEquals("stub_ad_adpie", AppSlots.stubAdIn(slot))
        // No CubidNativeView may remain in the slot after the fallback has shown.
        assertNull(AppSlots.find(slot, CubidNativeView::class.java))
    }

    @Test
    fun aCubidInterstitialNoFillMovesTheFullScreenQueueToTheNextEntry() {
        initialize("79")
        val screen = Robolectric.buildActivity(AppSlots.Screen::class.java).setup().get()
        val gson = Gson()
        // Queue entries in order: the CuBid interstitial for set 79, placement nf, and then a
        // fallback entry.
        val cubid = gson.fromJson(
            """{"type":"new_cubid_interstitial","name":"c1","is_show":true,"key":[{"media_id":"79"},{"placement_id":"nf"}]}""",
            FirebaseOpenAdConfig.KeysetModel::class.java
        )
        val admob = gson.fromJson(
            """{"type":"admob","name":"l2","is_show":true,"key":[{"ad_unit_id":"unit-1"}]}""",
            FirebaseOpenAdConfig.KeysetModel::class.java
        )
        BaseApplication.loadAdFull(screen, "cubid_action", arrayListOf(cubid, admob), screen)
        AppSlots.idleUntil(15_000) { BaseApplication.adFullMap["cubid_action"]?.adFullDialog?.adModule?.isReady() == true }

        val module = BaseApplication.adFullMap["cubid_action"]?.adFullDialog?.adModule
        assertNotNull(module)
        // A ready module that is not a CubidInterstitial means the queue passed over the no-fill
        // entry.
        assertFalse(module is CubidInterstitial)
        assertTrue(module!!.isReady())
    }

    @Test
    fun theAppsCubidInterstitialLoadsAndItsShowOpensCubidsAdScreen() {
        initialize("77")
        val screen = Robolectric.buildActivity(AppSlots.Screen::class.java).setup().get()
        screen.nativeFullAdConfig = Gson().fromJson("""{"enable":true}""", NativeFullAdConfig::class.java)
        val cubid = Gson().fromJson(
            """{"type":"new_cubid_interstitial","name":"c1","is_show":true,"key":[{"media_id":"77"},{"placement_id":"77_interstitial"}]}""",
            FirebaseOpenAdConfig.KeysetModel::class.java
        )
        // Queued under the empty action key, which is the key read back from adFullMap below.
        BaseApplication.loadAdFull(screen, "", arrayListOf(cubid), screen)
        AppSlots.idleUntil(15_000) { BaseApplication.adFullMap[""]?.adFullDialog?.adModule?.isReady() == true }
        assertTrue(BaseApplication.adFullMap[""]?.adFullDialog?.adModule is CubidInterstitial)

        // Peeking leaves the recorded intent in place, so nextStartedActivity can still take it
        // after the wait.
        screen.showNativeAd("chat_send", isFullScreen = true, onComplete = {})
        AppSlots.idleUntil(5_000) { shadowOf(screen).peekNextStartedActivity() != null }
        val started = shadowOf(screen).nextStartedActivity
        assertNotNull(started)
        assertEquals(CuBidInterstitialActivity::class.java.name, started.component?.className)
    }
}
