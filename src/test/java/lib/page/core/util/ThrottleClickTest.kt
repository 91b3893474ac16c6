package lib.page.core.util

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.view.View
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ThrottleClickTest {

    // Robolectric's clock starts near zero; a device's uptime is far past the shared 100 ms guard, and an earlier
    // test's click (on its own clock) is forgotten.
    private fun settleClock() {
        ViewExtensions::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(ViewExtensions, 0L)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
    }

    // The listener re-enables itself through View.postDelayed, which runs only for a view in a window.
    private fun attachedView(): View {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        return View(activity).also { activity.setContentView(it) }
    }

    @Test
    fun secondTapInsideTheWindowIsIgnored() {
        val view = attachedView()
        var clicks = 0
        view.onThrottleClick { clicks++ }
        settleClock()

        view.performClick()
        view.performClick()
        assertEquals(1, clicks)

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(350))
        view.performClick()
        assertEquals(2, clicks)
    }
}
