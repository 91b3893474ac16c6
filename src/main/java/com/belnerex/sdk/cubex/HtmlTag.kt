package com.belnerex.sdk.cubex

/**
 * Tags looked for in the ad markup.
 */
enum class HtmlTag(val value: String) {
    IFRAME("iframe")
}
