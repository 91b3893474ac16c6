/*
 * Writes SDK messages to Android's debug log, and only while tracer mode is on.
 */
package com.belnerex.sdk.cubex

import android.util.Log

/**
 * A null level prints as "null", and a detail, when given, follows after " ==> ".
 */
internal fun cx_print(msg: String, level: LogLevel? = LogLevel.DEBUG, detail: String? = null) {
    (if (CubeXSettings.tracerMode) Log.d(
        "cubex",
        "${level?.raw} $msg" + (if (detail != null) " ==> $detail" else "")
    ) else {})
}
