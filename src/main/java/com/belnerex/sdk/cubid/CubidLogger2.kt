/*
 * Debug logging that writes under the cubid tag only while CubeXSdk.tracerMode is true.
 */
package com.belnerex.sdk.cubid

import android.util.Log

internal fun c_print(msg: String, level: LogLevel? = LogLevel.DEBUG, detail: String? = null) {
    when (CubeXSdk.tracerMode) {
        true -> Log.d("cubid", "${level?.raw} $msg${if (detail == null) "" else " ==> $detail"}")
        false -> {}
    }
}
