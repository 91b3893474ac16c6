/*
 * Copies the manufacturer, brand, model and OS release from android.os.Build once, when the object
 * is first accessed.
 */
package com.telvilia.foundation

import android.os.Build

internal object DeviceInfoUtils {
        val manufacturer: String = Build.MANUFACTURER
        val deviceName: String = Build.BRAND
        val model: String = Build.MODEL
        val osVersion: String = Build.VERSION.RELEASE
}
