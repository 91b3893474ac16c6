/*
 * Runs the classic-page SDK through the app's banner waterfall and full-screen queue. A test
 * creates a no-fill by registering an empty answer with TestAdServer for a placement name.
 * tearDown sets both names back to null, so an empty answer cannot carry into a later test, and it
 * closes the config server. The banner test checks which stub ad ends up in the slot. The
 * full-screen test checks the module that BaseApplication.adFullMap holds once it reports ready.
 */
package com.cyratra.android

import android.app.Application
import com.google.gson.Gson
import lib.page.core.BaseApplication
import lib.page.core.R
import lib.page.core.ad.dialog.banner.TaboolaMrec320x480Full
import lib.page.core.util.FirebaseOpenAdConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import sdkstub.AppSlots
import sdkstub.TestAdServer
import stubs.adcms.AdCmsServer

/**
 * Taboola through the app's banner waterfall (BannerTaboola) against the ad stand-in: the first
 * recommendation of the placement shows; an answer without recommendations moves on to the next network. The
 * full-screen 320x480 unit (TaboolaMrec320x480Full) likewise loads, or moves the full-screen queue on.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TaboolaWaterfallTest {
    private var cms: AdCmsServer? = null

    @Before
    fun setUp() = AppSlots.setUp()

    @After
    fun tearDown() {
        cms?.close()
        System.clearProperty(AdCmsServer.URL_PROPERTY)
        TestAdServer.answer("taboola", "list_item", null)
        TestAdServer.answer("taboola", "Native320x480", null)
    }

    /**
     * Banner slot config with two entries in waterfall order: the first carries the publisher and
     * API keys, and the second is the fallback whose stub ad the banner test expects.
     */
    private val list = """{"*":{"ad":"cms_taboola,cms_adpie","keyset":{
        "cms_taboola":{"use":true,"type":"taboola","key":[{"taboola_publisher_key":"pub"},{"taboola_api_key":"key"}]},
        "cms_adpie":{"use":true,"type":"adpie","key":[{"adpie_media_id":"m1"},{"adpie_slot_id":"s1"}]}}}}"""

    @Test
    fun noRecommendationsMovesTheWaterfallToTheNextNetwork() {
        // An empty answer for list_item stands for a reply with no recommendations.
        TestAdServer.answer("taboola", "list_item", "")
        val (screen, server) = AppSlots.bannerScreen(list, "cms_taboola")
        cms = server
        val slot = AppSlots.slot(screen)
        AppSlots.idleUntil(15_000) { AppSlots.stubAdIn(slot) != null }

        assertEquals("stub_ad_adpie", AppSlots.stubAdIn(slot))
    }

    private fun model(json: String) = Gson().fromJson(json, FirebaseOpenAdConfig.KeysetModel::class.java)

    @Test
    fun theFullScreenUnitLoadsAndNoRecommendationsMovesTheQueueOn() {
        val screen = Robolectric.buildActivity(AppSlots.Screen::class.java).setup().get()
        val taboola = """{"type":"taboola_mrec_320x480","name":"t1","is_show":true,"key":[{"publisher_key":"pub"},{"ad_unit_id":"key"}]}"""
        // One entry only, under its own action key, so a ready module here can only be the
        // full-screen unit.
        BaseApplication.loadAdFull(screen, "taboola_ok", arrayListOf(model(taboola)), screen)
        AppSlots.idleUntil(15_000) { BaseApplication.adFullMap["taboola_ok"]?.adFullDialog?.adModule?.isReady() == true }
        assertTrue(BaseApplication.adFullMap["taboola_ok"]?.adFullDialog?.adModule is TaboolaMrec320x480Full)

        // Native320x480 is emptied only after the first queue has loaded with a fill. The second
        // queue has a fallback entry it can move on to.
        TestAdServer.answer("taboola", "Native320x480", "")
        BaseApplication.loadAdFull(screen, "taboola_nf", arrayListOf(model(taboola),
            model("""{"type":"admob","name":"l2","is_show":true,"key":[{"ad_unit_id":"unit-1"}]}""")), screen)
        AppSlots.idleUntil(15_000) { BaseApplication.adFullMap["taboola_nf"]?.adFullDialog?.adModule?.isReady() == true }
        val next = BaseApplication.adFullMap["taboola_nf"]?.adFullDialog?.adModule
        // The ready module must come from the fallback entry, not from the emptied unit.
        assertFalse(next is TaboolaMrec320x480Full)
        assertTrue(next!!.isReady())
    }
}
