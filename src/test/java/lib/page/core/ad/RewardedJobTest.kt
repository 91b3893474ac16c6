package lib.page.core.ad

import org.syvator.es.WeatherApp
import android.app.Application
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import lib.page.core.BaseActivity2
import lib.page.core.BaseApplication2
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/**
 * Rewarded ads through BaseActivity2: loadRAd loads one and tells the screen it is ready, showRAd
 * shows it, and the screen gets onReward only when the ad was watched to the end (onCancel when it
 * was closed early, or when no ad could be loaded).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = WeatherApp::class)
class RewardedJobTest {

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

    @After
    fun tearDown() {
        System.clearProperty("ads.stub.nofill")
    }

    private fun idleUntil(timeoutMs: Long, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    private class Outcome : BaseActivity2.RewardListener {
        val results = mutableListOf<String>()
        override fun onReward() {
            results += "reward"
        }

        override fun onCancel() {
            results += "cancel"
        }
    }

    /** Loads a rewarded ad and waits until the screen holds it. */
    private fun loadReady(screen: Screen) {
        var ready = 0
        screen.loadRAd("unit-rewarded", object : BaseActivity2.RewardReadyListener {
            override fun onRewardReady() {
                ready++
            }
        })
        idleUntil(5_000) { ready > 0 }
        assertEquals(1, ready)
        assertNotNull(screen.rewardedAd)
    }

    /** Presses a button of the shown full-screen ad (the stand-in's "watch to the end" or "close"). */
    private fun press(tag: String) {
        val dialog = ShadowDialog.getLatestDialog()
        assertNotNull(dialog)
        dialog.window!!.decorView.findViewWithTag<View>(tag).performClick()
        idleUntil(1_000) { false }
    }

    @Test
    fun aRewardedAdWatchedToTheEndRewardsTheScreenAndOneClosedEarlyDoesNot() {
        val screen = Robolectric.buildActivity(Screen::class.java).setup().get()

        loadReady(screen)
        val watched = Outcome()
        screen.showRAd(watched)
        press("stub_ad_complete")
        assertEquals(listOf("reward"), watched.results)

        // After the show the next ad is loaded under the same key; this one is closed early.
        idleUntil(5_000) { screen.rewardedAd != null }
        assertNotNull(screen.rewardedAd)
        val closed = Outcome()
        screen.showRAd(closed)
        press("stub_ad_close")
        assertEquals(listOf("cancel"), closed.results)
    }

    @Test
    fun onNoFillThereIsNoAdAndShowingCancelsAtOnce() {
        System.setProperty("ads.stub.nofill", "admob")
        val screen = Robolectric.buildActivity(Screen::class.java).setup().get()
        screen.loadRAd("unit-rewarded", null)
        idleUntil(3_000) { false }
        assertNull(screen.rewardedAd)

        val outcome = Outcome()
        screen.showRAd(outcome)
        assertEquals(listOf("cancel"), outcome.results)
    }
}
