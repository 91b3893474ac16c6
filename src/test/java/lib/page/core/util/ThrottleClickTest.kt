package lib.page.core.util

import android.app.Application
import android.os.Looper
import android.view.View
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ThrottleClickTest {

    // Robolectric's clock starts near zero; a device's uptime is far past the shared 100 ms guard.
    private fun settleClock() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))

    @Test
    fun secondTapInsideTheWindowIsIgnored() {
        val view = View(RuntimeEnvironment.getApplication())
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

    @Test
    fun customIntervalKeepsTheViewBlockedUntilItEnds() {
        val view = View(RuntimeEnvironment.getApplication())
        var clicks = 0
        view.onThrottleClick({ clicks++ }, 1000L)
        settleClock()

        view.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        view.performClick()
        assertEquals(1, clicks)

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        view.performClick()
        assertEquals(2, clicks)
    }
}
