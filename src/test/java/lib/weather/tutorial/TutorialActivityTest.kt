package lib.weather.tutorial

import android.view.View
import lib.page.core.SharedPreferenceManager
import lib.weather.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLooper
import org.syvator.es.SplashActivity
import org.syvator.es.WeatherApp

/**
 * The first run: the splash leads to the tutorial, which cross-fades through its pages; "start"
 * records that it was seen and opens the main screen, and the next start skips it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = WeatherApp::class)
class TutorialActivityTest {

    @Test
    fun firstRunStepsThroughTutorialThenNextStartSkipsIt() {
        // The cross-fade runs for as long as the tutorial shows; frames come only as the clock is
        // moved on, as on a device (otherwise each frame moves the clock and idling never ends).
        ShadowChoreographer.setPaused(true)
        // a fresh install (the app's preferences outlive other tests in this JVM)
        android.preference.PreferenceManager.getDefaultSharedPreferences(SharedPreferenceManager.appContext).edit().clear().commit()
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val toTutorial = shadowOf(splash).nextStartedActivity
        assertEquals(TutorialActivity::class.java.name, toTutorial.component!!.className)

        val activity = Robolectric.buildActivity(TutorialActivity::class.java, toTutorial).setup().get()
        assertFalse(SharedPreferenceManager.getBoolean("IS_SAW_TUTORIAL", false))
        assertEquals(activity.getString(lib.weather.R.string.tutorial_start), activity.binding.txtCheck.text.toString())

        // one second after it shows, the first page fades into the second over two seconds; then the
        // second starts fading into the third
        // (the clock moves on in steps, as frames come on a device)
        repeat(36) { ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS) }
        assertEquals(View.GONE, activity.binding.img01.visibility)
        assertEquals(View.VISIBLE, activity.binding.img02.visibility)
        assertEquals(View.VISIBLE, activity.binding.img03.visibility)
        assertTrue(activity.binding.img03.alpha in 0.01f..0.99f)

        // back is swallowed: the splash asked for block_finish
        @Suppress("DEPRECATION")
        activity.onBackPressed()
        assertFalse(activity.isFinishing)

        activity.binding.txtCheck.performClick()

        assertTrue(SharedPreferenceManager.getBoolean("IS_SAW_TUTORIAL", false))
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertTrue(activity.isFinishing)

        // the next start goes past the tutorial to the main screen
        val again = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        assertEquals(MainActivity::class.java.name, shadowOf(again).nextStartedActivity.component!!.className)
    }
}
