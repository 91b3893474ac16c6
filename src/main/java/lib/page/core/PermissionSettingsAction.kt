/*
 * Handles the two answers to a permission prompt in GalleryPickerActivity. Mode 0 logs an OK event
 * and opens this app's system settings page through the activity's result launcher. Any other mode
 * logs a cancel event and closes the activity. The event name depends on whether permission equals
 * the camera permission.
 */
package lib.page.core

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import lib.page.core.gallery.GalleryPickerActivity
import lib.page.core.util.EventLogger

class PermissionSettingsAction(val permission: String, val activity: GalleryPickerActivity, val mode: Int): Function0<Any?> {
    override fun invoke(): Any? {
        when(mode) {
            0 -> {
                if (permission == Manifest.permission.CAMERA) {
                    EventLogger.sendEventLog("image_permission_click_ok")
                } else {
                    EventLogger.sendEventLog("camera_permission_click_ok")
                }
                try {
                    val packageName: String = activity.getPackageName()
                    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                        data = Uri.parse("package:$packageName")
                    }
                    activity.permissionResultLauncher.launch(intent)
                } catch (e: ActivityNotFoundException) {
                    e.printStackTrace()
                    // If no activity can show the app details screen, the general application list
                    // opens through startActivity instead, so no result comes back to the
                    // launcher.
                    val intent = Intent(Settings.ACTION_MANAGE_APPLICATIONS_SETTINGS)
                    activity.startActivity(intent)
                }
            }

            else -> {
                if (permission == Manifest.permission.CAMERA) {
                    EventLogger.sendEventLog("image_permission_cancel")
                } else {
                    EventLogger.sendEventLog("camera_permission_cancel")
                }
                activity.finish()
            }
        }

        return Unit
    }
}
