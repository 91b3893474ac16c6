package lib.page.core.ad

import org.syvator.es.WeatherApp
import android.app.Application
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.google.gson.Gson
import lib.page.core.BaseActivity2
import lib.page.core.BaseApplication
import lib.page.core.BaseApplication2
import lib.page.core.R
import lib.page.core.SharedPreferenceManager
import lib.page.core.config.NativeFullAdConfig
import lib.page.core.util.FirebaseOpenAdConfig
import lib.page.core.util.ViewExtensions
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.adcms.AdCmsServer
import java.time.Duration

/**
 * The ad layer's jobs on a plain screen: the banner waterfall from the ad CMS stand-in (moving on at
 * a no-fill), the local rolling list when the CMS cannot be reached, and a full-screen ad through
 * BaseActivity2.showNativeAd with its frequency cap.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = WeatherApp::class)
class AdJobsTest {

    /** A screen with the banner slots BannerManager looks up. */
    class Screen : BaseActivity2() {
        override fun onCreate(savedInstanceState: Bundle?) {
            setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
            super.onCreate(savedInstanceState)
            val root = FrameLayout(this)
            val slot = FrameLayout(this)
            slot.addView(RelativeLayout(this).apply { id = R.id.ad_container }, ViewGroup.LayoutParams(-1, 150))
            root.addView(slot, ViewGroup.LayoutParams(-1, 150))
            root.addView(TextView(this).apply { id = R.id.ad_type })
            setContentView(root)
        }
    }

    private var server: AdCmsServer? = null

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        BaseApplication2::class.java.getDeclaredField("mAppContext").apply { isAccessible = true }.set(null, app)
        TestFirebase.init(app)
        // The app's ad config in Remote Config: the placement list comes from the v2 adlist of the CMS.
        TestFirebase.defaults(mapOf(app.packageName.substringAfterLast('.') + "_app_ad_config" to """{"v3_enable":false}"""), ::idleUntil)
        SharedPreferenceManager.putString2("KEY_AD_INFO", "")
        BannerIdHandler.sharedInstance = null
    }

    @After
    fun tearDown() {
        server?.close()
        System.clearProperty(AdCmsServer.URL_PROPERTY)
        System.clearProperty("ads.stub.nofill")
    }

    private fun idleUntil(timeoutMs: Long, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    private fun stubAdIn(view: View): String? {
        val tag = view.tag
        if (tag is String && tag.startsWith("stub_ad_")) return tag
        if (view is ViewGroup) for (i in 0 until view.childCount) stubAdIn(view.getChildAt(i))?.let { return it }
        return null
    }

    @Test
    fun bannerWaterfallLoadsTheCmsListAndMovesToTheNextNetworkOnNoFill() {
        server = AdCmsServer.start(
            Gson().fromJson(
                """{"*":{"ad":"cms_pangle,cms_adpie","keyset":{
                   "cms_pangle":{"use":true,"type":"new_pangle","key":[{"pangle_app_id":"a1"},{"pangle_placement_id":"p1"}]},
                   "cms_adpie":{"use":true,"type":"adpie","key":[{"adpie_media_id":"m1"},{"adpie_slot_id":"s1"}]}}}}""",
                com.google.gson.JsonObject::class.java
            )
        )
        System.setProperty("ads.stub.nofill", "pangle")
        val handler = BannerIdHandler.getInstance()

        handler.requestServerInfo("tiempo")
        idleUntil(10_000) { handler.bannerIds == listOf("cms_pangle", "cms_adpie") }
        assertEquals(listOf("cms_pangle", "cms_adpie"), handler.bannerIds)

        val screen = Robolectric.buildActivity(Screen::class.java).setup().get()
        screen.startAds()
        val container = screen.findViewById<ViewGroup>(R.id.ad_container)
        idleUntil(10_000) { stubAdIn(container) != null }

        // Pangle answered no fill, so the banner shown is the next placement's, AdPie's.
        assertEquals("stub_ad_adpie", stubAdIn(container))
        assertTrue(screen.adController!!.rollingQueue.isEmpty())
    }

    @Test
    fun whenTheCmsIsDownTheLocalRollingListIsKept() {
        // Nothing listens at this address, so the request and its fallback both fail.
        System.setProperty(AdCmsServer.URL_PROPERTY, "http://127.0.0.1:9")
        val handler = BannerIdHandler.getInstance()

        handler.requestServerInfo("tiempo")
        idleUntil(3_000) { false }

        assertEquals(listOf("tiempo_banner_admob", "tiempo_banner_pangle", "tiempo_banner_adpie"), handler.bannerIds)
        assertEquals("", SharedPreferenceManager.getString("KEY_AD_INFO", ""))
    }

    @Test
    fun aFullScreenAdShowsClosingItCompletesTheActionAndTheNextOneIsCapped() {
        val screen = Robolectric.buildActivity(Screen::class.java).setup().get()
        screen.nativeFullAdConfig = Gson().fromJson("""{"enable":true}""", NativeFullAdConfig::class.java)
        val model = Gson().fromJson(
            """{"type":"admob","name":"l1","is_show":true,"key":[{"ad_unit_id":"unit-1"}]}""",
            FirebaseOpenAdConfig.KeysetModel::class.java
        )
        BaseApplication.loadAdFull(screen, "", arrayListOf(model), screen)
        idleUntil(5_000) { BaseApplication.adFullMap[""]?.adFullDialog?.adModule?.isReady() == true }

        val results = mutableListOf<Boolean>()
        screen.showNativeAd("chat_send", isFullScreen = true, onComplete = { results += it })
        idleUntil(3_000) { screen.supportFragmentManager.findFragmentByTag("NativeAdDialog") != null }
        val dialog = screen.supportFragmentManager.findFragmentByTag("NativeAdDialog")
        assertNotNull(dialog)
        assertTrue(results.isEmpty())

        (dialog as androidx.fragment.app.DialogFragment).dismiss()
        idleUntil(3_000) { results.isNotEmpty() }

        assertEquals(listOf(true), results)

        // The frequency cap: right after an ad, an unforced request inside the page window is
        // skipped at once and shows nothing; past the page limit (6) ads are allowed again.
        val next = mutableListOf<Boolean>()
        screen.showNativeAd("chat_send", onComplete = { next += it })
        assertEquals(listOf(false), next)
        assertFalse(ViewExtensions.isAdShowEnable())
        SharedPreferenceManager.putInt2(ViewExtensions.PAGE_COUNT, 7)
        assertTrue(ViewExtensions.isAdShowEnable())
    }
}
