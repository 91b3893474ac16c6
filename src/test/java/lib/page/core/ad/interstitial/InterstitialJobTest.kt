package lib.page.core.ad.interstitial

import org.syvator.es.WeatherApp
import android.app.Application
import android.os.Bundle
import android.os.Looper
import android.widget.FrameLayout
import androidx.fragment.app.DialogFragment
import lib.page.core.BaseActivity2
import lib.page.core.BaseApplication2
import lib.page.core.ad.TestFirebase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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
 * The legacy full-screen path: with the full-ad config off, BaseActivity2 preloads an AdDialog for an
 * action of the open-ad config and showNativeAd shows it; closing it completes the action.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = WeatherApp::class)
class InterstitialJobTest {

    class Screen : BaseActivity2() {
        override fun onCreate(savedInstanceState: Bundle?) {
            setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
            super.onCreate(savedInstanceState)
            setContentView(FrameLayout(this))
        }
    }

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        BaseApplication2::class.java.getDeclaredField("mAppContext").apply { isAccessible = true }.set(null, app)
        TestFirebase.init(app)
    }

    private fun idleUntil(timeoutMs: Long, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    @Test
    fun aPreloadedAdDialogShowsForItsActionAndClosingItCompletesTheAction() {
        val app = RuntimeEnvironment.getApplication()
        val domain = app.packageName.split(".").last()
        TestFirebase.defaults(
            mapOf(
                "${domain}_open_ad" to """{"interstitial_native_ad":{"event_list":"chat_send","keyset":{
                    "chat_send":{"type":"admob","name":"l1","is_show":true,"duration":1000,"key":[{"ad_unit_id":"unit-1"}]}}}}"""
            ),
            ::idleUntil
        )
        val screen = Robolectric.buildActivity(Screen::class.java).setup().get()
        assertTrue(screen.checkActionExist("chat_send"))

        screen.loadInterstitialAd("chat_send")
        idleUntil(3_000) { false }
        val results = mutableListOf<Boolean>()
        screen.showNativeAd("chat_send", isFullScreen = true, onComplete = { results += it })
        idleUntil(3_000) { screen.supportFragmentManager.findFragmentByTag("NativeAdDialog") != null }

        val dialog = screen.supportFragmentManager.findFragmentByTag("NativeAdDialog")
        assertTrue(dialog is AdDialog)
        assertTrue((dialog as AdDialog).adModule!!.isReady())
        assertTrue(results.isEmpty())

        dialog.dismiss()
        idleUntil(3_000) { results.isNotEmpty() }
        assertEquals(listOf(true), results)
    }
}
