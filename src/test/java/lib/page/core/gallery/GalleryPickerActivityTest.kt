package lib.page.core.gallery

import android.app.Application
import android.content.pm.PackageManager
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The background photo picker asks for the media permission; refused, it shows the denied state
 * (allow / system picker) instead of the albums, and "select" stays off.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GalleryPickerActivityTest {

    @Test
    fun refusedMediaPermissionShowsDeniedState() {
        val field = lib.page.core.BaseApplication2::class.java.getDeclaredField("mAppContext")
        field.isAccessible = true
        field.set(null, RuntimeEnvironment.getApplication())
        val activity = Robolectric.buildActivity(GalleryPickerActivity::class.java).setup().get()
        val request = shadowOf(activity).lastRequestedPermission

        activity.onRequestPermissionsResult(
            request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_DENIED }
        )
        shadowOf(android.os.Looper.getMainLooper()).idle()

        assertEquals(View.VISIBLE, activity.findViewById<View>(lib.weather.R.id.field_denied).visibility)
        assertEquals(View.GONE, activity.findViewById<View>(lib.weather.R.id.gallery_container).visibility)
        assertFalse(activity.findViewById<View>(lib.weather.R.id.btn_select).isEnabled)
    }
}
