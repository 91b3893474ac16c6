package lib.page.core.ad.rectangle

import sdkstub.AppSlots.stubAdIn
import org.syvator.es.WeatherApp
import android.app.Application
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.google.android.libraries.ads.mobile.sdk.banner.AdView
import com.google.gson.Gson
import lib.page.core.BaseActivity2
import lib.page.core.BaseApplication2
import lib.page.core.R
import lib.page.core.SharedPreferenceManager
import lib.page.core.ad.TestFirebase
import lib.page.core.briefing.mrec.AdState
import lib.page.core.briefing.mrec.MrecWaterfallContainer
import lib.page.core.connection.AdData
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/**
 * The rectangle ("mid") ad: RectAdManager fills the screen's rect slot from the rect list, and the
 * briefing's MREC waterfall container does the same inside a list; both move on to the next
 * placement when one has no fill.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = WeatherApp::class)
class RectAdJobTest {

    /** A screen with the rectangle slot RectAdManager looks up. */
    class Screen : BaseActivity2() {
        override fun onCreate(savedInstanceState: Bundle?) {
            setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
            super.onCreate(savedInstanceState)
            val root = FrameLayout(this)
            val slot = FrameLayout(this)
            slot.addView(RelativeLayout(this).apply { id = R.id.rect_ad_container }, ViewGroup.LayoutParams(-1, 250))
            root.addView(slot, ViewGroup.LayoutParams(-1, 250))
            root.addView(TextView(this).apply { id = R.id.rect_ad_type })
            setContentView(root)
        }
    }

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        BaseApplication2::class.java.getDeclaredField("mAppContext").apply { isAccessible = true }.set(null, app)
        BaseApplication2.appContext = app
        TestFirebase.init(app)
        SharedPreferenceManager.putString("KEY_RECT_AD_INFO", "")
        RectAdIdHandler.instance = null
    }

    @After
    fun tearDown() {
        System.clearProperty("ads.stub.nofill")
        RectAdIdHandler.instance = null
    }

    private fun idleUntil(timeoutMs: Long, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    /** The rect list as the ad CMS serves it (the shape AdDataCallback stores). */
    private fun serveRectList(json: String) {
        val data = Gson().fromJson(json, AdData::class.java)
        val handler = RectAdIdHandler.getInstance()
        handler.adData = data
        handler.parseList(data.ad)
    }

    @Test
    fun theRectSlotShowsTheNextPlacementWhenTheFirstHasNoFill() {
        serveRectList(
            """{"ad":"mid_aps,mid_admob","keyset":{
               "mid_aps":{"use":true,"type":"aps_mid","key":[{"aps_app_id":"app-1"},{"aps_uuid":"uuid-1"}]},
               "mid_admob":{"use":true,"type":"admob_mid","key":[{"admob_banner_key":"unit-mid"}]}}}"""
        )
        System.setProperty("ads.stub.nofill", "aps")
        val screen = Robolectric.buildActivity(Screen::class.java).setup().get()

        screen.startAds()
        val container = screen.findViewById<ViewGroup>(R.id.rect_ad_container)
        idleUntil(5_000) { stubAdIn(container) != null && container.visibility == View.VISIBLE }

        // APS answered no fill, so the slot holds AdMob's MREC, of the keyset's unit, and is shown again.
        assertEquals("stub_ad_admob", stubAdIn(container))
        val adView = (0 until container.childCount).map { container.getChildAt(it) }.filterIsInstance<AdView>().single()
        assertEquals("unit-mid", adView.ad!!.adUnitId)
        assertEquals(View.VISIBLE, container.visibility)
        assertEquals(View.VISIBLE, (container.parent as View).visibility)
    }

    @Test
    fun theExelbidNativeRectangleInflatesItsLayoutAndShowsTheAd() {
        // The ExelBid stand-in serves the native ad (exelbid.base.url).
        sdkstub.TestAdServer.get()
        serveRectList(
            """{"ad":"mid_exelbid_n","keyset":{
               "mid_exelbid_n":{"use":true,"type":"exelbid_mid","key":[{"exelbid_adunit_id":"u1"}]}}}"""
        )
        val screen = Robolectric.buildActivity(Screen::class.java).setup().get()

        screen.startAds()
        val container = screen.findViewById<ViewGroup>(R.id.rect_ad_container)
        idleUntil(10_000) { container.findViewById<TextView>(R.id.title)?.text?.isNotEmpty() == true }

        // RectExelBid_N: the native item of layout_rect_exelbid_n, bound to the stand-in's ad.
        assertEquals("Anuncio ExelBid u1", container.findViewById<TextView>(R.id.title).text.toString())
    }

    @Test
    fun theAdmobNativeRectangleShowsTheAdsHeadlineAndBody() {
        serveRectList(
            """{"ad":"mid_admob_n","keyset":{
               "mid_admob_n":{"use":true,"type":"admob_n_mid","key":[{"admob_native_key":"unit-n"}]}}}"""
        )
        val screen = Robolectric.buildActivity(Screen::class.java).setup().get()

        screen.startAds()
        val container = screen.findViewById<ViewGroup>(R.id.rect_ad_container)
        idleUntil(5_000) { container.findViewById<TextView>(R.id.primary)?.text?.isNotEmpty() == true }

        // RectAdmob_N binds the native ad into layout_rect_admob: the headline, and the body below it.
        assertEquals("AdMob", container.findViewById<TextView>(R.id.primary).text.toString())
        assertEquals("Anuncio nativo de prueba (AdMob)", container.findViewById<TextView>(R.id.body).text.toString())
    }

    @Test
    fun anEmptyExelbidMediationOrderGivesTheSlotToTheNextPlacement() {
        // The ExelBid mediation server ranks no network for this unit.
        sdkstub.TestAdServer.answer("exelbid-mediation", "u-empty", """{"order":[]}""")
        serveRectList(
            """{"ad":"mid_exelbid_n,mid_admob","keyset":{
               "mid_exelbid_n":{"use":true,"type":"exelbid_mid","key":[{"banner_mediation":"P"},{"exelbid_adunit_id":"u-empty"},{"adfit_adunit_id":"af-1"}]},
               "mid_admob":{"use":true,"type":"admob_mid","key":[{"admob_banner_key":"unit-mid"}]}}}"""
        )
        try {
            val screen = Robolectric.buildActivity(Screen::class.java).setup().get()

            screen.startAds()
            val container = screen.findViewById<ViewGroup>(R.id.rect_ad_container)
            idleUntil(5_000) { stubAdIn(container) != null }

            // RectExelBid_N_MED reports no fill, so AdMob's MREC fills the slot.
            assertEquals("stub_ad_admob", stubAdIn(container))
        } finally {
            sdkstub.TestAdServer.answer("exelbid-mediation", "u-empty", null)
        }
    }

    @Test
    fun theMrecWaterfallShowsTheFirstAdThatFillsOrCollapsesWhenNoneDoes() {
        serveRectList(
            """{"ad":"mid_exelbid,mid_admob","keyset":{
               "mid_exelbid":{"use":true,"type":"exelbid_banner_mid","key":[{"exelbid_banner_adunit_id":"exel-nofill"}]},
               "mid_admob":{"use":true,"type":"admob_mid","key":[{"admob_banner_key":"unit-mid"}]}}}"""
        )
        val screen = Robolectric.buildActivity(Screen::class.java).setup().get()
        val mrec = MrecWaterfallContainer(screen)
        (screen.window.decorView as ViewGroup).addView(mrec)
        val states = mutableListOf<AdState>()
        mrec.setOnLayoutStateListener { states += it }

        // ExelBid has no fill for this unit (no server, or the stand-in's "nofill" unit), so AdMob's MREC follows.
        mrec.loadWaterfallMrec("briefing")
        idleUntil(5_000) { states.lastOrNull() != AdState.LOADING }
        assertEquals(listOf(AdState.LOADING, AdState.LOADED), states)
        assertEquals("stub_ad_admob", stubAdIn(mrec))
        assertEquals(1, mrec.childCount)

        // With AdMob out of fill too, the waterfall runs out and the slot collapses.
        System.setProperty("ads.stub.nofill", "admob")
        states.clear()
        mrec.loadWaterfallMrec("briefing")
        idleUntil(5_000) { states.lastOrNull() != AdState.LOADING }
        assertEquals(listOf(AdState.LOADING, AdState.FAILED), states)
        assertEquals(null, stubAdIn(mrec))
    }
}
