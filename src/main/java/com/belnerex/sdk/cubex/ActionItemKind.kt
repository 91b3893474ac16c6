package com.belnerex.sdk.cubex

/**
 * Native asset id of the call-to-action text.
 */
enum class ActionItemKind(val number: Int) {
    ACTION_TEXT(6)
}
