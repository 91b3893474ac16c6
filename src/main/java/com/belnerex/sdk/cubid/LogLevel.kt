package com.belnerex.sdk.cubid

/**
 * Level tag printed in front of each CuBid log line.
 */
enum class LogLevel(val raw: String) {
    DEBUG("[D]"),
    INFO("[I]"),
    CHECKED("[C]"),
    ERROR("[E]")
}
