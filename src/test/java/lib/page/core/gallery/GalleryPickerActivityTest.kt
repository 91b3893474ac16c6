/*
 * The picker is opened through the background settings' "pick photo" button, and the permission
 * request Robolectric recorded during setup is answered with every permission denied. After the
 * main looper is idled, the denied field shows, the gallery container is gone and "select" is
 * disabled.
 */
package lib.page.core.gallery

import android.content.Intent
import lib.weather.setting.background.WeatherBGActivity
import org.syvator.es.WeatherApp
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
@Config(application = WeatherApp::class)
class GalleryPickerActivityTest {

    @Test
    fun refusedMediaPermissionShowsDeniedState() {
        // opened from the background settings' "pick photo" button
        val app = RuntimeEnvironment.getApplication()
        val bg = Robolectric.buildActivity(WeatherBGActivity::class.java, Intent(app, WeatherBGActivity::class.java)).setup().get()
        bg.binding.buttonPickPhoto.performClick()
        // The intent the settings screen launched for result, reused to start the picker as it
        // would be opened.
        val opened = shadowOf(bg).nextStartedActivityForResult.intent
        val activity = Robolectric.buildActivity(GalleryPickerActivity::class.java, opened).setup().get()
        // The permission request the picker made while it was being set up.
        val request = shadowOf(activity).lastRequestedPermission

        // The result array matches the requested permissions in size, so each one is refused.
        activity.onRequestPermissionsResult(
            request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_DENIED }
        )
        // Runs work posted to the main looper before the views are checked.
        shadowOf(android.os.Looper.getMainLooper()).idle()

        assertEquals(View.VISIBLE, activity.findViewById<View>(lib.weather.R.id.field_denied).visibility)
        assertEquals(View.GONE, activity.findViewById<View>(lib.weather.R.id.gallery_container).visibility)
        assertFalse(activity.findViewById<View>(lib.weather.R.id.btn_select).isEnabled)
    }
}
