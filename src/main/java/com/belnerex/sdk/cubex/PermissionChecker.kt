/*
 * Records whether the app holds four runtime permissions. checkPermissions refreshes the flags,
 * and they keep those values until the next call. Only this class can set them. getInstance
 * delegates to PermissionCheckerProvider.
 */
package com.belnerex.sdk.cubex

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager

/**
 * The runtime permissions CubeX reads device information under, as granted at the last check.
 */
class PermissionChecker {
    var isAccessFineLocation = false
        private set
    var isAccessCoarseLocation = false
        private set
    var isReadPhoneStatus = false
        private set
    var isAccessNetworkState = false
        private set

    /**
     * Reads all four permissions again on each call and overwrites every flag, so a permission
     * revoked since the last call turns its flag false.
     */
    fun checkPermissions(context: Context) {
        fun granted(permission: String) =
            context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED
        isAccessFineLocation = granted(Manifest.permission.ACCESS_FINE_LOCATION)
        isAccessCoarseLocation = granted(Manifest.permission.ACCESS_COARSE_LOCATION)
        isReadPhoneStatus = granted(Manifest.permission.READ_PHONE_STATE)
        isAccessNetworkState = granted(Manifest.permission.ACCESS_NETWORK_STATE)
    }

    companion object {
        /**
         * Volatile, so a value written on one thread is seen by reads on other threads.
         */
        @Volatile
        var instance: PermissionChecker? = null

        fun getInstance(context: Context): PermissionChecker = PermissionCheckerProvider.getInstance(context)
    }
}
