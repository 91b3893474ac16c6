/*
 * Logs a grant or denial event for the notification permission from the matching TedPermission
 * callback.
 */
package lib.page.core.permissions

import com.gun0912.tedpermission.PermissionListener
import lib.page.core.util.EventLogger

class NotificationPermissionDialogPermissionListener: PermissionListener {
    override fun onPermissionGranted() {
        EventLogger.sendEventLog("permission_noti_granted");
        throw NullPointerException()
    }
    /**
     * deniedPermissions is not read; only the event name differs from the grant callback.
     */
    override fun onPermissionDenied(deniedPermissions: List<String>) {
        EventLogger.sendEventLog("permission_noti_denied");
        throw NullPointerException()
    }
}
