/*
 * Turns text marked with custom tags into a SpannableStringBuilder with spans: bold, italic,
 * underline and strikethrough pairs, background and foreground colour openers and relative-size
 * openers, while runs opened by "<o:" or "<x:" are cut out along with their contents. applyTag
 * resets the shared state and calls processTags. processTags copies the text into spannable, swaps
 * spaces inside tagged runs for non-breaking spaces, then runs one pass per tag kind in a fixed
 * order. Each pass finds the first opener and closer in workingText, sets a span over the whole
 * tagged run, deletes the tag characters and re-reads workingText from spannable so later indexes
 * match.
 */
package lib.weather.utils

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.util.Log

import java.util.regex.Pattern

object TagsHandler {
    val bracketPattern: Pattern = Pattern.compile("\\[(.*?)\\]")
    private val tagPairPattern: Pattern = Pattern.compile("\\<(.*?)\\<\\/(.*?)\\>")
    /**
     * When true, applyBoldWrapTags wraps all remaining text in one bold pair after the explicit
     * "<b>" pairs are handled; applyTag sets it to false before each run.
     */
    private var boldWrapEnabled = false
    val emptyText = ""
    /**
     * The builder applyTag returns. The same instance is cleared and refilled on every call, so
     * text returned by an earlier call is emptied by the next one.
     */
    private var spannable = SpannableStringBuilder()
    /**
     * The input after "<ns>" and "</ns>" are removed; processTags copies it into both spannable
     * and workingText.
     */
    var sourceText = emptyText
    private var tagCount = 0
    /**
     * Plain-string copy of spannable, re-read after every edit so that indexOf results on it are
     * valid positions in spannable.
     */
    private var workingText = emptyText

    /**
     * Any exception from a tag pass, such as a colour Color.parseColor cannot read or a size that
     * is not a float, is printed and ends processing. The builder is then returned with the tags
     * handled so far applied and the rest still raw.
     */
    fun applyTag(inputText: String): SpannableStringBuilder {
        try {
            // processTags appends rather than sets, so clearing first drops the text and spans
            // left by the previous call.
            spannable.clear()
            boldWrapEnabled = false
            Log.e("JDI", "applyTag Data $inputText")
            // replace is case-sensitive here, so only lower-case "<ns>" and "</ns>" are stripped;
            // "<NS>" stays.
            sourceText = inputText.replace("<ns>", "", false).replace("</ns>", "", false)
            boldWrapEnabled = false
            processTags()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return spannable
    }

    private fun processTags() {
        // workingText and spannable start with the same text; each pass below edits spannable and
        // then copies it back into workingText.
        workingText = sourceText
        spannable.append(sourceText)
        try {
            // Space encoding must run before any tag is removed, because it finds its ranges by
            // the tag positions.
            encodeSpacesInTags()
        } catch (e: Exception) {
            // space encoding is best-effort; tags are still applied below
        }
        // The passes run in this order, and each one sees the text with earlier tags already
        // deleted. Spans set earlier move with their text as later deletions shift it.
        applyBoldWrapTags()
        applyBackgroundTags()
        applyForegroundTags()
        applyUnderlineTags()
        applyRelativeSizeTags()
        applyItalicTags()
        applyStrikethroughTags()
        // Each "<o:" run is deleted whole: opener, contents and the 4-char "</o>" closer. With
        // "a<o:z>b</o>c", openIndex is 1 and closeIndex is 7, so chars 1 to 10 go and "ac" is
        // left.
        while (workingText.indexOf("<o:", 0, false) >= 0) {
            // This is the text after the first closer. If it holds no further opener, the loop
            // stops after this removal.
            val remainder: String =
                workingText.substring(workingText.indexOf("</o>", 0, false) + 4, workingText.length)
            val openIndex: Int = workingText.indexOf("<o:", 0, false)
            val closeIndex: Int = workingText.indexOf("</o>", 0, false)
            // If the closer comes before the opener, or there is none (closeIndex -1), the loop
            // ends with nothing removed.
            if (openIndex > closeIndex) {
                break
            }
            spannable.replace(openIndex, closeIndex + 4, "")
            workingText = spannable.toString()
            if (remainder.indexOf("<o:", 0, false) < 0) {
                break
            }
        }
        // Same whole-run removal for "<x:" openers and their "</x>" closers.
        while (workingText.indexOf("<x:", 0, false) >= 0) {
            val remainder: String =
                workingText.substring(workingText.indexOf("</x>", 0, false) + 4, workingText.length)
            val openIndex: Int = workingText.indexOf("<x:", 0, false)
            val closeIndex: Int = workingText.indexOf("</x>", 0, false)
            if (openIndex > closeIndex) {
                break
            }
            spannable.replace(openIndex, closeIndex + 4, emptyText)
            workingText = spannable.toString()
            if (remainder.indexOf("<x:", 0, false) < 0) {
                break
            }
        }
    }

    /**
     * Pairs are matched first opener to first closer, not by nesting. The span covers the whole
     * run, tags included, and deleting the tag chars shrinks it to the inner text. With
     * "x<bg:#FF0000>hi</bg>", openLength is 12 and closeIndex is 15, so the span 1 to 20 ends as 1
     * to 3 over "hi".
     */
    private fun applyBackgroundTags() {
        while (workingText.indexOf("<bg:", 0, false) >= 0) {
            val remainder: String =
                workingText.substring(workingText.indexOf("</bg>", 0, false) + 5, workingText.length)
            val openIndex: Int = workingText.indexOf("<bg:", 0, false)
            val closeIndex: Int = workingText.indexOf("</bg>", 0, false)
            // The opener "<bg:#RRGGBB>" runs up to the first '>' after it. The colour is the text
            // between "<bg:" and '>'; with openIndex 0, "#FF0000" is chars 4 to 10.
            val openLength: Int = (workingText.indexOf(">", openIndex, false) + 1 - openIndex).coerceAtLeast(4)
            if (openIndex < closeIndex) {
                // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted later at either
                // edge is not taken into the span.
                spannable.setSpan(
                    BackgroundColorSpan(
                        Color.parseColor(
                            workingText.substring(
                                openIndex + 4,
                                openIndex + openLength - 1
                            )
                        )
                    ), openIndex, closeIndex + 5, 33
                )
                // Removing the opener first moves "</bg>" left by openLength, so its 5 chars are
                // deleted at closeIndex-openLength up to closeIndex+5-openLength.
                spannable.replace(openIndex, openIndex + openLength, emptyText)
                    .replace(closeIndex - openLength, closeIndex + 5 - openLength, emptyText)
            } else {
                // When the closer is missing or comes first, only the opener is deleted and no
                // span is set.
                spannable.replace(openIndex, openIndex + openLength, emptyText)
            }
            workingText = spannable.toString()
            // Once no opener follows the first closer, the pass ends; otherwise the next loop
            // takes the next first pair.
            if (remainder.indexOf("<bg:", 0, false) < 0) {
                return
            }
        }
    }

    /**
     * Same pass as applyBackgroundTags but for "<fg:" pairs. Here the colour is read before the
     * open/close check, so an unreadable colour throws even for an opener with no closer.
     */
    private fun applyForegroundTags() {
        while (workingText.indexOf("<fg:", 0, false) >= 0) {
            val remainder: String =
                workingText.substring(workingText.indexOf("</fg>", 0, false) + 5, workingText.length)
            val openIndex: Int = workingText.indexOf("<fg:", 0, false)
            val closeIndex: Int = workingText.indexOf("</fg>", 0, false)
            var color: Int
            // The opener runs up to the first '>' after "<fg:": "<fg:sc>" is 7 chars and uses a
            // fixed colour, a "<fg:#RRGGBB>" opener is 12.
            val openLength: Int = (workingText.indexOf(">", openIndex, false) + 1 - openIndex).coerceAtLeast(4)
            // startsWith at openIndex tests for "<fg:sc>" exactly at this opener, not anywhere
            // else in the text.
            if (workingText.startsWith("<fg:sc>", openIndex, false)) {
                color = Color.parseColor("#30519B")
            } else {
                color = Color.parseColor(
                    workingText.substring(
                        openIndex + 4,
                        openIndex + openLength - 1
                    )
                )
            }
            if (openIndex < closeIndex) {
                spannable.setSpan(
                    ForegroundColorSpan(color),
                    openIndex,
                    closeIndex + 5,
                    33
                )
                // Deletes the opener, then the closer, which the first deletion has moved left by
                // openLength.
                spannable.replace(openIndex, openIndex + openLength, emptyText)
                    .replace(closeIndex - openLength, (closeIndex + 5) - openLength, emptyText)
            } else {
                // Without a closer after it, the opener is dropped and the colour is not applied.
                spannable.replace(openIndex, openIndex + openLength, emptyText)
            }
            workingText = spannable.toString()
            if (remainder.indexOf("<fg:", 0, false) < 0) {
                return
            }
        }
    }

    /**
     * For "a<fs:2>bc</fs>", openLength is 6 and the substring "2" becomes RelativeSizeSpan(2.0f),
     * doubling the size of "bc". A factor that toFloat cannot read throws, and applyTag catches
     * it.
     */
    private fun applyRelativeSizeTags() {
        while (workingText.indexOf("<fs:", 0, false) >= 0) {
            val remainder: String =
                workingText.substring(workingText.indexOf("</fs>", 0, false) + 5, workingText.length)
            val openIndex: Int = workingText.indexOf("<fs:", 0, false)
            val closeIndex: Int = workingText.indexOf("</fs>", 0, false)
            // The opener "<fs:1.5>" runs up to the first '>' after it. The chars between "<fs:" and
            // '>' are parsed as the size factor, like 1.5, 0.8 or 2.
            val openLength: Int = (workingText.indexOf(">", openIndex, false) + 1 - openIndex).coerceAtLeast(4)
            if (openIndex < closeIndex) {
                spannable.setSpan(
                    RelativeSizeSpan(
                        workingText.substring(
                            openIndex + 4,
                            openIndex + openLength - 1
                        ).toFloat()
                    ), openIndex, closeIndex + 5, 33
                )
                // After the opener goes, "</fs>" starts at closeIndex-openLength and its 5 chars
                // end at closeIndex+5-openLength.
                spannable.replace(openIndex, openIndex + openLength, emptyText)
                    .replace(closeIndex - openLength, closeIndex + 5 - openLength, emptyText)
            } else {
                // With no closer after it, only the opener is removed and no size is set.
                spannable.replace(openIndex, openIndex + openLength, emptyText)
            }
            workingText = spannable.toString()
            if (remainder.indexOf("<fs:", 0, false) < 0) {
                return
            }
        }
    }

    /**
     * Explicit "<b>" pairs go first, one per applyBoldSpan call, until no opener follows the first
     * closer.
     */
    private fun applyBoldWrapTags() {
        while (workingText.indexOf("<b>", 0, false) >= 0) {
            val remainder: String =
                workingText.substring(workingText.indexOf("</b>", 0, false) + 4, workingText.length)
            applyBoldSpan()
            if (remainder.indexOf("<b>", 0, false) < 0) {
                return
            }
        }
        // The whole text is put inside one new "<b>...</b>" pair in both spannable and
        // workingText, and applyBoldSpan then bolds it and strips the pair, so all of the text
        // ends up bold.
        if (boldWrapEnabled) {
            val str = "<b>" + workingText + "</b>"
            spannable.replace(0, workingText.length, str)
            workingText = str
            applyBoldSpan()
        }
    }

    /**
     * StyleSpan(1) is Typeface.BOLD. With "<b>ab</b>", openIndex is 0 and closeIndex is 5, so the
     * span is 0 to 9. After "<b>" goes, "</b>" sits at 2 and is deleted from 2 to 6, leaving "ab"
     * with the span over 0 to 2.
     */
    private fun applyBoldSpan() {
        val openIndex: Int = workingText.indexOf("<b>", 0, false)
        val closeIndex: Int = workingText.indexOf("</b>", 0, false)
        if (openIndex < closeIndex) {
            spannable.setSpan(StyleSpan(1), openIndex, closeIndex + 4, 33)
            spannable.replace(openIndex, openIndex + 3, emptyText)
                .replace(closeIndex - 3, closeIndex + 1, emptyText)
        } else {
            // If the closer is missing or comes first, only the 3-char opener is removed.
            spannable.replace(openIndex, openIndex + 3, emptyText)
        }
        // Re-reading keeps workingText in step for the next indexOf in applyBoldWrapTags.
        workingText = spannable.toString()
    }

    /**
     * StyleSpan(2) is Typeface.ITALIC. It uses the same 3-char opener and 4-char closer arithmetic
     * as applyBoldSpan, looped until no opener follows the first closer.
     */
    private fun applyItalicTags() {
        while (workingText.indexOf("<i>", 0, false) >= 0) {
            val remainder: String =
                workingText.substring(workingText.indexOf("</i>", 0, false) + 4, workingText.length)
            val openIndex: Int = workingText.indexOf("<i>", 0, false)
            val closeIndex: Int = workingText.indexOf("</i>", 0, false)
            if (openIndex < closeIndex) {
                spannable.setSpan(StyleSpan(2), openIndex, closeIndex + 4, 33)
                spannable.replace(openIndex, openIndex + 3, emptyText)
                    .replace(closeIndex - 3, closeIndex + 1, emptyText)
            } else {
                // An opener with no closer after it is removed without styling.
                spannable.replace(openIndex, openIndex + 3, emptyText)
            }
            workingText = spannable.toString()
            if (remainder.indexOf("<i>", 0, false) < 0) {
                return
            }
        }
    }

    /**
     * Underlines "<u>" pairs with the same index arithmetic as the italic pass: the span covers
     * the tags first and shrinks as they are deleted.
     */
    private fun applyUnderlineTags() {
        while (workingText.indexOf("<u>", 0, false) >= 0) {
            val remainder: String =
                workingText.substring(workingText.indexOf("</u>", 0, false) + 4, workingText.length)
            val openIndex: Int = workingText.indexOf("<u>", 0, false)
            val closeIndex: Int = workingText.indexOf("</u>", 0, false)
            if (openIndex < closeIndex) {
                spannable.setSpan(UnderlineSpan(), openIndex, closeIndex + 4, 33)
                spannable.replace(openIndex, openIndex + 3, emptyText)
                    .replace(closeIndex - 3, closeIndex + 1, emptyText)
            } else {
                // An unmatched "<u>" is dropped and nothing is underlined.
                spannable.replace(openIndex, openIndex + 3, emptyText)
            }
            workingText = spannable.toString()
            if (remainder.indexOf("<u>", 0, false) < 0) {
                return
            }
        }
    }

    /**
     * Strikes through "<d>" pairs, matched and stripped exactly like "<i>" and "<u>".
     */
    private fun applyStrikethroughTags() {
        while (workingText.indexOf("<d>", 0, false) >= 0) {
            val remainder: String =
                workingText.substring(workingText.indexOf("</d>", 0, false) + 4, workingText.length)
            val openIndex: Int = workingText.indexOf("<d>", 0, false)
            val closeIndex: Int = workingText.indexOf("</d>", 0, false)
            if (openIndex < closeIndex) {
                spannable.setSpan(StrikethroughSpan(), openIndex, closeIndex + 4, 33)
                spannable.replace(openIndex, openIndex + 3, emptyText)
                    .replace(closeIndex - 3, closeIndex + 1, emptyText)
            } else {
                // An unmatched "<d>" is dropped without a span.
                spannable.replace(openIndex, openIndex + 3, emptyText)
            }
            workingText = spannable.toString()
            if (remainder.indexOf("<d>", 0, false) < 0) {
                return
            }
        }
    }

    // Replaces the spaces inside each tagged range with non-breaking spaces.
    private fun encodeSpacesInTags() {
        // Each scan restarts from the last closer plus one, so the loops move through the pairs
        // left to right. Every replacement has the same length as the text it replaces, so all
        // indexes stay valid.
        var searchIndex = 0
        while (true) {
            var text = emptyText
            // A scan stops when no opener is left, when the closer is missing (-1) or when the
            // next closer comes before the next opener.
            if (workingText.indexOf("<b>", searchIndex, false) == -1) {
                break
            }
            var start: Int = workingText.indexOf("<b>", searchIndex, false)
            searchIndex = workingText.indexOf("</b>", searchIndex, false)
            if (start > searchIndex) {
                break
            }
            // The range starts right after the "<b>" opener and stops one char before "</b>", so
            // that last char is left unchanged.
            start += 3
            val end = searchIndex - 1
            for (index in start until end) {
                text = if (spannable.get(index) == ' ') {
                    text + "\u00a0"
                } else {
                    text + spannable.get(index)
                }
            }
            spannable = spannable.replace(start, end, text)
                .also { workingText = spannable.toString() }
            // Moving one past the closer's '<' lets the next indexOf find the following pair.
            searchIndex++
        }
        searchIndex = 0
        // For "<bg:" the range starts right after the four chars "<bg:", so the colour code and
        // its '>' are scanned too. Only spaces change, so a code like "#FF0000" keeps its text and
        // length.
        while (workingText.indexOf("<bg:", searchIndex, false) != -1) {
            var start: Int = workingText.indexOf("<bg:", searchIndex, false)
            searchIndex = workingText.indexOf("</bg>", searchIndex, false)
            if (start > searchIndex) {
                break
            }
            start += 4
            val end = searchIndex - 1
            var text = emptyText
            for (index in start until end) {
                text = if (spannable.get(index) == ' ') {
                    text + "\u00a0"
                } else {
                    text + spannable.get(index)
                }
            }
            spannable = spannable.replace(start, end, text)
                .also { workingText = spannable.toString() }
            searchIndex++
        }
        searchIndex = 0
        // Same scan for "<fg:" runs; the opener's colour text and '>' lie inside the range as
        // well.
        while (workingText.indexOf("<fg:", searchIndex, false) != -1) {
            var start: Int = workingText.indexOf("<fg:", searchIndex, false)
            searchIndex = workingText.indexOf("</fg>", searchIndex, false)
            if (start > searchIndex) {
                break
            }
            start += 4
            val end = searchIndex - 1
            var text = emptyText
            for (index in start until end) {
                text = if (spannable.get(index) == ' ') {
                    text + "\u00a0"
                } else {
                    text + spannable.get(index)
                }
            }
            spannable = spannable.replace(start, end, text)
                .also { workingText = spannable.toString() }
            searchIndex++
        }
        searchIndex = 0
        // This loop logs once for each "<u>" pair it finds.
        while (workingText.indexOf("<u>", searchIndex, false) != -1) {
            Log.e("JDI", "WTF UnderLine")
            var start: Int = workingText.indexOf("<u>", searchIndex, false)
            searchIndex = workingText.indexOf("</u>", searchIndex, false)
            if (start > searchIndex) {
                break
            }
            start += 3
            val end = searchIndex - 1
            var text = emptyText
            for (index in start until end) {
                text = if (spannable.get(index) == ' ') {
                    text + "\u00a0"
                } else {
                    text + spannable.get(index)
                }
            }
            // Only this loop checks start < end before replacing, so an empty "<u></u>" pair is
            // passed over unchanged.
            if (start < end) {
                spannable = spannable.replace(start, end, text)
            }
            workingText = spannable.toString()
            searchIndex++
        }
        searchIndex = 0
        // Same scan for "<fs:" runs; the size factor after "<fs:" is inside the range but holds no
        // spaces to change.
        while (workingText.indexOf("<fs:", searchIndex, false) != -1) {
            var start: Int = workingText.indexOf("<fs:", searchIndex, false)
            searchIndex = workingText.indexOf("</fs>", searchIndex, false)
            if (start > searchIndex) {
                break
            }
            start += 4
            val end = searchIndex - 1
            var text = emptyText
            for (index in start until end) {
                text = if (spannable.get(index) == ' ') {
                    text + "\u00a0"
                } else {
                    text + spannable.get(index)
                }
            }
            spannable = spannable.replace(start, end, text)
                .also { workingText = spannable.toString() }
            searchIndex++
        }
        searchIndex = 0
        // Same scan for "<i>" runs, skipping the 3-char opener.
        while (workingText.indexOf("<i>", searchIndex, false) != -1) {
            var start: Int = workingText.indexOf("<i>", searchIndex, false)
            searchIndex = workingText.indexOf("</i>", searchIndex, false)
            if (start > searchIndex) {
                break
            }
            start += 3
            val end = searchIndex - 1
            var text = emptyText
            for (index in start until end) {
                text = if (spannable.get(index) == ' ') {
                    text + "\u00a0"
                } else {
                    text + spannable.get(index)
                }
            }
            spannable = spannable.replace(start, end, text)
                .also { workingText = spannable.toString() }
            searchIndex++
        }
        searchIndex = 0
        // Same scan for "<d>" runs, skipping the 3-char opener.
        while (workingText.indexOf("<d>", searchIndex, false) != -1) {
            var start: Int = workingText.indexOf("<d>", searchIndex, false)
            searchIndex = workingText.indexOf("</d>", searchIndex, false)
            if (start > searchIndex) {
                break
            }
            start += 3
            val end = searchIndex - 1
            var text = emptyText
            for (index in start until end) {
                text = if (spannable.get(index) == ' ') {
                    text + "\u00a0"
                } else {
                    text + spannable.get(index)
                }
            }
            spannable = spannable.replace(start, end, text)
                .also { workingText = spannable.toString() }
            searchIndex++
        }
        searchIndex = 0
        // start += 3 skips "<o:", so scanning begins at what follows it. processTags later deletes
        // these runs whole anyway.
        while (workingText.indexOf("<o:", searchIndex, false) != -1) {
            var start: Int = workingText.indexOf("<o:", searchIndex, false)
            searchIndex = workingText.indexOf("</o>", searchIndex, false)
            if (start > searchIndex) {
                break
            }
            start += 3
            val end = searchIndex - 1
            var text = emptyText
            for (index in start until end) {
                text = if (spannable.get(index) == ' ') {
                    text + "\u00a0"
                } else {
                    text + spannable.get(index)
                }
            }
            spannable = spannable.replace(start, end, text)
                .also { workingText = spannable.toString() }
            searchIndex++
        }
        searchIndex = 0
        // Same scan for "<x:" runs, which processTags also deletes whole after all span passes.
        while (workingText.indexOf("<x:", searchIndex, false) != -1) {
            var start: Int = workingText.indexOf("<x:", searchIndex, false)
            searchIndex = workingText.indexOf("</x>", searchIndex, false)
            if (start > searchIndex) {
                break
            }
            start += 3
            val end = searchIndex - 1
            var text = emptyText
            for (index in start until end) {
                text = if (spannable.get(index) == ' ') {
                    text + "\u00a0"
                } else {
                    text + spannable.get(index)
                }
            }
            spannable = spannable.replace(start, end, text)
                .also { workingText = spannable.toString() }
            searchIndex++
        }
    }
}
