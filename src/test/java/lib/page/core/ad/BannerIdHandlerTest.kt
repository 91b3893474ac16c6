/*
 * Checks how BannerIdHandler builds its banner placement list under Robolectric. Each test starts
 * from the same reset in setUp: the app context is injected, the cached CMS string is blanked and
 * the singleton is cleared, so getInstance creates a fresh handler from whatever the prefs hold at
 * that moment. The tests then compare bannerIds, the keyset types and containsBannerId against
 * fixed expectations.
 */
package lib.page.core.ad

import org.syvator.es.WeatherApp
import android.app.Application
import lib.page.core.BaseApplication2
import lib.page.core.SharedPreferenceManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The banner placement list: the ad CMS list cached in prefs, else the local rolling list. */
@RunWith(RobolectricTestRunner::class)
@Config(application = WeatherApp::class)
class BannerIdHandlerTest {

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        // The static mAppContext is set by reflection so SharedPreferenceManager has a context
        // before the prefs write on the next line.
        BaseApplication2::class.java.getDeclaredField("mAppContext").apply { isAccessible = true }.set(null, app)
        SharedPreferenceManager.putString("KEY_AD_INFO", "")
        // Clearing the singleton makes the next getInstance build a new handler; otherwise a list
        // built in an earlier test would carry over.
        BannerIdHandler.sharedInstance = null
    }

    @Test
    fun withoutACachedCmsListTheLocalRollingListIsUsedWithItsTypesByIndex() {
        val handler = BannerIdHandler.getInstance()

        assertEquals(listOf("tiempo_banner_admob", "tiempo_banner_pangle", "tiempo_banner_adpie"), handler.bannerIds)
        val keyset = handler.adData!!.keyset!!
        assertEquals("admob", keyset["tiempo_banner_admob"]!!.type)
        assertEquals("new_pangle", keyset["tiempo_banner_pangle"]!!.type)
        assertEquals("adpie", keyset["tiempo_banner_adpie"]!!.type)
        assertTrue(handler.containsBannerId("tiempo_banner_pangle"))
        assertFalse(handler.containsBannerId("other"))
    }

    @Test
    fun aCachedCmsListWinsOverTheLocalOne() {
        // The cache is written before getInstance, because the handler only picks it up when it is
        // built.
        SharedPreferenceManager.putString(
            "KEY_AD_INFO",
            """{"ad":"main_fb,main_admob,","keyset":{"main_fb":{"type":"facebook","key":[{"facebook_banner_key":"fb1"}]},"main_admob":{"type":"admob"}}}"""
        )

        val handler = BannerIdHandler.getInstance()

        // The trailing empty entry of the comma list is dropped.
        assertEquals(listOf("main_fb", "main_admob"), handler.bannerIds)
        assertEquals("fb1", handler.adData!!.keyset!!["main_fb"]!!.keyMap["facebook_banner_key"])
    }

    @Test
    fun setBannerIdsReplacesTheListAndKeepsEmptyMiddleEntries() {
        val handler = BannerIdHandler.getInstance()

        // The empty entry between the two commas survives, while the trailing one is dropped, so
        // three entries remain.
        handler.setBannerIds("a,,b,")

        assertEquals(listOf("a", "", "b"), handler.bannerIds)
    }
}
