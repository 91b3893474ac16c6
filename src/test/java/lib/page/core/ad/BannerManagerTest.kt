/*
 * Tests the parts of BannerManager's banner waterfall against the shared BannerIdHandler
 * singleton. loadRollingList fills rollingQueue from the handler's placements, showNextBanner
 * works through that queue using createBanner for each placement, and getDuration picks the
 * refresh interval in milliseconds. setUp resets the same process-wide state as the handler tests,
 * so a test that sets nothing starts from the local rolling list. The keyset helper builds
 * AdData.KeysetModel objects through Gson, the same parsing path the CMS data takes.
 */
package lib.page.core.ad

import org.syvator.es.WeatherApp
import android.app.Application
import lib.page.core.BaseApplication2
import lib.page.core.SharedPreferenceManager
import lib.page.core.ad.banner.BannerAdPie
import lib.page.core.ad.banner.BannerExelBid
import lib.page.core.ad.banner.BannerExelBid_MED
import lib.page.core.ad.banner.BannerFacebook_N
import lib.page.core.ad.banner.BannerPangle
import lib.page.core.config.DefaultAdSettings
import lib.page.core.connection.AdData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The banner waterfall: queue order, type-to-network mapping, skipping, and refresh durations. */
@RunWith(RobolectricTestRunner::class)
@Config(application = WeatherApp::class)
class BannerManagerTest {

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        BaseApplication2::class.java.getDeclaredField("mAppContext").apply { isAccessible = true }.set(null, app)
        SharedPreferenceManager.putString("KEY_AD_INFO", "")
        BannerIdHandler.sharedInstance = null
    }

    /**
     * Builds the JSON the CMS would send: keyset("exelbid_banner", "banner_mediation" to "p")
     * becomes {"type":"exelbid_banner","key":[{"banner_mediation":"p"}]}. Values are pasted in
     * unescaped, so they must not contain quotes.
     */
    private fun keyset(type: String, vararg keys: Pair<String, String>): AdData.KeysetModel {
        val json = """{"type":"$type","key":[${keys.joinToString(",") { "{\"${it.first}\":\"${it.second}\"}" }}]}"""
        return com.google.gson.Gson().fromJson(json, AdData.KeysetModel::class.java)
    }

    @Test
    fun theQueueFollowsTheRollingListOrder() {
        val manager = BannerManager()

        manager.loadRollingList()

        assertEquals(listOf("tiempo_banner_admob", "tiempo_banner_pangle", "tiempo_banner_adpie"), manager.rollingQueue.toList())
    }

    @Test
    fun placementsOfUnknownTypesAreSkippedDownTheWaterfall() {
        val handler = BannerIdHandler.getInstance()
        // Both the keysets and the id list are set on the handler before the manager is built, so
        // every placement resolves to an unknown type.
        handler.adData = AdData().apply {
            ad = "p1,p2,p3"
            keyset = hashMapOf("p1" to keyset("no_such_network"), "p2" to keyset("other_unknown"), "p3" to keyset("also_unknown"))
        }
        handler.setBannerIds("p1,p2,p3")
        val manager = BannerManager()
        manager.loadRollingList()

        manager.showNextBanner()

        // Every placement was tried in turn and none was created, so the waterfall ran out.
        assertTrue(manager.rollingQueue.isEmpty())
    }

    @Test
    fun eachKeysetTypeMapsToItsNetworkBanner() {
        val manager = BannerManager()

        assertTrue(manager.createBanner("a", keyset("adpie")) is BannerAdPie)
        assertTrue(manager.createBanner("b", keyset("new_pangle")) is BannerPangle)
        assertTrue(manager.createBanner("c", keyset("facebook_n")) is BannerFacebook_N)
        // Both lines use the same type, and only the banner_mediation key selects the mediation
        // variant over the plain one.
        assertTrue(manager.createBanner("d", keyset("exelbid_banner", "banner_mediation" to "p")) is BannerExelBid_MED)
        assertTrue(manager.createBanner("e", keyset("exelbid_banner")) is BannerExelBid)
        // An unknown type gives null, which is the case the waterfall test relies on to skip a
        // placement.
        assertNull(manager.createBanner("f", keyset("no_such_network")))
    }

    @Test
    fun durationIsKeysetSecondsElseTheTypeOrDefaultSettingElseTwentySeconds() {
        val manager = BannerManager()
        // A keyset value is read as seconds: "15" becomes 15 000 ms. With no value and no
        // settings, the 20 000 ms fallback applies.
        assertEquals(15_000L, manager.getDuration("admob", "15"))
        assertEquals(20_000L, manager.getDuration("admob", null))

        // With settings present, "x" is not a number, so admob's entry of 30 000 is used. "pangle"
        // has no entry, so it falls to "default" at 40 000.
        manager.adSettings = DefaultAdSettings().apply { durationMap = mapOf("admob" to 30_000, "default" to 40_000) }
        assertEquals(30_000L, manager.getDuration("admob", "x"))
        assertEquals(40_000L, manager.getDuration("pangle", null))
    }
}
