/*
 * Checks that ScreenStateManager.init takes its starting value from PowerManager, and that the
 * state then follows the system screen-off and screen-on broadcasts. Both isScreenOn and the
 * screenState value are checked.
 */
package lib.page.core.util

import android.app.Application
import android.content.Intent
import android.os.Looper
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ScreenStateManagerTest {

    @Test
    fun followsScreenOffAndOnBroadcasts() {
        val app = RuntimeEnvironment.getApplication()
        ScreenStateManager.init(app)
        // No shadow state has been changed here, and the assertion relies on the power manager
        // reporting the screen as on.
        assertTrue(ScreenStateManager.isScreenOn())

        app.sendBroadcast(Intent(Intent.ACTION_SCREEN_OFF))
        // Broadcast receivers run on the main looper; idling it delivers the intent before the
        // state is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(ScreenStateManager.isScreenOn())
        assertFalse(ScreenStateManager.screenState.value)

        app.sendBroadcast(Intent(Intent.ACTION_SCREEN_ON))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(ScreenStateManager.isScreenOn())
        assertTrue(ScreenStateManager.screenState.value)
    }

    @Test
    fun initStartsFromThePowerManagerState() {
        val app = RuntimeEnvironment.getApplication()
        val powerManager = app.getSystemService(android.os.PowerManager::class.java)
        // The shadow is changed before init. This shows that init reads the power state instead of
        // assuming the screen is on, with no broadcast involved.
        shadowOf(powerManager).turnScreenOn(false)

        ScreenStateManager.init(app)

        assertFalse(ScreenStateManager.isScreenOn())
    }
}
