package lib.page.core.ad

import android.Manifest
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import android.preference.PreferenceManager
import androidx.fragment.app.DialogFragment
import java.time.Duration
import lib.page.core.BaseApplication
import lib.page.core.SharedPreferenceManager
import lib.page.core.ad.dialog.AdFullDialog
import lib.page.core.ad.interstitial.AdDialog
import lib.page.core.util.ViewExtensions
import lib.weather.R
import lib.weather.aichat.AiChatActivity
import lib.weather.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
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
import org.syvator.es.SplashActivity
import org.syvator.es.WeatherApp
import stubs.aiserver.AiServerStub

/**
 * The full-screen native ad before an action, from the app's start: the main screen's AI button
 * (openAiCounselOrChat -> showNativeAd, full screen). With the shipped Remote Config defaults (the
 * action in "es_open_ad"'s event_list, its list of units) the AdDialog ad shows first and the AI screen
 * opens once it is closed; with "es_native_full_ad" enabled the AdFullDialog ad does the same; with no
 * fill the AI screen opens at once. An unforced caller (the AI chat's question) keeps the frequency cap.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = WeatherApp::class)
class FullScreenAdFromStartTest {

    private val app get() = RuntimeEnvironment.getApplication() as WeatherApp

    private val opened = mutableListOf<org.robolectric.android.controller.ActivityController<*>>()

    @Before
    fun setUp() {
        PreferenceManager.getDefaultSharedPreferences(SharedPreferenceManager.appContext).edit().clear()
            .putBoolean("IS_SAW_TUTORIAL", true).putBoolean("SHOULD_REQUEST_REVIEW", false).commit()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        BaseApplication.adFullMap.clear()
        // BaseApplication starts MobileAds 2 s after launch.
        idleUntil(2_500) { false }
    }

    /** The server's ad config with native full ads on: AdFullDialog's list. */
    private fun serverConfig(unit: String = """{"type":"admob","name":"full","is_show":true,"key":[{"ad_unit_id":"unit-full"}]}""") {
        val openAd = """{"interstitial_native_ad":{"event_list":"gpt_weather_talk","list":"full_1","keyset":{"full_1":$unit}}}"""
        TestFirebase.defaults(mapOf("es_native_full_ad" to """{"enable":true}""", "es_open_ad" to openAd), ::idleUntil)
    }

    @After
    fun tearDown() {
        // Screens opened by the test are closed after it, so nothing of theirs runs on in later tests.
        opened.reversed().forEach { runCatching { it.pause().stop().destroy() } }
        shadowOf(android.os.Looper.getMainLooper()).idle()
        System.clearProperty("ads.stub.nofill")
        System.clearProperty("weather.ai.baseUrl")
        BaseApplication.adFullMap.clear()
    }

    private fun idleUntil(timeoutMs: Long, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }
    }

    private fun mainScreen(): MainActivity {
        Robolectric.buildActivity(SplashActivity::class.java).also { opened += it }.setup()
        idleUntil(10_000) { shadowOf(app).peekNextStartedActivity() != null }
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(MainActivity::class.java, intent).also { opened += it }.setup().get()
    }

    /** Taps the AI button; returns the screen it opened within [ms], or null. */
    private fun tapAi(main: MainActivity, ms: Long): Intent? {
        main.binding.buttonAI.performClick()
        idleUntil(ms) { shadowOf(app).peekNextStartedActivity() != null }
        return shadowOf(app).nextStartedActivity
    }

    private fun adReady() = BaseApplication.adFullMap[""]?.adFullDialog?.adModule?.isReady() == true

    private fun adDialogReady(screen: lib.page.core.BaseActivity2) = (lib.page.core.BaseActivity2::class.java.getDeclaredField("adDialogMap")
        .apply { isAccessible = true }.get(screen) as Map<*, *>)["gpt_weather_talk"].let { (it as? AdDialog)?.adModule?.isReady() == true }

    @Test
    fun theAdShowsBeforeTheAiScreenWhichOpensOnceItIsClosed() {
        serverConfig()
        val main = mainScreen()

        // No ad is held yet: the AI screen opens at once and the ad loads for the next time.
        assertNotNull(tapAi(main, 3_000))
        idleUntil(10_000) { adReady() }
        adBeforeTheAiScreen(main, AdFullDialog::class.java)
    }

    @Test
    fun withTheShippedDefaultsTheAdDialogShowsBeforeTheAiScreen() {
        val main = mainScreen()

        assertNotNull(tapAi(main, 3_000))
        idleUntil(10_000) { adDialogReady(main) }
        adBeforeTheAiScreen(main, AdDialog::class.java)
    }

    private fun adBeforeTheAiScreen(main: MainActivity, type: Class<*>) {
        // Next tap: the ad shows and the AI screen waits for it.
        assertNull(tapAi(main, 1_000))
        val dialog = main.supportFragmentManager.findFragmentByTag("NativeAdDialog") as DialogFragment?
        assertEquals(type, dialog!!.javaClass)
        dialog.dismiss()
        idleUntil(3_000) { shadowOf(app).peekNextStartedActivity() != null }
        assertNotNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun aMintegralMrecUnitShowsItsBanner() {
        serverConfig("""{"type":"mintegral_mrec_full","name":"full","is_show":true,"key":[{"app_id":"a","app_key":"k","placement_id":"p","unit_id":"u"}]}""")
        val main = mainScreen()

        assertNotNull(tapAi(main, 3_000))
        idleUntil(10_000) { adReady() }
        assertNull(tapAi(main, 1_000))
        val dialog = main.supportFragmentManager.findFragmentByTag("NativeAdDialog") as AdFullDialog
        assertNotNull(dialog.requireView().findViewWithTag<View>("stub_ad_mintegral"))
    }

    @Test
    fun aPangleNativeImageAdShowsItsPicture() {
        serverConfig("""{"type":"pangle_native_full","name":"full","is_show":true,"key":[{"pangle_app_id":"a","pangle_native_placement_id":"p"}]}""")
        val main = mainScreen()

        assertNotNull(tapAi(main, 3_000))
        idleUntil(10_000) { adReady() }
        assertNull(tapAi(main, 1_000))
        val dialog = main.supportFragmentManager.findFragmentByTag("NativeAdDialog") as AdFullDialog
        // Pangle gives an image ad's picture only as its media view.
        assertTrue("the media view shows", dialog.requireView().findViewWithTag<View>("stub_ad_pangle")?.isShown == true)
    }

    @Test
    fun withNoFillTheAiScreenOpensAtOnce() {
        serverConfig()
        System.setProperty("ads.stub.nofill", "admob")
        val main = mainScreen()

        assertNotNull(tapAi(main, 3_000))
        // The waterfall runs out: nothing is held, and the next tap opens the screen at once too.
        idleUntil(10_000) { BaseApplication.adFullMap[""]?.let { !it.isFetching && it.adFullDialog == null } == true }
        assertNull(BaseApplication.adFullMap[""]!!.adFullDialog)
        assertNotNull(tapAi(main, 3_000))
        assertNull(main.supportFragmentManager.findFragmentByTag("NativeAdDialog"))
    }

    /** The click guard keeps one timestamp for the whole process; the clock starts again in each test. */
    private fun resetClickGuard() =
        ViewExtensions::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(ViewExtensions, 0L)

    /** Rule: a caller that is not forced (the AI chat's question) shows its held ad only past the page limit, not right after an ad. */
    @Test
    fun anUnforcedCallerShowsTheHeldAdOnlyPastTheFrequencyCap() {
        val server = AiServerStub.start(0)
        System.setProperty("weather.ai.baseUrl", server.baseUrl())
        resetClickGuard()
        fun click(view: View) {
            idleUntil(400) { false }
            assertTrue(view.performClick())
            idleUntil(500) { false }
        }
        try {
            // The AI chat screen, as the main screen opens it without the personality-test database.
            val chat = Robolectric.buildActivity(AiChatActivity::class.java, Intent(app, AiChatActivity::class.java)).also { opened += it }.setup().get()
            idleUntil(10_000) { adDialogReady(chat) }

            // Seven pages seen since the last ad: the question waits for the ad, and goes on once it is closed.
            SharedPreferenceManager.putInt(ViewExtensions.PAGE_COUNT, 7)
            chat.findViewById<EditText>(R.id.edit_question).setText("¿Llueve mañana?")
            click(chat.findViewById(R.id.btn_enter))
            assertNull(chat.supportFragmentManager.findFragmentByTag("ANSWER_FRAGMENT"))
            (chat.supportFragmentManager.findFragmentByTag("NativeAdDialog") as AdDialog).dismiss()
            idleUntil(3_000) { chat.supportFragmentManager.findFragmentByTag("ANSWER_FRAGMENT") != null }
            assertNotNull(chat.supportFragmentManager.findFragmentByTag("ANSWER_FRAGMENT"))

            // Right after that ad, the next question (a related one from the answer) goes on at once though an ad is held again.
            idleUntil(20_000) { adDialogReady(chat) && chat.findViewById<TextView>(R.id.text_relation1).text.isNotEmpty() }
            click(chat.findViewById(R.id.field_relation1))
            val send = chat.supportFragmentManager.findFragmentByTag("DialogAiSend") as DialogFragment
            click(send.requireDialog().findViewById(R.id.btn_enter))
            idleUntil(10_000) { server.requestCount() == 2 }
            assertEquals(2, server.requestCount())
            assertNull(chat.supportFragmentManager.findFragmentByTag("NativeAdDialog"))
            assertTrue(adDialogReady(chat))
        } finally {
            server.stop()
            resetClickGuard()
        }
    }
}
