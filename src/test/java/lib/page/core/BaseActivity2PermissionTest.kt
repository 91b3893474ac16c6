package lib.page.core

import android.Manifest
import android.app.Activity
import android.app.Application
import android.app.NotificationManager
import android.content.Intent
import android.provider.Settings
import androidx.activity.result.ActivityResult
import org.junit.Assert.assertEquals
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

    class ProbeActivity : BaseActivity2() {
        val notificationResults = mutableListOf<Boolean>()
        val overlayResults = mutableListOf<Boolean>()

        override fun onNotificationResult(granted: Boolean) {
            notificationResults += granted
        }

        override fun onOverlayResult(granted: Boolean) {
            overlayResults += granted
        }
    }

    private lateinit var app: Application

    @Before
    fun setUp() {
        app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
    }

    private fun notifications(enabled: Boolean) {
        shadowOf(app.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(enabled)
    }

    @Test
    fun grantedNotificationIsReportedThenOverlayIsAsked() {
        notifications(false)
        ShadowSettings.setCanDrawOverlays(false)
        val activity = Robolectric.buildActivity(ProbeActivity::class.java).create().get()

        activity.startPermissionRequest("lib.page.core.weather.WeatherActivity", overlay = true)

        // nextStartedActivity hands back the latest first: the guide shown over the settings
        val guide = shadowOf(activity).nextStartedActivity
        val settings = shadowOf(activity).nextStartedActivity
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, settings.action)
        assertEquals(BaseActivity2.EXTRA_PERMISSION_ACTIVITY, guide.component?.className)
        assertEquals("permission_notification", guide.getStringExtra("type"))
        assertEquals("lib.page.core.weather.WeatherActivity", activity.requestClassName)

        notifications(true)
        BaseActivity2.onNotificationResult(activity, ActivityResult(Activity.RESULT_CANCELED, null))

        assertEquals(listOf(true), activity.notificationResults)
        assertEquals(BaseActivity2.OVERLAY_GUIDE_ACTIVITY, shadowOf(activity).nextStartedActivity.component?.className)
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, shadowOf(activity).nextStartedActivity.action)
    }

    @Test
    fun declinedNotificationIsReportedAndNothingElseIsAsked() {
        notifications(false)
        ShadowSettings.setCanDrawOverlays(false)
        val activity = Robolectric.buildActivity(ProbeActivity::class.java).create().get()
        activity.startPermissionRequest("x.Target", overlay = true)
        shadowOf(activity).nextStartedActivity
        shadowOf(activity).nextStartedActivity

        BaseActivity2.onNotificationResult(activity, ActivityResult(Activity.RESULT_CANCELED, null))

        assertEquals(listOf(false), activity.notificationResults)
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun overlayResultReportsTheGrantAndEndsTheFlow() {
        notifications(true)
        ShadowSettings.setCanDrawOverlays(false)
        val activity = Robolectric.buildActivity(ProbeActivity::class.java).create().get()
        activity.startPermissionRequest("x.Target", overlay = true)
        shadowOf(activity).nextStartedActivity
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, shadowOf(activity).nextStartedActivity.action)

        ShadowSettings.setCanDrawOverlays(true)
        BaseActivity2.onOverlayResult(activity, ActivityResult(Activity.RESULT_OK, Intent()))

        assertEquals(listOf(true), activity.overlayResults)
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun nothingMissingStartsNoSettingsScreen() {
        notifications(true)
        ShadowSettings.setCanDrawOverlays(true)
        val activity = Robolectric.buildActivity(ProbeActivity::class.java).create().get()

        activity.startPermissionRequest("x.Target", overlay = true)

        assertNull(shadowOf(activity).nextStartedActivity)
    }
}
