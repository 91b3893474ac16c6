/*
 * Sorts the running device into a DeviceType using UI mode, telephony and build properties. TV UI
 * mode wins first. Devices whose TelephonyManager reports no phone radio are then tested as PC,
 * connected device and set-top box, in that order. Everything else is split into tablet or phone
 * by screen size.
 */
package com.belnerex.sdk.cubex

import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.telephony.TelephonyManager

object DeviceTypeDetector {

    private fun isConnectedDevice(): Boolean {
        if(Build.MANUFACTURER.equals("Google", true) && Build.MODEL.startsWith("Nest", true))
            return true
        else
            return false
    }

    private fun isRunningOnPC(): Boolean {
        try {
            // A missing property counts as not a PC; exceptions from getProperty are caught, and
            // the stack trace is printed only in tracerMode.
            val property = System.getProperty("os.arch") ?: return false
            return property.contains("x86", false) || property.contains("amd64", false)
        } catch (e: Exception) {
            if (CubeXSettings.tracerMode)
                e.printStackTrace()
        }
        return false
    }

    private fun isSetTopBox(): Boolean =
        Build.MODEL.contains("STB", true) || Build.MODEL.contains("Set-Top", true)


    /**
     * The infix and binds before >=, so only the size bits are compared; LARGE and larger sizes
     * count as a tablet.
     */
    private fun isTablet(context: Context) = context.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK >= Configuration.SCREENLAYOUT_SIZE_LARGE

    fun getDeviceType(context: Context): DeviceType {
        return if(context.resources.configuration.uiMode and Configuration.UI_MODE_TYPE_MASK == Configuration.UI_MODE_TYPE_TELEVISION) {
            DeviceType.CONNECTED_TV
        } else {
            // The safe cast yields null when the service is absent or of another type, and the let
            // block is then skipped.
            val tel = context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
            // The returns inside let leave getDeviceType itself, so the expression below is
            // reached only when tel is null.
            tel?.let { telephonyManger ->
                if(telephonyManger.phoneType == TelephonyManager.PHONE_TYPE_NONE) {
                    if(isRunningOnPC())
                        return DeviceType.PERSONAL_COMPUTER
                    else if(isConnectedDevice())
                        return DeviceType.CONNECTED_DEVICE
                    else if(isSetTopBox())
                        return DeviceType.SET_TOP_BOX
                    else
                        return DeviceType.MOBILE_TABLET
                } else if(isTablet(context)) {
                    return DeviceType.TABLET
                } else {
                    return DeviceType.PHONE
                }
            }
            if (isTablet(context)) DeviceType.TABLET else DeviceType.PHONE
        }
    }
}
