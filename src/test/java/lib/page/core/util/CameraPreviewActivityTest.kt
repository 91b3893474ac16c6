/*
 * CameraPreviewActivity is set up under a plain Application, and the test confirms the camera
 * permission was requested then. It answers with a denial through onRequestPermissionsResult and
 * checks the activity is already finishing with RESULT_CANCELED.
 */
package lib.page.core.util

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.pm.PackageManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The camera tile's screen asks for the camera first; refused, it closes without a photo, so the
 * gallery keeps what it shows.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CameraPreviewActivityTest {

    @Test
    fun refusedCameraClosesWithoutPhoto() {
        val activity = Robolectric.buildActivity(CameraPreviewActivity::class.java).setup().get()
        // The request the activity made during setup.
        val request = shadowOf(activity).lastRequestedPermission
        assertTrue(request.requestedPermissions.contains(Manifest.permission.CAMERA))

        activity.onRequestPermissionsResult(
            request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED)
        )

        // Checked with no looper idle, so the denial finishes the activity within
        // onRequestPermissionsResult.
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).resultCode)
    }
}
