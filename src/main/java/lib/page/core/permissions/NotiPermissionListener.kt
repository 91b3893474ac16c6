/*
 * Reports the outcome of a permission request to EventLogger, logging a granted or denied event
 * and doing nothing else.
 */
package lib.page.core.permissions

import com.gun0912.tedpermission.PermissionListener
import lib.page.core.util.EventLogger

class NotiPermissionListener : PermissionListener {

    override fun onPermissionGranted() {
        EventLogger.sendEventLog("permission_noti_granted")
    }

    override fun onPermissionDenied(deniedPermissions: MutableList<String>?) {
        EventLogger.sendEventLog("permission_noti_denied")
    }
}
