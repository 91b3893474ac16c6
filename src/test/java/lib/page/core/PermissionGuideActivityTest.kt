/*
 * Checks that PermissionGuideActivity.start leads to two started activities: one carrying the
 * app-details settings action, and the guide itself. The guide must show the four given texts and
 * finish when its allow button is clicked. Started intents are taken from the application's shadow
 * queue. The first one taken is kept to build the guide, and the second must carry the settings
 * action.
 */
package lib.page.core

import android.app.Application
import android.provider.Settings
import android.widget.TextView
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The permission guide: start opens the app's system settings, then the guide over them with the
 * given texts; its button closes it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PermissionGuideActivityTest {

    @Test
    fun startOpensSettingsThenGuideWithItsTexts() {
        val app = RuntimeEnvironment.getApplication()
        // runBlocking lets start, which may suspend, finish before the started intents are read
        // from the queue.
        runBlocking {
            PermissionGuideActivity.start(app, title = "Ubicación", subtitle = "Para el tiempo de tu zona", path = "Permisos > Ubicación", icon = 0, button = "Ir")
        }
        val guideIntent = shadowOf(app).nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(app).nextStartedActivity.action)

        // The guide is built from the captured intent, so the texts passed to start reach it as
        // that intent's contents; setup takes it through create, start and resume.
        val guide = Robolectric.buildActivity(PermissionGuideActivity::class.java, guideIntent).setup().get()
        // The view binding is re-bound over the content view's first child, which gives typed
        // access to the layout's views without an accessor on the activity.
        val binding = lib.page.core.databinding.ActivityPermissionGuideBinding.bind(
            guide.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0)
        )
        assertEquals("Ubicación", binding.textTitle.text.toString())
        assertEquals("Para el tiempo de tu zona", binding.textSubtitle.text.toString())
        assertEquals("Permisos > Ubicación", binding.textGuidePath.text.toString())
        // btnAllow is cast to TextView only to read its label.
        assertEquals("Ir", (binding.btnAllow as TextView).text.toString())

        // the throttle's last click time is shared by the whole process (other tests' clocks)
        val last = lib.page.core.util.ViewExtensions::class.java.getDeclaredField("lastClickTime")
        last.isAccessible = true
        // Zeroing it puts the next click outside the throttle interval, whatever time an earlier
        // test left there.
        last.setLong(lib.page.core.util.ViewExtensions, 0L)
        binding.btnAllow.performClick()
        assertTrue(guide.isFinishing)
    }
}
