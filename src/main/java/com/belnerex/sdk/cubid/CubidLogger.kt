package com.belnerex.sdk.cubid

/**
 * CuBid log calls in object form; all go through c_print, so nothing is logged outside tracer mode.
 */
internal object CubidLogger {
    fun c_print(msg: String, level: LogLevel? = LogLevel.DEBUG, detail: String? = null) =
        com.belnerex.sdk.cubid.c_print(msg, level, detail)

    fun print(msg: String, level: LogLevel? = LogLevel.DEBUG, detail: String? = null) =
        com.belnerex.sdk.cubid.c_print(msg, level, detail)

    /**
     * Logs msg with the hash code of the mediation list that produced it, after prefix.
     */
    fun logHashCode(list: List<*>, prefix: StringBuilder, msg: String, level: LogLevel? = LogLevel.DEBUG) =
        com.belnerex.sdk.cubid.c_print(msg, level, prefix.append(list.hashCode()).toString())
}

/**
 * prefix followed by the exception's message (or its name when it has none), for log lines.
 */
internal fun Throwable.asStringMessage(prefix: String): String = prefix + (message ?: toString())

/**
 * Logs msg with the hash code of the mediation list that produced it, after prefix.
 */
internal fun log(list: List<*>, prefix: StringBuilder, msg: String, level: LogLevel? = LogLevel.DEBUG) =
    CubidLogger.logHashCode(list, prefix, msg, level)
