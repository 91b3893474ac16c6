package com.belnerex.sdk.cubex

/**
 * How a banner was rendered; tagName marks the rendered view inside the banner container.
 */
enum class RenderType(val tagName: String) {
    IFRAME_WEB_BANNER("cubex_iframe_web_banner"),
    NATIVE_BANNER("cubex_native_banner")
}
