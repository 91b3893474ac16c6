/*
 * Turns text marked with simple tags into a styled SpannableStringBuilder: '<b>', '<i>', '<u>',
 * '<d>' (strikethrough), '<bg:colour>', '<fg:colour or sc>' and '<fs:size>', with '<o:…</o>' and
 * '<x:…</x>' runs deleted and '<ns>' markers stripped. applyTags resets the shared state and calls
 * processTags, which copies the input into spanBuilder, swaps spaces inside tags for non-breaking
 * spaces, then runs one pass per tag kind in a fixed order. Each pass finds tags in the String
 * workingText, sets a span over the tagged range in spanBuilder, deletes the tag characters, and
 * copies the builder back into workingText so both hold the same characters at the same indexes.
 * Spans set by earlier passes stay attached because the builder shifts them as later tags are
 * deleted. All state lives in this object, so calls must not overlap, and each call clears and
 * refills the builder that the previous call returned.
 */
package lib.weather.delivery.delivery.util

import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan

import java.util.regex.Pattern

import lib.page.core.util.CLog

object TagsHandler {
    /**
     * Plain-string copy of spanBuilder's text. Passes search it with indexOf and reassign it after
     * each edit, so its indexes are valid in the builder. Every use goes through !!, so a null
     * here ends processing with an exception.
     */
    @JvmField
    var workingText: String? = ""
    /**
     * The input of applyTags with every '<ns>' and '</ns>' removed; processTags starts from it.
     */
    @JvmField
    var sourceText: String? = ""
    /**
     * Output shared by all calls; applyTags clears it and returns this same instance rather than a
     * new one.
     */
    @JvmField
    var spanBuilder: SpannableStringBuilder = SpannableStringBuilder()
    /**
     * Matches a bracketed run such as '[ab]', capturing its inside lazily.
     */
    private val tagPtrn0 = Pattern.compile("\\[(.*?)\\]")
    @JvmField
    var counter = 0
    /**
     * When true, applyBoldTags wraps the whole remaining text in one bold span; applyTags sets it
     * to false before each run.
     */
    @JvmField
    var forceBold = false
    /**
     * Matches from a '<' through the nearest following '</…>' tag, capturing lazily.
     */
    private val tagPatrn = Pattern.compile("\\<(.*?)\\<\\/(.*?)\\>")

    /**
     * Turns each '<bg:colour>…</bg>' into a BackgroundColorSpan over the enclosed text. Each round
     * pairs the first opening tag with the first closing tag, so pairs are matched by position,
     * not by nesting. A colour that Color.parseColor rejects throws, and applyTags catches it.
     */
    @JvmStatic
    fun applyBackgroundSpans() {
        while (workingText!!.indexOf("<bg:") >= 0) {
            // Text after the first closing tag, taken before this round's edits. If it holds no
            // further opening tag, the pass returns after this round, so
            // '<bg:…>a</bg><bg:…>b</bg>' takes two rounds. With no closing tag, indexOf gives -1
            // and the substring starts at index 4.
            val testBool = workingText!!.substring(workingText!!.indexOf("</bg>") + 5, workingText!!.length)

            var startInd = workingText!!.indexOf("<bg:")
            var endInd = workingText!!.indexOf("</bg>")
            // The opening tag runs up to the first '>' after "<bg:", such as "<bg:#rrggbb>"
            val tagLength = (workingText!!.indexOf(">", startInd) + 1 - startInd).coerceAtLeast("<bg:".length)

            // A closing tag that is missing (-1) or lies before the opening tag sends the round to
            // the else branch.
            if (startInd < endInd) {
                val ts = BackgroundColorSpan(Color.parseColor(workingText!!.substring(startInd + 4,startInd + tagLength - 1)))
                // The span is set over the tags and the text together. Because it is exclusive at
                // both ends, deleting the opening tag at its start and the closing tag at its end
                // shrinks it to the enclosed text. For 'x<bg:#rrggbb>ab</bg>' the span starts as 1
                // to 20 and ends as 1 to 3, over 'ab'.
                spanBuilder!!.setSpan(ts, startInd, endInd + "</bg>".length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                spanBuilder!!.replace(startInd, startInd + tagLength,"")
                // The closing tag has moved left by the tagLength characters just removed, hence
                // the subtraction.
                spanBuilder!!.replace(endInd - tagLength, endInd + "</bg>".length - tagLength,"")
            } else {
                // An opening tag with no closing tag after it gets no span; only the opening tag
                // is dropped.
                spanBuilder!!.replace(startInd, startInd + tagLength,"")
            }
            // Refreshing the copy keeps the next round's indexes valid in spanBuilder.
            workingText = spanBuilder.toString()
            if (testBool.indexOf("<bg:") < 0) {
                return
            }
        }
    }

    /**
     * Applies bold pairs one round at a time through applyBoldSpan, stopping by the same
     * look-ahead rule as applyBackgroundSpans.
     */
    @JvmStatic
    fun applyBoldTags() {
        while (workingText!!.indexOf("<b>") >= 0) {
            val testBool = workingText!!.substring(workingText!!.indexOf("</b>") + 4, workingText!!.length)
            applyBoldSpan()
            if (testBool.indexOf("<b>") < 0) {
                return
            }
        }
        // Reached when the text had no '<b>' to begin with, or when the while condition ends the
        // loop. A round that leaves through the return above skips this block.
        if (forceBold) {
            val boldText = "<b>" + workingText + "</b>"
            // The wrapped text replaces the whole builder range, and applyBoldSpan then spans it
            // from 0 and strips the two added tags.
            spanBuilder!!.replace(0, workingText!!.length, boldText)
            workingText = boldText
            applyBoldSpan()
        }
    }

    /**
     * Turns each '<fg:…>…</fg>' into a ForegroundColorSpan. '<fg:sc>' gives white; any other value
     * goes to Color.parseColor. Rounds, pairing and the stop rule follow applyBackgroundSpans.
     */
    @JvmStatic
    fun applyForegroundSpans() {
        while (workingText!!.indexOf("<fg:") >= 0) {
            val testBool = workingText!!.substring(workingText!!.indexOf("</fg>") + 5, workingText!!.length)
            var startInd = workingText!!.indexOf("<fg:")
            var endInd = workingText!!.indexOf("</fg>")
            // The opening tag runs up to the first '>' after "<fg:": "<fg:sc>" takes 7 characters, a
            // colour tag such as "<fg:#rrggbb>" takes 12
            val tagLength = (workingText!!.indexOf(">", startInd) + 1 - startInd).coerceAtLeast("<fg:".length)
            // The span is built before the pairing check, so an unmatched tag whose colour
            // parseColor rejects still throws.
            var ts: ForegroundColorSpan
            if (workingText!!.startsWith("<fg:sc>", startInd)) {
                ts = ForegroundColorSpan(Color.parseColor("#ffffff"))
            } else {
                ts = ForegroundColorSpan(Color.parseColor(workingText!!.substring(startInd + 4,startInd + tagLength - 1)))
            }
            if (startInd < endInd) {
                spanBuilder!!.setSpan(ts, startInd, endInd + "</fg>".length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                spanBuilder!!.replace(startInd, startInd + tagLength,"")
                // The closing tag has moved left by tagLength.
                spanBuilder!!.replace(endInd - tagLength, endInd + "</fg>".length - tagLength,"")
            } else {
                // Unmatched: only the opening tag is removed and the span built above is not set.
                spanBuilder!!.replace(startInd, startInd + tagLength,"")
            }
            workingText = spanBuilder.toString()
            if (testBool.indexOf("<fg:") < 0) {
                return
            }
        }
    }

    /**
     * Handles "<fs:n.n>text</fs>". The characters between "<fs:" and '>' give the relative size, so
     * "<fs:1.5>" scales the text by 1.5 and "<fs:2>" by 2.
     */
    @JvmStatic
    fun applySizeSpans() {
        while (workingText!!.indexOf("<fs:") >= 0) {
            val testBool = workingText!!.substring(workingText!!.indexOf("</fs>") +5,workingText!!.length)
            val startInd = workingText!!.indexOf("<fs:")
            val endInd = workingText!!.indexOf("</fs>")
            val tagLength = (workingText!!.indexOf(">", startInd) + 1 - startInd).coerceAtLeast("<fs:".length)
            if (startInd < endInd) {
                // toFloat throws NumberFormatException on a value such as '<fs:big>'. applyTags
                // catches it and returns the builder only part processed.
                val ts = RelativeSizeSpan(workingText!!.substring(startInd + 4,startInd + tagLength - 1).toFloat())
                spanBuilder!!.setSpan(ts, startInd, endInd + "</fs>".length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                spanBuilder!!.replace(startInd, startInd + tagLength,"")
                // The closing tag has moved left by tagLength. For '<fs:2>ab</fs>' it moves from 8
                // to 2, and 'ab' keeps the span that scales it by 2.
                spanBuilder!!.replace(endInd - tagLength, endInd + "</fs>".length - tagLength,"")
            } else {
                spanBuilder!!.replace(startInd, startInd + tagLength,"")
            }
            workingText = spanBuilder.toString()
            if (testBool.indexOf("<fs:") < 0) {
                return
            }
        }
    }

    /**
     * Turns '<i>…</i>' into StyleSpan(ITALIC), using the same single-pair rounds as the bold pass
     * with fixed three-character opening tags.
     */
    @JvmStatic
    fun applyItalicTags() {
        while (workingText!!.indexOf("<i>") >= 0) {
            val testBool = workingText!!.substring(workingText!!.indexOf("</i>") +4,workingText!!.length)
            val startInd = workingText!!.indexOf("<i>")
            val endInd = workingText!!.indexOf("</i>")
            if (startInd < endInd) {
                val ts = StyleSpan(Typeface.ITALIC)
                spanBuilder!!.setSpan(ts, startInd, endInd + "</i>".length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                spanBuilder!!.replace(startInd, startInd + "<i>".length,"")
                // The closing tag has moved left by the length of '<i>'. For 'a<i>bc</i>d' it is
                // removed from 3 to 7, leaving 'abcd' with 'bc' italic.
                spanBuilder!!.replace(endInd - "<i>".length, endInd + "</i>".length - "<i>".length,"")
            } else {
                spanBuilder!!.replace(startInd, startInd + "<i>".length,"")
            }
            workingText = spanBuilder.toString()
            if (testBool.indexOf("<i>") < 0) {
                return
            }
        }
    }

    /**
     * Turns '<d>…</d>' into a StrikethroughSpan, using the same rounds as applyItalicTags.
     */
    @JvmStatic
    fun applyStrikethroughTags() {
        while (workingText!!.indexOf("<d>") >= 0) {
            val testBool = workingText!!.substring(workingText!!.indexOf("</d>") +4,workingText!!.length)
            val startInd = workingText!!.indexOf("<d>")
            val endInd = workingText!!.indexOf("</d>")
            if (startInd < endInd) {
                spanBuilder!!.setSpan(StrikethroughSpan(), startInd, endInd + "</d>".length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                spanBuilder!!.replace(startInd, startInd + "<d>".length,"")
                spanBuilder!!.replace(endInd - "<d>".length, endInd + "</d>".length - "<d>".length,"")
            } else {
                spanBuilder!!.replace(startInd, startInd + "<d>".length,"")
            }
            workingText = spanBuilder.toString()
            if (testBool.indexOf("<d>") < 0) {
                return
            }
        }
    }



    /**
     * Entry point. It returns spanBuilder itself, so a caller that keeps the result sees its
     * content replaced on the next call. Any exception from the passes, such as a bad colour or
     * size, is printed, and the builder is returned as far as it got.
     */
    @JvmStatic
    fun applyTags(s: String) : SpannableStringBuilder{
        try {
            // Empties the builder so the new text is not appended after the last result.
            spanBuilder!!.clear()
            forceBold = false
            CLog.e("JDI", "applyTag Data $s")
            // The match is case-sensitive, and both markers are gone before any pass runs, so they
            // never reach the builder.
            sourceText = s.replace("<ns>","",false)
            sourceText = sourceText!!.replace("</ns>","",false)
            forceBold = false
            processTags()
            return spanBuilder!!
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return spanBuilder!!
    }

    /**
     * Expects sourceText to be set and spanBuilder to be empty; applyTags ensures both.
     */
    @JvmStatic
    fun processTags() {
        workingText = sourceText
        spanBuilder!!.append(workingText)
        // An exception in the space pass is swallowed so styling still runs. Spaces converted
        // before the failure stay converted, and later ones keep their normal form.
        try {
            replaceSpacesInTags()
        } catch (ignored: Exception) {
        }
        // Each pass deletes only its own tags. removeOptionTags runs last, on the text the styling
        // passes leave.
        applyBoldTags()
        applyBackgroundSpans()
        applyForegroundSpans()
        applyUnderlineTags()
        applySizeSpans()
        applyItalicTags()
        applyStrikethroughTags()
        removeOptionTags()
    }

    /**
     * Drops the "<o:" and "<x:" markers that the other passes leave.
     */
    @JvmStatic
    fun removeOptionTags() {
        while (workingText!!.indexOf("<o:") >= 0) {
            val testBool = workingText!!.substring(workingText!!.indexOf("</o>") +4,workingText!!.length)
            val startInd = workingText!!.indexOf("<o:")
            val endInd = workingText!!.indexOf("</o>")
            // Stops on a closing tag that is missing (-1) or lies before the opening tag, leaving
            // the rest of the text as it is.
            if (startInd > endInd) {
                break
            }
            // The whole range from '<o:' through '</o>' is deleted, enclosed text included:
            // 'a<o:x>b</o>c' becomes 'ac'.
            spanBuilder!!.replace(startInd, endInd + "</o>".length, "")
            workingText = spanBuilder.toString()
            if (testBool.indexOf("<o:") < 0) {
                break
            }
        }
        // '<x:…</x>' runs are removed the same way, after all '<o:' runs are handled.
        while (workingText!!.indexOf("<x:") >= 0) {
            val testBool = workingText!!.substring(workingText!!.indexOf("</x>") +4,workingText!!.length)
            val startInd = workingText!!.indexOf("<x:")
            val endInd = workingText!!.indexOf("</x>")
            if (startInd > endInd) {
                break
            }
            spanBuilder!!.replace(startInd, endInd + "</x>".length, "")
            workingText = spanBuilder.toString()
            if (testBool.indexOf("<x:") < 0) {
                break
            }
        }
    }

    /**
     * Turns '<u>…</u>' into an UnderlineSpan, using the same rounds as applyItalicTags.
     */
    @JvmStatic
    fun applyUnderlineTags() {
        while (workingText!!.indexOf("<u>") >= 0) {
            val testBool = workingText!!.substring(workingText!!.indexOf("</u>") +4,workingText!!.length)
            val startInd = workingText!!.indexOf("<u>")
            val endInd = workingText!!.indexOf("</u>")
            if (startInd < endInd) {
                val ts = UnderlineSpan()
                spanBuilder!!.setSpan(ts, startInd, endInd + "</u>".length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                spanBuilder!!.replace(startInd, startInd + "<u>".length,"")
                spanBuilder!!.replace(endInd - "<u>".length, endInd + "</u>".length - "<u>".length,"")
            } else {
                spanBuilder!!.replace(startInd, startInd + "<u>".length,"")
            }
            workingText = spanBuilder.toString()
            if (testBool.indexOf("<u>") < 0) {
                return
            }
        }
    }

    /**
     * Handles one pair: the first '<b>' and the first '</b>'. If the closing tag is missing or
     * comes first, only the '<b>' is removed. Callers must make sure a '<b>' is present.
     */
    @JvmStatic
    fun applyBoldSpan() {
        val startInd = workingText!!.indexOf("<b>")
        val endInd = workingText!!.indexOf("</b>")
        if (startInd < endInd) {
            spanBuilder!!.setSpan(StyleSpan(Typeface.BOLD), startInd, endInd + "</b>".length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            spanBuilder!!.replace(startInd, startInd + "<b>".length,"")
            // For '<b>ab</b>' the closing tag, now at 2 after the opening tag is deleted, is
            // removed from 2 to 6, leaving 'ab' bold from 0 to 2.
            spanBuilder!!.replace(endInd - "<b>".length, endInd + "</b>".length - "<b>".length,"")
        } else {
            spanBuilder!!.replace(startInd, startInd + "<b>".length,"")
        }
        workingText = spanBuilder.toString()
    }

    // Replaces the spaces inside each tag with non-breaking spaces, searching onward from the last closing tag
    @JvmStatic
    fun replaceSpacesInTags() {
        // tagInd holds the last closing tag's index plus one. The next opening tag and the next
        // closing tag are both searched from it.
        var tagInd = 0
        while (workingText!!.indexOf("<b>", tagInd) != -1) {
            var startInd = workingText!!.indexOf("<b>", tagInd)
            tagInd = workingText!!.indexOf("</b>", tagInd)
            // A closing tag that is missing (-1) or lies before the opening tag just found ends
            // the scan for this tag kind.
            if (startInd > tagInd) {
                break
            }
            startInd += "<b>".length
            // The scan runs from startInd up to but not including tagInd - 1, so the character
            // right before the closing tag is skipped. In '<b>x y z</b>' indexes 3 to 6 are
            // scanned, and both spaces become U+00A0.
            val endInd = tagInd - 1
            var spaceFix = ""
            var ind = startInd
            while (ind < endInd) {
                spaceFix = if (spanBuilder!![ind] == ' ') {
                    if (spaceFix.length > 0) {
                        spaceFix + "\u00A0"
                    } else {
                        "\u00A0"
                    }
                } else {
                    spaceFix + spanBuilder!![ind]
                }
                ind++
            }
            // spaceFix is as long as the range it replaces, so no index in the builder or in
            // workingText moves. Non-breaking spaces keep a styled run from being split across
            // lines at its spaces. For an empty pair such as '<b></b>' the range ends before it
            // starts and replace throws; processTags catches this, and the rest of this method is
            // skipped.
            spanBuilder!!.replace(startInd, endInd, spaceFix)
            workingText = spanBuilder.toString()
            tagInd++
        }
        tagInd = 0
        while (workingText!!.indexOf("<bg:", tagInd) != -1) {
            var startInd = workingText!!.indexOf("<bg:", tagInd)
            tagInd = workingText!!.indexOf("</bg>", tagInd)
            if (startInd > tagInd) {
                break
            }
            // For background tags the range starts right after '<bg:', so the colour value and its
            // '>' fall inside the scanned range.
            startInd += "<bg:".length
            val endInd = tagInd - 1
            var spaceFix = ""
            var ind = startInd
            while (ind < endInd) {
                spaceFix = if (spanBuilder!![ind] == ' ') {
                    if (spaceFix.length > 0) {
                        spaceFix + "\u00A0"
                    } else {
                        "\u00A0"
                    }
                } else {
                    spaceFix + spanBuilder!![ind]
                }
                ind++
            }
            spanBuilder!!.replace(startInd, endInd, spaceFix)
            workingText = spanBuilder.toString()
            tagInd++
        }
        tagInd = 0
        while (workingText!!.indexOf("<fg:", tagInd) != -1) {
            var startInd = workingText!!.indexOf("<fg:", tagInd)
            tagInd = workingText!!.indexOf("</fg>", tagInd)
            if (startInd > tagInd) {
                break
            }
            startInd += "<fg:".length
            val endInd = tagInd - 1
            var spaceFix = ""
            var ind = startInd
            while (ind < endInd) {
                spaceFix = if (spanBuilder!![ind] == ' ') {
                    if (spaceFix.length > 0) {
                        spaceFix + "\u00A0"
                    } else {
                        "\u00A0"
                    }
                } else {
                    spaceFix + spanBuilder!![ind]
                }
                ind++
            }
            spanBuilder!!.replace(startInd, endInd, spaceFix)
            workingText = spanBuilder.toString()
            tagInd++
        }
        tagInd = 0
        while (workingText!!.indexOf("<u>", tagInd) != -1) {
            CLog.e("JDI", "WTF UnderLine")
            var startInd = workingText!!.indexOf("<u>", tagInd)
            tagInd = workingText!!.indexOf("</u>", tagInd)
            if (startInd > tagInd) {
                break
            }
            startInd += "<u>".length
            val endInd = tagInd - 1
            var spaceFix = ""
            var ind = startInd
            while (ind < endInd) {
                spaceFix = if (spanBuilder!![ind] == ' ') {
                    if (spaceFix.length > 0) {
                        spaceFix + "\u00A0"
                    } else {
                        "\u00A0"
                    }
                } else {
                    spaceFix + spanBuilder!![ind]
                }
                ind++
            }
            // This check lets an empty '<u></u>' pass without calling replace on a reversed range.
            if (startInd < endInd) {
                spanBuilder!!.replace(startInd, endInd, spaceFix)
            }
            workingText = spanBuilder.toString()
            tagInd++
        }
        tagInd = 0
        while (workingText!!.indexOf("<fs:", tagInd) != -1) {
            var startInd = workingText!!.indexOf("<fs:", tagInd)
            tagInd = workingText!!.indexOf("</fs>", tagInd)
            if (startInd > tagInd) {
                break
            }
            startInd += "<fs:".length
            val endInd = tagInd - 1
            var spaceFix = ""
            var ind = startInd
            while (ind < endInd) {
                spaceFix = if (spanBuilder!![ind] == ' ') {
                    if (spaceFix.length > 0) {
                        spaceFix + "\u00A0"
                    } else {
                        "\u00A0"
                    }
                } else {
                    spaceFix + spanBuilder!![ind]
                }
                ind++
            }
            spanBuilder!!.replace(startInd, endInd, spaceFix)
            workingText = spanBuilder.toString()
            tagInd++
        }
        tagInd = 0
        while (workingText!!.indexOf("<i>", tagInd) != -1) {
            var startInd = workingText!!.indexOf("<i>", tagInd)
            tagInd = workingText!!.indexOf("</i>", tagInd)
            if (startInd > tagInd) {
                break
            }
            startInd += "<i>".length
            val endInd = tagInd - 1
            var spaceFix = ""
            var ind = startInd
            while (ind < endInd) {
                spaceFix = if (spanBuilder!![ind] == ' ') {
                    if (spaceFix.length > 0) {
                        spaceFix + "\u00A0"
                    } else {
                        "\u00A0"
                    }
                } else {
                    spaceFix + spanBuilder!![ind]
                }
                ind++
            }
            spanBuilder!!.replace(startInd, endInd, spaceFix)
            workingText = spanBuilder.toString()
            tagInd++
        }
        tagInd = 0
        while (workingText!!.indexOf("<d>", tagInd) != -1) {
            var startInd = workingText!!.indexOf("<d>", tagInd)
            tagInd = workingText!!.indexOf("</d>", tagInd)
            if (startInd > tagInd) {
                break
            }
            startInd += "<d>".length
            val endInd = tagInd - 1
            var spaceFix = ""
            var ind = startInd
            while (ind < endInd) {
                spaceFix = if (spanBuilder!![ind] == ' ') {
                    if (spaceFix.length > 0) {
                        spaceFix + "\u00A0"
                    } else {
                        "\u00A0"
                    }
                } else {
                    spaceFix + spanBuilder!![ind]
                }
                ind++
            }
            spanBuilder!!.replace(startInd, endInd, spaceFix)
            workingText = spanBuilder.toString()
            tagInd++
        }
        tagInd = 0
        // '<o:' and '<x:' runs are scanned the same way, though removeOptionTags later deletes
        // them whole.
        while (workingText!!.indexOf("<o:", tagInd) != -1) {
            var startInd = workingText!!.indexOf("<o:", tagInd)
            tagInd = workingText!!.indexOf("</o>", tagInd)
            if (startInd > tagInd) {
                break
            }
            startInd += "<o:".length
            val endInd = tagInd - 1
            var spaceFix = ""
            var ind = startInd
            while (ind < endInd) {
                spaceFix = if (spanBuilder!![ind] == ' ') {
                    if (spaceFix.length > 0) {
                        spaceFix + "\u00A0"
                    } else {
                        "\u00A0"
                    }
                } else {
                    spaceFix + spanBuilder!![ind]
                }
                ind++
            }
            spanBuilder!!.replace(startInd, endInd, spaceFix)
            workingText = spanBuilder.toString()
            tagInd++
        }
        tagInd = 0
        while (workingText!!.indexOf("<x:", tagInd) != -1) {
            var startInd = workingText!!.indexOf("<x:", tagInd)
            tagInd = workingText!!.indexOf("</x>", tagInd)
            if (startInd > tagInd) {
                break
            }
            startInd += "<x:".length
            val endInd = tagInd - 1
            var spaceFix = ""
            var ind = startInd
            while (ind < endInd) {
                spaceFix = if (spanBuilder!![ind] == ' ') {
                    if (spaceFix.length > 0) {
                        spaceFix + "\u00A0"
                    } else {
                        "\u00A0"
                    }
                } else {
                    spaceFix + spanBuilder!![ind]
                }
                ind++
            }
            spanBuilder!!.replace(startInd, endInd, spaceFix)
            workingText = spanBuilder.toString()
            tagInd++
        }
    }
    /**
     * Runs once, when the object is first used, after the field initializers, and assigns a new
     * builder again.
     */
    init {
        spanBuilder = SpannableStringBuilder()
    }
}
