package com.cyratra.android

import android.app.Application
import lib.page.core.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import sdkstub.AppSlots
import sdkstub.TestAdServer
import stubs.adcms.AdCmsServer

/**
 * Taboola through the app's banner waterfall (BannerTaboola) against the ad stand-in: the first
 * recommendation of the placement shows; an answer without recommendations moves on to the next network.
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
    }

    private val list = """{"*":{"ad":"cms_taboola,cms_adpie","keyset":{
        "cms_taboola":{"use":true,"type":"taboola","key":[{"taboola_publisher_key":"pub"},{"taboola_api_key":"key"}]},
        "cms_adpie":{"use":true,"type":"adpie","key":[{"adpie_media_id":"m1"},{"adpie_slot_id":"s1"}]}}}}"""

    @Test
    fun theFirstRecommendationShowsInTheSlot() {
        val (screen, server) = AppSlots.bannerScreen(list, "cms_taboola")
        cms = server
        val slot = AppSlots.slot(screen)
        AppSlots.idleUntil(15_000) { AppSlots.textOf(slot, R.id.title)?.isNotEmpty() == true }

        assertEquals("Recomendación 1 para list_item", AppSlots.textOf(slot, R.id.title))
        assertEquals("Contenido recomendado", AppSlots.textOf(slot, R.id.desc))
        assertNull(AppSlots.stubAdIn(slot))
    }

    @Test
    fun noRecommendationsMovesTheWaterfallToTheNextNetwork() {
        TestAdServer.answer("taboola", "list_item", "")
        val (screen, server) = AppSlots.bannerScreen(list, "cms_taboola")
        cms = server
        val slot = AppSlots.slot(screen)
        AppSlots.idleUntil(15_000) { AppSlots.stubAdIn(slot) != null }

        assertEquals("stub_ad_adpie", AppSlots.stubAdIn(slot))
    }
}
