package lib.weather.utils

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.BackgroundColorSpan

/**
 * Reads text marked with the app's background tag, "<bg:#RRGGBB>text</bg>", one character at a
 * time (the briefing answer is typed out this way). Tags are not shown; the text between them
 * gets that background colour while it is typed. [feed] returns the same builder each time, so
 * callers copy it to keep a snapshot; [reset] empties it for the next text.
 */
class BgTagHandler {
    private val builder = SpannableStringBuilder()
    private val pending = StringBuilder()
    private var openSpan: BackgroundColorSpan? = null

    fun feed(c: Char): SpannableStringBuilder {
        if (pending.isEmpty() && c != '<') {
            builder.append(c)
            return builder
        }
        pending.append(c)
        val tag = pending.toString()
        when {
            tag == CLOSE -> {
                closeSpan()
                pending.clear()
            }
            OPEN.startsWith(tag) || CLOSE.startsWith(tag) -> Unit
            tag.startsWith(OPEN) && c == '>' -> {
                val color = runCatching { Color.parseColor(tag.substring(OPEN.length, tag.length - 1)) }.getOrNull()
                if (color == null) {
                    builder.append(tag)
                } else {
                    closeSpan()
                    val span = BackgroundColorSpan(color)
                    // Inclusive at the end, so the colour grows with each typed character.
                    builder.setSpan(span, builder.length, builder.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
                    openSpan = span
                }
                pending.clear()
            }
            tag.startsWith(OPEN) && tag.length < OPEN.length + MAX_COLOR_LENGTH + 1 -> Unit
            else -> {
                // Not a tag after all: the characters are text.
                builder.append(tag)
                pending.clear()
            }
        }
        return builder
    }

    fun reset() {
        builder.clearSpans()
        builder.clear()
        pending.clear()
        openSpan = null
    }

    private fun closeSpan() {
        val span = openSpan ?: return
        openSpan = null
        val start = builder.getSpanStart(span)
        builder.removeSpan(span)
        if (start >= 0 && builder.length > start) {
            builder.setSpan(span, start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    private companion object {
        const val OPEN = "<bg:"
        const val CLOSE = "</bg>"
        /** "#AARRGGBB" */
        const val MAX_COLOR_LENGTH = 9
    }
}
