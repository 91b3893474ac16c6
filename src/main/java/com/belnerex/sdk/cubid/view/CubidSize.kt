package com.belnerex.sdk.cubid.view

/**
 * Banner sizes a CubidBanner can ask for.
 */
enum class CubidSize {
    TYPE_320X50,
    TYPE_320X100,
    TYPE_300X250
}
