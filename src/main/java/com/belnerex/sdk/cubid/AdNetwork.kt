package com.belnerex.sdk.cubid

/**
 * Networks a mediation unit can name; key is the network name in the config response.
 */
enum class AdNetwork(val key: String) {
    CUBE_X("cubex"),
    ADMOB("admob"),
    PANGLE("pangle")
}
