package lib.page.core

import android.app.Notification
import android.app.Service
import android.content.pm.ServiceInfo
import android.os.Build

/**
 * Starts a service in the foreground with the type its manifest entry declares (special use: the
 * ongoing lock-screen weather notification), under the same id the pre-Q path uses.
 */
object ForegroundCompat {
    const val NOTIFICATION_ID = 11

    @JvmStatic
    fun startForeground(service: Service, notification: Notification) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            service.startForeground(NOTIFICATION_ID, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_SPECIAL_USE)
        } else {
            service.startForeground(NOTIFICATION_ID, notification)
        }
    }
}
