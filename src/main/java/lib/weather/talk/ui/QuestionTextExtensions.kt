package lib.weather.talk.ui

/**
 * A question is filtered (kept from the AI server, answered locally) when it holds fewer than two
 * letters or digits: only symbols, emoji or a single character.
 */
fun String.isQuestionFiltered(): Boolean = count { it.isLetterOrDigit() } < 2

/**
 * The text with the characters a JSON string cannot hold as they are (quote, backslash, control
 * characters) escaped, so it can be put inside a JSON payload and read back unchanged.
 */
fun String.containSpecialCharMoshiSafety(): String = buildString(length) {
    for (c in this@containSpecialCharMoshiSafety) {
        when (c) {
            '"' -> append("\\\"")
            '\\' -> append("\\\\")
            '\n' -> append("\\n")
            '\r' -> append("\\r")
            '\t' -> append("\\t")
            else -> if (c < ' ') append("\\u%04x".format(c.code)) else append(c)
        }
    }
}
