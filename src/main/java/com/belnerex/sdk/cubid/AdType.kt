package com.belnerex.sdk.cubid

/**
 * Ad formats of a mediation unit; rawValue is the type name in the config response.
 */
enum class AdType(val rawValue: String) {
    BANNER("banner"),
    INTERSTITIAL("interstitial"),
    REWARD("reward"),
    NATIVE("native")
}
