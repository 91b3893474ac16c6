package lib.page.core.ad

import android.os.Looper
import android.view.View
import java.time.Duration
import lib.page.core.SharedPreferenceManager
import lib.weather.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.syvator.es.SplashActivity
import org.syvator.es.WeatherApp

/**
 * The app-open ad at start, from the launcher screen on the real WeatherApp: SplashActivity
 * (BaseIntroActivity) asks AppOpenAdManager for the unit of "es_open_ad" (the shipped Remote Config
 * default) and goes on to the main screen at once when no ad is held yet, or once the ad is closed.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = WeatherApp::class)
class AppOpenAtStartTest {

    private fun idleUntil(timeoutMs: Long, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }
    }

    @Test
    fun theOpenAdLoadsAtTheFirstStartShowsAtTheNextAndClosingItGoesOn() {
        SharedPreferenceManager.putBoolean("IS_SAW_TUTORIAL", true)
        // BaseApplication starts MobileAds 2 s after launch.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2_500))

        // First start: no ad is held, so the main screen opens at once and the ad loads.
        val first = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        idleUntil(1_000) { shadowOf(first).peekNextStartedActivity() != null }
        assertEquals(MainActivity::class.java.name, shadowOf(first).nextStartedActivity.component!!.className)
        idleUntil(5_000) { SharedPreferenceManager.getLong("APP_OPEN_LOADED", 0L) > 0L }

        // Next start: the ad shows and the start waits for it.
        val second = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        idleUntil(1_000) { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertNull(shadowOf(second).peekNextStartedActivity())
        val close = ShadowDialog.getLatestDialog().window!!.decorView.findViewWithTag<View>("stub_ad_close")
        assertNotNull(close)

        close.performClick()
        idleUntil(1_000) { shadowOf(second).peekNextStartedActivity() != null }
        assertEquals(MainActivity::class.java.name, shadowOf(second).nextStartedActivity.component!!.className)
    }
}
