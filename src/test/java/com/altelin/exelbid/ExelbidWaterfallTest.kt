/*
 * Drives the banner waterfall and the full-screen queue with ExelBid entries under Robolectric.
 * Each banner case is built from a keyset JSON served by AdCmsServer. Every test starts from
 * AppSlots.setUp(), and tearDown closes that server and clears its URL property.
 */
package com.altelin.exelbid

import android.app.Application
import android.content.Intent
import android.view.View
import com.google.gson.Gson
import lib.page.core.BaseApplication
import lib.page.core.ad.dialog.nativefull.NativeExelbidFullMed
import lib.page.core.util.FirebaseOpenAdConfig
import lib.page.core.R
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
import stubs.adcms.AdCmsServer

/**
 * ExelBid through the app's banner waterfall against the ad stand-in: the native banner
 * (BannerExelBid_N) shows and its click opens the landing page; a no-fill moves on to the next network. The
 * full-screen native (NativeExelbidFullMed) loads in the full-screen queue, and a no-fill moves the queue on.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ExelbidWaterfallTest {
    private var cms: AdCmsServer? = null

    @Before
    fun setUp() = AppSlots.setUp()

    @After
    fun tearDown() {
        // The URL property is a JVM-wide system property, so leaving it set would point later
        // tests at a closed server.
        cms?.close()
        System.clearProperty(AdCmsServer.URL_PROPERTY)
    }

    @Test
    fun theExelbidNativeBannerShowsAndItsClickOpensTheLandingPage() {
        // The "ad" value lists keyset names in waterfall order, and here cms_exelbid is the only
        // entry.
        val (screen, server) = AppSlots.bannerScreen(
            """{"*":{"ad":"cms_exelbid","keyset":{
               "cms_exelbid":{"use":true,"type":"exelbid","key":[{"exelbid_adunit_id":"u1"}]}}}}""",
            "cms_exelbid"
        )
        cms = server
        val slot = AppSlots.slot(screen)
        // A non-empty title is the sign that the native ad was bound into the slot.
        AppSlots.idleUntil(15_000) { AppSlots.textOf(slot, R.id.title)?.isNotEmpty() == true }

        // The expected title ends with the configured unit id u1, which ties the shown ad to this
        // keyset.
        assertEquals("Anuncio ExelBid u1", AppSlots.textOf(slot, R.id.title))
        // The row stays hidden until the ad is shown.
        assertEquals(View.VISIBLE, (slot.findViewById<View>(R.id.itemView).parent as View).visibility)
        slot.findViewById<View>(R.id.button).performClick()
        // Robolectric records started activities rather than launching them, so the click's
        // ACTION_VIEW intent is read back from the application shadow.
        val landing = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertNotNull(landing)
        assertEquals(Intent.ACTION_VIEW, landing.action)
        assertEquals("https://www.example.com/exelbid/u1", landing.dataString)
    }

    @Test
    fun anExelbidNoFillMovesTheWaterfallToTheNextNetwork() {
        // ExelBid comes first, with the banner type and its own key name, and AdPie comes second.
        // u_nofill is the unit this test expects to get no fill.
        val (screen, server) = AppSlots.bannerScreen(
            """{"*":{"ad":"cms_exelbid,cms_adpie","keyset":{
               "cms_exelbid":{"use":true,"type":"exelbid_banner","key":[{"exelbid_banner_adunit_id":"u_nofill"}]},
               "cms_adpie":{"use":true,"type":"adpie","key":[{"adpie_media_id":"m1"},{"adpie_slot_id":"s1"}]}}}}""",
            "cms_exelbid"
        )
        cms = server
        val slot = AppSlots.slot(screen)
        AppSlots.idleUntil(15_000) { AppSlots.stubAdIn(slot) != null }

        // AdPie fills the slot, no ExelBidAdView is left in it, and the server logged a GET for
        // u_nofill. Together these show that ExelBid was tried first and the waterfall moved on.
        assertEquals("stub_ad_adpie", AppSlots.stubAdIn(slot))
        assertNull(AppSlots.find(slot, ExelBidAdView::class.java))
        assertTrue(sdkstub.TestAdServer.get().received().any { it.startsWith("GET /exelbid/ad") && it.contains("u_nofill") })
    }

    /**
     * Parses one queue entry into FirebaseOpenAdConfig.KeysetModel with Gson.
     */
    private fun model(json: String) = Gson().fromJson(json, FirebaseOpenAdConfig.KeysetModel::class.java)

    @Test
    fun theFullScreenExelbidNativeLoadsAndANoFillMovesTheQueueOn() {
        val screen = Robolectric.buildActivity(AppSlots.Screen::class.java).setup().get()
        // Each load uses its own adFullMap key, so the second queue below does not overwrite this
        // one.
        BaseApplication.loadAdFull(screen, "exelbid_ok", arrayListOf(
            model("""{"type":"exelbid_native_full","name":"e1","is_show":true,"key":[{"ad_unit_id":"fx"}]}""")), screen)
        AppSlots.idleUntil(15_000) { BaseApplication.adFullMap["exelbid_ok"]?.adFullDialog?.adModule?.isReady() == true }
        assertTrue(BaseApplication.adFullMap["exelbid_ok"]?.adFullDialog?.adModule is NativeExelbidFullMed)
        assertTrue(BaseApplication.adFullMap["exelbid_ok"]!!.adFullDialog!!.adModule!!.isReady())

        // The ExelBid entry nofill_fx comes first and an AdMob entry second. A ready module that
        // is not NativeExelbidFullMed means the queue went past the no-fill.
        BaseApplication.loadAdFull(screen, "exelbid_nf", arrayListOf(
            model("""{"type":"exelbid_native_full","name":"e2","is_show":true,"key":[{"ad_unit_id":"nofill_fx"}]}"""),
            model("""{"type":"admob","name":"l2","is_show":true,"key":[{"ad_unit_id":"unit-1"}]}""")), screen)
        AppSlots.idleUntil(15_000) { BaseApplication.adFullMap["exelbid_nf"]?.adFullDialog?.adModule?.isReady() == true }
        val next = BaseApplication.adFullMap["exelbid_nf"]?.adFullDialog?.adModule
        assertNotNull(next)
        assertFalse(next is NativeExelbidFullMed)
        assertTrue(next!!.isReady())
    }
}
