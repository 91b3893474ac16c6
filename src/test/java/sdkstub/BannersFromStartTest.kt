package sdkstub

import android.Manifest
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getOrNull
import android.preference.PreferenceManager
import com.belnerex.sdk.cubid.CuBidSettings
import com.belnerex.sdk.cubid.view.CubidNativeView
import com.google.gson.Gson
import com.telvilia.ads.view.banner.AdsBannerView
import com.google.gson.JsonObject
import lib.page.core.R
import lib.page.core.SharedPreferenceManager
import lib.page.core.ad.BannerIdHandler
import lib.page.core.briefing.BriefingActivity
import lib.weather.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.syvator.es.SplashActivity
import org.syvator.es.WeatherApp
import stubs.adcms.AdCmsServer

/**
 * The in-tree SDKs as the first placement of the main screen's banner, reached from the start
 * (SplashActivity, tutorial seen): the ad CMS stand-in lists the network first, its ads come from the
 * ad stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = WeatherApp::class)
class BannersFromStartTest {
    /**
     * A getter, so each use reads the application of the current Robolectric run.
     */
    private val app get() = RuntimeEnvironment.getApplication() as WeatherApp
    /**
     * Set by mainScreenSlot; it stays null if a test fails before that, hence the safe call in
     * tearDown.
     */
    private var cms: AdCmsServer? = null
    /**
     * The main screen is kept apart from opened because it is built directly from the splash
     * intent, not through AppSlots.next.
     */
    private var main: ActivityController<MainActivity>? = null
    /**
     * This holds screens opened later through AppSlots.next, such as the briefing in the Pangle
     * test.
     */
    private val opened = mutableListOf<ActivityController<*>>()

    @After
    fun tearDown() {
        // Later screens go first, then the main screen, then the CMS server is closed and its URL
        // property removed so neither outlives this test.
        opened.forEach { it.pause().stop().destroy() }
        main?.pause()?.stop()?.destroy()
        cms?.close()
        System.clearProperty(AdCmsServer.URL_PROPERTY)
    }

    /** The CMS lists [keyset] first (then [next]); from the start to the main screen; its banner slot. */
    private fun mainScreenSlot(keyset: String, next: String? = null): ViewGroup {
        val server = TestAdServer.get()
        // Wiping first removes earlier tests' state; the tutorial flag lets the splash lead to the
        // main screen, which the intent check below asserts.
        PreferenceManager.getDefaultSharedPreferences(SharedPreferenceManager.appContext).edit().clear()
            .putBoolean("IS_SAW_TUTORIAL", true).putBoolean("SHOULD_REQUEST_REVIEW", false).commit()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        // An empty stored ad info and a null shared instance give getInstance() a fresh handler
        // with no stored list.
        SharedPreferenceManager.putString("KEY_AD_INFO", "")
        BannerIdHandler.sharedInstance = null
        // The ids the CMS will list, in order: [cms_sdk, cms_next] when next is given, otherwise
        // just [cms_sdk].
        val ids = listOfNotNull("cms_sdk", next?.let { "cms_next" })
        // "*" maps to the ad order and a keyset. Without next this gives
        // {"*":{"ad":"cms_sdk","keyset":{"cms_sdk":<keyset>}}}. A next appends ,"cms_next":<next>
        // inside keyset and adds cms_next to the ad list.
        cms = AdCmsServer.start(Gson().fromJson("""{"*":{"ad":"${ids.joinToString(",")}","keyset":{"cms_sdk":$keyset${next?.let { ",\"cms_next\":$it" } ?: ""}}}}""", JsonObject::class.java))
        BannerIdHandler.getInstance().requestServerInfo(app.adAppKey)
        // List equality shows the handler has taken in this CMS answer before any banner is built
        // on the main screen.
        AppSlots.idleUntil(10_000) { BannerIdHandler.getInstance().bannerIds == ids }

        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // Setting up the splash only records the intent it starts, so it is read from the shadow
        // and checked to name MainActivity before that screen is built from it.
        AppSlots.idleUntil(5_000) { shadowOf(splash).peekNextStartedActivity() != null }
        val intent = shadowOf(splash).nextStartedActivity
        assertEquals(MainActivity::class.java.name, intent.component!!.className)
        main = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        return main!!.get().findViewById(R.id.ad_container)
    }

    @Test
    fun lorrerasNativeBannerShowsOnTheMainScreenAndReportsItsImpression() {
        val slot = mainScreenSlot("""{"use":true,"type":"lorrera_n","key":[{"lorrera_native_unit_id":"start1"}]}""")
        AppSlots.idleUntil(15_000) { AppSlots.textOf(slot, R.id.textViewTitle) != null }

        // The title carries the unit id start1 from the keyset, which ties the shown ad to this
        // placement.
        assertEquals("Anuncio Lorrera start1", AppSlots.textOf(slot, R.id.textViewTitle))
        // The impression request can follow the display, so the server's request log is polled
        // before the assertion.
        AppSlots.idleUntil(5_000) { TestAdServer.get().received().any { it.startsWith("GET /lorrera/track/custom-imp?unit=start1") } }
        assertTrue(TestAdServer.get().received().any { it.startsWith("GET /lorrera/track/custom-imp?unit=start1") })
    }

    @Test
    fun cubidsNativeBannerShowsOnTheMainScreen() {
        val slot = mainScreenSlot("""{"use":true,"type":"cubid_n","key":[{"media_id":"77"},{"placement_id":"77_native"}]}""")
        // The SDK's config comes over HTTP in real time, while the banner's 2 s wait for it runs on the
        // looper's clock: run the looper without moving its clock until the SDK is ready.
        val end = System.currentTimeMillis() + 10_000
        // idle() only runs tasks already due, unlike idleUntil, which advances the clock by 100 ms
        // a step. This loop stops after 10 s of real time without failing, and leaves the failure
        // to the wait below.
        while (!CuBidSettings.isInitialized() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // ad_title is searched only under the first CubidNativeView found in the slot.
        AppSlots.idleUntil(15_000) { AppSlots.textOf(AppSlots.find(slot, CubidNativeView::class.java), R.id.ad_title)?.isNotEmpty() == true }

        assertTrue(AppSlots.textOf(AppSlots.find(slot, CubidNativeView::class.java), R.id.ad_title)!!.startsWith("Anuncio CubeX"))
    }

    @Test
    fun coupangsProductBannerShowsOnTheMainScreenAndReportsItsImpression() {
        // The SDK's manifest provider, created as Android creates it with the app (this runner installs none).
        Robolectric.setupContentProvider(com.telvilia.ads.AdsInitProvider::class.java)
        // The keyset gives affiliate AF1 and widget 4712; both the expected title and the
        // impression URL carry widget 4712 and item 1.
        val slot = mainScreenSlot("""{"use":true,"type":"coupang","key":[{"coupang_affiliate_id":"AF1"},{"coupang_widget_id":"4712"}]}""")
        AppSlots.idleUntil(15_000) { AppSlots.find(slot, AdsBannerView::class.java)?.getTitleText()?.isNotEmpty() == true }

        assertEquals("Producto Coupang 4712 1", AppSlots.find(slot, AdsBannerView::class.java)!!.getTitleText().toString())
        AppSlots.idleUntil(5_000) { TestAdServer.get().received().any { it.startsWith("GET /coupang/track/imp?widget=4712&item=1") } }
        assertTrue(TestAdServer.get().received().any { it.startsWith("GET /coupang/track/imp?widget=4712&item=1") })
    }

    @Test
    fun exelbidsNativeBannerShowsOnTheMainScreen() {
        val slot = mainScreenSlot("""{"use":true,"type":"exelbid","key":[{"exelbid_adunit_id":"start2"}]}""")
        // ExelBid's title is read through R.id.title, and its expected text carries the unit id
        // start2.
        AppSlots.idleUntil(15_000) { AppSlots.textOf(slot, R.id.title)?.isNotEmpty() == true }

        assertEquals("Anuncio ExelBid start2", AppSlots.textOf(slot, R.id.title))
    }

    @Test
    fun taboolasRecommendationShowsOnTheMainScreen() {
        // Taboola is keyed by a publisher and an API key, and the expected title names the first
        // recommendation for list_item.
        val slot = mainScreenSlot("""{"use":true,"type":"taboola","key":[{"taboola_publisher_key":"pub"},{"taboola_api_key":"key"}]}""")
        AppSlots.idleUntil(15_000) { AppSlots.textOf(slot, R.id.title)?.isNotEmpty() == true }

        assertEquals("Recomendación 1 para list_item", AppSlots.textOf(slot, R.id.title))
    }

    @Test
    fun panglesBannerShowsOnTheMainScreenAndTheBriefing() {
        // This is reset first because the briefing button is a Compose view, and an earlier test's
        // emptied looper can leave its dispatcher waiting.
        AppSlots.resumeComposeDispatcher()
        val slot = mainScreenSlot("""{"use":true,"type":"new_pangle","key":[{"pangle_app_id":"a1"},{"pangle_placement_id":"p1"}]}""",
            """{"use":true,"type":"adpie","key":[{"adpie_media_id":"m1"},{"adpie_slot_id":"s1"}]}""")
        AppSlots.idleUntil(15_000) { AppSlots.stubAdIn(slot) != null }
        assertEquals("stub_ad_pangle", AppSlots.stubAdIn(slot))

        // The briefing button, tapped as a user taps it (its Compose clickable): the briefing's banner shows Pangle's fill too.
        fun root(v: View): ViewRootForTest? = v as? ViewRootForTest ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { root(g.getChildAt(it)) } }
        // This returns the first semantics node that has an OnClick action, checking each parent
        // before its children.
        fun clickable(n: SemanticsNode): SemanticsNode? = if (n.config.getOrNull(SemanticsActions.OnClick) != null) n else n.children.firstNotNullOfOrNull { clickable(it) }
        // root() returns the first ViewRootForTest found depth-first under the fab; measuring and
        // laying it out first brings its semantics tree up to date.
        val fab = root(main!!.get().binding.fabBriefing)!!.also { it.measureAndLayoutForTest() }
        // Invoking that node's OnClick action runs the same lambda a user's tap would run.
        clickable(fab.semanticsOwner.unmergedRootSemanticsNode)!!.config[SemanticsActions.OnClick].action!!.invoke()
        // AppSlots.next builds the briefing the click started and adds its controller to opened
        // for tearDown.
        val briefingSlot = (AppSlots.next(opened) as BriefingActivity).findViewById<ViewGroup>(R.id.ad_container)
        AppSlots.idleUntil(15_000) { AppSlots.stubAdIn(briefingSlot) != null }
        assertEquals("stub_ad_pangle", AppSlots.stubAdIn(briefingSlot))
    }
}
