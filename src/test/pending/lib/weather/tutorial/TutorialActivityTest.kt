package lib.weather.tutorial

import android.app.Application
import android.content.Context
import android.content.Intent
import org.robolectric.RuntimeEnvironment
import lib.page.core.BaseApplication2
import lib.page.core.SharedPreferenceManager
import lib.weather.base.BaseConstants
import lib.weather.main.MainActivity
import lib.weather.utils.AppManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The first-run tutorial: "start" records that it was seen and opens the main screen; back is
 * swallowed while the splash asked for block_finish.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TutorialActivityTest {

    @Before
    fun setUp() {
        val field = BaseApplication2::class.java.getDeclaredField("mAppContext")
        field.isAccessible = true
        field.set(null, RuntimeEnvironment.getApplication())
        AppManager.setConstants(object : BaseConstants() {})
    }

    @Test
    fun startMarksTutorialSeenAndOpensMain() {
        val intent = Intent(RuntimeEnvironment.getApplication(), TutorialActivity::class.java)
            .putExtra("block_finish", true)
        val activity = Robolectric.buildActivity(TutorialActivity::class.java, intent).setup().get()
        assertFalse(SharedPreferenceManager.getBoolean("IS_SAW_TUTORIAL", false))
        assertEquals(activity.getString(lib.weather.R.string.tutorial_start), activity.binding.txtCheck.text.toString())

        @Suppress("DEPRECATION")
        activity.onBackPressed()
        assertFalse(activity.isFinishing)

        activity.binding.txtCheck.performClick()

        assertTrue(SharedPreferenceManager.getBoolean("IS_SAW_TUTORIAL", false))
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertTrue(activity.isFinishing)
    }
}
