/*
 * Builds ProbeActivity, a BaseActivity2 with nothing of its own, after granting notification
 * permission and enabling notifications and overlay drawing through Robolectric shadows. It calls
 * startPermissionRequest with overlay set to true and expects no activity to be started.
 */
package lib.page.core

import android.Manifest
import android.app.Application
import android.app.NotificationManager
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSettings

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BaseActivity2PermissionTest {

    /** A screen with nothing of its own (the app's screens hide the ask once nothing is missing). */
    class ProbeActivity : BaseActivity2()

    /**
     * Set in setUp before each test.
     */
    private lateinit var app: Application

    @Before
    fun setUp() {
        app = RuntimeEnvironment.getApplication()
        // Granted before every test, so the runtime notification permission is never what is
        // missing.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
    }

    private fun notifications(enabled: Boolean) {
        // Sets what the notification manager reports from areNotificationsEnabled.
        shadowOf(app.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(enabled)
    }

    @Test
    fun nothingMissingStartsNoSettingsScreen() {
        notifications(true)
        // Overlay permission is reported as granted, so an overlay request has nothing to ask for.
        ShadowSettings.setCanDrawOverlays(true)
        val activity = Robolectric.buildActivity(ProbeActivity::class.java).create().get()

        activity.startPermissionRequest("x.Target", overlay = true)

        // Null means no settings screen or other activity was started.
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}
