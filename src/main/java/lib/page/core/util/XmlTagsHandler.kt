/*
 * Turns text marked with small inline tags such as <b>, <i>, <u>, <d>, <fs:…>, <bg:…>, <fg:…>,
 * <dbg:…>, <dfg:…>, <o:…> and <x:…> into a SpannableStringBuilder with Android style spans. It
 * also offers regex helpers that strip tags or bracketed text from plain strings. applyTags stores
 * its options in object fields, loads the text into one shared builder and runs applyTagsInternal,
 * which makes one pass per tag kind in a fixed order. Each pass calls a set method that handles
 * the first opening tag and the first closing tag it finds: the method reads positions from
 * mWorkingString, attaches a span on mBuilder over the tagged range, deletes the tag text and
 * copies the builder back into mWorkingString. The setUnSpace methods, driven by
 * transSpaceToUnwrapSpace, swap spaces inside tags for non-breaking spaces without changing the
 * text length.
 */
package lib.page.core.util

import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.ShapeDrawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan

import androidx.annotation.ColorInt

import java.util.regex.Matcher
import java.util.regex.Pattern

import lib.page.core.util.spannable.ExactTextHeightBgSpan

/**
 * All state lives in this single object and each applyTags or applyMenuTags call overwrites it, so
 * calls must run one at a time and a returned builder holds its result only until the next call.
 */
object XmlTagsHandler {
    /**
     * Lazy match: in "a[1]b[2]" it finds "[1]" and then "[2]", not the single run "[1]b[2]".
     */
    private val PATTERN_BRACKET: Pattern = Pattern.compile("\\[(.*?)\\]") //대괄호.
    /**
     * Lazy match from a "<" to the nearest "</name>" after it, so in "a<b>x</b>c" it matches
     * "<b>x</b>".
     */
    private val PATTERN_TAG_CONTENTS: Pattern = Pattern.compile("\\<(.*?)\\<\\/(.*?)\\>") // 몽땅제거
    private val VOID = ""

    private var mIsRightQuiz = false
    private var mIsDarkMode = false
    private var mIsBold: Boolean = false
    private var mHeight: Float = 0f
    /**
     * Needed by setOImage; when it is null the O pass returns early and any remaining <o:…> tags
     * stay in the text.
     */
    private var mODrawable: Drawable? = null
    /**
     * Same role for setXImage and the <x:…> tags.
     */
    private var mXDrawable: Drawable? = null

    /**
     * Color of every <bg:…> span; the seven color characters inside the tag only count toward the
     * tag length.
     */
    @ColorInt
    private var mBgColor : Int = 0
    @ColorInt
    private var mFgColor : Int = 0

    /**
     * The input with <ns> and </ns> removed; applyTagsInternal starts from it.
     */
    private var mRawString = ""
    /**
     * Plain copy of mBuilder's text. Each set method finds its indices here and applies them to
     * mBuilder, so the two must hold the same text whenever a set method starts, and each set
     * method resyncs them before it returns.
     */
    private var mWorkingString = ""
    /**
     * Returned to callers of applyTags and applyMenuTags, so both hand out this same instance,
     * which the next call clears.
     */
    private var mBuilder = SpannableStringBuilder()

    /**
     * Calls setBgColor while a "<bg:" remains, but goes on only if another "<bg:" follows the
     * first "</bg>" of the text as it was before that call, so an opening tag nested inside a
     * first pair ends the loop after one round.
     */
    private fun applyBgColorRecursive() {
        while (mWorkingString.indexOf("<bg:") >= 0) {
            // With no "</bg>", indexOf gives -1 and the cut starts at index 4 instead.
            val index = mWorkingString.indexOf("</bg>") + 5
            val remaining = mWorkingString.substring(index)

            setBgColor()

            if (remaining.indexOf("<bg:") < 0) break
        }
    }

    /**
     * Same loop as the other passes for "<b>", but it leaves through return rather than break.
     */
    private fun applyBoldRecursive() {
        while (mWorkingString.indexOf("<b>") >= 0) {
            val remaining = mWorkingString.substring(mWorkingString.indexOf("</b>") + 4)

            setBold()

            // Leaving here skips the mIsBold wrap below, so that wrap runs only when the while
            // test itself fails, as when the text holds no "<b>".
            if  (remaining.indexOf("<b>") < 0) return
        }

        // With isBold set, the whole text is wrapped in "<b>…</b>" and setBold turns it into one
        // bold span over everything.
        if (mIsBold) {
            val boldString = "<b>" + mWorkingString + "</b>"
            // The builder text equals mWorkingString here, so this replaces all of it; bold is the
            // first pass, so no spans from other tags exist yet.
            mBuilder.replace(0, mWorkingString.length, boldString)
            mWorkingString = boldString
            setBold()
        }
    }

    private fun applyFgColorRecursive() {
        while (mWorkingString.indexOf("<fg:") >= 0) {
            val remaining = mWorkingString.substring(mWorkingString.indexOf("</fg>") + 5)

            // "#ffffff" is the color given to the theme key "<fg:sc>"; other fg tags carry their
            // own color.
            setFgColor("#ffffff")

            if (remaining.indexOf("<fg:") < 0) break
        }
    }

    private fun applyFontSizeRecursive() {
        while (mWorkingString.indexOf("<fs:") >= 0) {
            val remaining = mWorkingString.substring(mWorkingString.indexOf("</fs>") + 5)

            setFontSize()

            if (remaining.indexOf("<fs:") < 0) break
        }
    }

    private fun applyItalicRecursive() {
        while (mWorkingString.indexOf("<i>") >= 0) {
            val remaining = mWorkingString.substring(mWorkingString.indexOf("</i>") + 4)

            setItalic()
            if (remaining.indexOf("<i>") < 0) break
        }
    }

    /**
     * A false result means mODrawable is null; the pass stops at once and leaves this tag and
     * later <o:…> tags in place.
     */
    private fun applyOImageRecursive() {
        while (mWorkingString.indexOf("<o:") >= 0) {
            val remaining = mWorkingString.substring(mWorkingString.indexOf("</o>") + 4)

            val r = setOImage()
            if (!r) {
                return
            }

            if (remaining.indexOf("<o:") < 0) break
        }
    }

    private fun applyStrikeRecursive() {
        while (mWorkingString.indexOf("<d>") >= 0) {
            val remaining = mWorkingString.substring(mWorkingString.indexOf("</d>") + 4)

            setStrike()
            if (remaining.indexOf("<d>") < 0) break
        }
    }

    /**
     * Order matters because each pass searches the text left by the passes before it, while the
     * builder moves spans attached earlier as later passes delete tag text. O and X run last
     * because they replace whole tagged ranges with three-character markers.
     */
    private fun applyTagsInternal() {
        mWorkingString = mRawString

        // Outside dark mode the <dbg:…> and <dfg:…> tags are stripped and their inner text kept,
        // so no dark color is applied.
        if (!mIsDarkMode) {
           mWorkingString = removeDbgTags(removeDfgTags(mRawString))
        }


        // resetData cleared the builder, so after this append it holds exactly mWorkingString.
        mBuilder.append(mWorkingString)

        applyBoldRecursive()
        applyBgColorRecursive()
        applyFgColorRecursive()

        // In dark mode the dark tags get their own passes, after the ordinary foreground pass.
        if (mIsDarkMode) {
            applyFgDarkColorRecursive()
            applyBgDarkColorRecursive()
        }

        applyUnderlineRecursive()
        applyFontSizeRecursive()
        applyItalicRecursive()
        applyStrikeRecursive()
        applyOImageRecursive()
        applyXImageRecursive()
    }
    /**
     * Same loop shape as applyBgColorRecursive for "<dbg:"; the cut after "</dbg>" skips its six
     * characters.
     */
    private fun applyBgDarkColorRecursive() {
        while (mWorkingString.indexOf("<dbg:") >= 0) {
            val remaining = mWorkingString.substring(mWorkingString.indexOf("</dbg>") + 6)

            setBgDarkColor("#ffffff")

            if (remaining.indexOf("<dbg:") < 0) break
        }
    }

    /**
     * Same loop for "<dfg:"; "#ffffff" is again the color for the "sc" theme key.
     */
    private fun applyFgDarkColorRecursive() {
        while (mWorkingString.indexOf("<dfg:") >= 0) {
            val remaining = mWorkingString.substring(mWorkingString.indexOf("</dfg>") + 6)

            setFgDarkColor("#ffffff")

            if (remaining.indexOf("<dfg:") < 0) break
        }
    }

    /**
     * Same loop for "<u>" pairs, handled by setUnderline.
     */
    private fun applyUnderlineRecursive() {
        while (mWorkingString.indexOf("<u>") >= 0) {
            val remaining = mWorkingString.substring(mWorkingString.indexOf("</u>") + 4)

            setUnderline()
            if (remaining.indexOf("<u>") < 0) break
        }
    }

    /**
     * Same as the O pass: a null mXDrawable makes setXImage return false and ends the loop.
     */
    private fun applyXImageRecursive() {
        while (mWorkingString.indexOf("<x:") >= 0) {
            val remaining = mWorkingString.substring(mWorkingString.indexOf("</x>") + 4)

            val r = setXImage()
            if (!r) {
                return
            }

            if (remaining.indexOf("<x:") < 0) break
        }
    }

    /**
     * Removes every square-bracket group with its contents and prints each removed piece to
     * standard output, e.g. "Q[1] a[2]" becomes "Q a".
     */
    @JvmStatic
    fun deleteBracket(text: String): String {
        var replaceText: String = text
        val matcher: Matcher = PATTERN_BRACKET.matcher(replaceText)

        while (matcher.find()) {
            val removeString = replaceText.substring(matcher.start(), matcher.end())
            println("Remove : $removeString")

            // replace drops every copy of the matched text, not just this one, so "[x]a[x]" loses
            // both copies in one step.
            replaceText = replaceText.replace(removeString, VOID)

            matcher.usePattern(PATTERN_BRACKET)
            // The string changed, so the matcher restarts from index 0 of the new text; each round
            // removes at least two characters, so the loop ends.
            matcher.reset(replaceText)
        }

        return replaceText
    }

    /**
     * True when the theme key "<fg:sc>" occurs anywhere in str; callers pass a slice that starts
     * at the tag.
     */
    private fun hasKeyFgThemeColor(str: String): Boolean {
        return str.indexOf("<fg:sc>") >= 0
    }

    /**
     * Deletes every "<…>" run that holds no ">" and keeps what lies between, so "<b>hi</b>
     * <fg:#112233>x</fg>" becomes "hi x".
     */
    @JvmStatic
    fun removeAllTags(src: String) : String {
        return Regex ("(<[^>]+>)")
            .replace(src, "")
    }

    /**
     * Removes <dbg:…> opening tags with any content, and </dbg> closers, keeping the text between
     * them.
     */
    private fun removeDbgTags(input: String): String {
        return Regex("<dbg:[^>]+>|</dbg>").replace(input, "")
    }

    /**
     * Same for <dfg:…> and </dfg>.
     */
    private fun removeDfgTags(input: String): String {
        return Regex("<dfg:[^>]+>|</dfg>").replace(input, "")
    }

    /**
     * Drops the <ns> markers but keeps the text they enclose, so "a<ns>b</ns>" becomes "ab".
     */
    private fun replaceUnNessesoryTags(src: String): String {
        return src.replace("<ns>", "").replace("</ns>", "");
    }

    /**
     * Clears the builder's text and spans and turns off the whole-text bold; applyTags overwrites
     * the other fields.
     */
    private fun resetData() {
        mBuilder.clear()

        mIsBold = false
    }


    /**
     * Expects the opening tag as "<bg:" plus seven characters plus ">", twelve in all. Example: in
     * "a<bg:#112233>hi</bg>b" the start is 1 and the end is 15. The span is set on 1..20; deleting
     * 1..13 leaves "ahi</bg>b", and deleting 3..8 leaves "ahib" with the span on "hi".
     */
    private fun setBgColor() {
        val tag1start = "<bg:"
        val tag1end = "</bg>"
        val tagbstart = mWorkingString.indexOf(tag1start)
        val tagbend = mWorkingString.indexOf(tag1end)
        // Also taken when no "</bg>" exists (the end is -1) or when it comes first; then only the
        // twelve-character opening tag is removed.
        if (tagbstart < tagbend) {
            var colorStr = ""
            // Fewer than eleven characters from the tag start makes substring throw; applyTags
            // catches it and returns the builder as it stands.
            colorStr = mWorkingString.substring(tagbstart + 4, tagbstart + 11)
            val colorInt = mBgColor
            val stylebg = ExactTextHeightBgSpan(colorInt)
            // The span first covers the tag text; SpannableStringBuilder shrinks it as the tags
            // are deleted, leaving it on the inner text.
            mBuilder.setSpan(stylebg, tagbstart, tagbend + tag1end.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            /*여는태그삭제*/
            mBuilder.replace(tagbstart, tagbstart + tag1start.length + 7 + 1/* > */, "")
            // The opening tag is gone, so the closing tag now sits twelve characters earlier.
            mBuilder.replace(
                tagbend - (tag1start.length + 7 + 1/* > */),
                tagbend + tag1end.length - (tag1start.length + 7 + 1/* > */),
                ""
            )
        } else {
            mBuilder.replace(tagbstart, tagbstart + tag1start.length + 7 + 1/* > */, "")
        }

        // Resyncs so the next call finds positions in the edited text.
        mWorkingString = mBuilder.toString()
    }

    /**
     * The opening tag is either "<dbg:sc>" (eight characters, colored with colorStr) or "<dbg:"
     * plus a seven-character color plus ">" (thirteen characters).
     */
    private fun setBgDarkColor(colorStr: String) {
        var colorStr = colorStr

        val tag1start = "<dbg:"
        val tag1end = "</dbg>"
        val tagbstart = mWorkingString.indexOf(tag1start)
        val tagbend = mWorkingString.indexOf(tag1end)

        var extraLen = 0
        var colorInt = 0
        // Putting "<f" before the text from index 3 turns "<dbg:sc>" into "<fg:sc>", so the shared
        // key check works for this tag.
        if (hasKeyFgThemeColor("<f" + mWorkingString.substring(tagbstart + 3, tagbstart + 6 + 6))) {
            colorInt = Color.parseColor(colorStr)
            extraLen += 1
        } else {
            // Reads the seven characters after "<dbg:", such as "#112233"; Color.parseColor throws
            // on anything it cannot parse, and applyTags catches that.
            colorStr = mWorkingString.substring(tagbstart + 5, tagbstart + 6 + 6)
            colorInt = Color.parseColor(colorStr)
            extraLen += 6
        }

        if (tagbstart < tagbend) {
            val stylebg = BackgroundColorSpan(colorInt)

            // This pass uses a plain BackgroundColorSpan, while the light-mode <bg:…> pass uses
            // ExactTextHeightBgSpan.
            mBuilder.setSpan(stylebg, tagbstart, tagbend + tag1end.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            /*여는태그삭제*/
            mBuilder.replace(tagbstart, tagbstart + 6 + extraLen + 1 /* > */, "")
                .replace(
                    tagbend - (6 + extraLen + 1 /* > */),
                    tagbend + tag1end.length - (6 + extraLen + 1 /* > */),
                    ""
                )
        } else {
            mBuilder.replace(tagbstart, tagbstart + 6 + extraLen + 1 /* > */, "")
        }

        mWorkingString = mBuilder.toString()
    }


    /**
     * Example: in "ab<b>cd</b>ef" the start is 2 and the end is 7, so the span goes on 2..11.
     * Removing "<b>" gives "abcd</b>ef" with the span on 2..8, and removing 4..8 gives "abcdef"
     * with bold on "cd".
     */
    private fun setBold() {
        val tag1start = "<b>"
        val tag1end = "</b>"
        val tagbstart = mWorkingString.indexOf(tag1start)
        val tagbend = mWorkingString.indexOf(tag1end)

        // An end of -1 (no "</b>") or an end before the start drops only the "<b>".
        if (tagbstart < tagbend) {
            val stylebold = StyleSpan(Typeface.BOLD)
            mBuilder.setSpan(stylebold, tagbstart, tagbend + tag1end.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            /*여는태그삭제*/
            mBuilder.replace(tagbstart, tagbstart + tag1start.length, "")
                .replace(
                    tagbend - tag1start.length,
                    tagbend + tag1end.length - tag1start.length,
                    ""
                )
        } else {
            mBuilder.replace(tagbstart, tagbstart + tag1start.length, "")
        }

        mWorkingString = mBuilder.toString()
    }

    /**
     * The opening tag is "<fg:sc>" (seven characters, colored with colorStr) or "<fg:" plus a
     * seven-character color plus ">" (twelve characters).
     */
    private fun setFgColor(colorStr: String) {
        var colorStr = colorStr

        val tag1start = "<fg:"
        val tag1end = "</fg>"
        val tagbstart = mWorkingString.indexOf(tag1start)
        val tagbend = mWorkingString.indexOf(tag1end)


        var extraLen = 0
        val colorInt: Int
        // Checks the eleven characters from the tag start for "<fg:sc>".
        if (hasKeyFgThemeColor(mWorkingString.substring(tagbstart, tagbstart + tag1start.length + 7))) {
            colorInt = Color.parseColor(colorStr)
        } else {
            colorStr = mWorkingString.substring(tagbstart + 4, tagbstart + 4 + 7)
            colorInt = Color.parseColor(colorStr)
            // extraLen 5 plus the base 7 below gives the twelve-character width; for "<fg:sc>"
            // extraLen stays 0, giving 7.
            extraLen += 5
        }


        if (tagbstart < tagbend) {
            val stylebg = ForegroundColorSpan(colorInt)
            mBuilder.setSpan(stylebg, tagbstart, tagbend + tag1end.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            /*여는태그삭제*/
            val newExtra = extraLen + 7

            // Example: in "x<fg:#112233>ab</fg>" the start is 1 and the end is 15, so the span
            // goes on 1..20. Removing 1..13 leaves "xab</fg>", and removing 3..8 leaves "xab" with
            // the color on "ab".
            mBuilder.replace(tagbstart, tagbstart + newExtra, "")
                .replace(
                    tagbend - newExtra,
                    tagbend + tag1end.length - newExtra,
                    ""
                )
        } else {
            val newExtra = extraLen + 7

            mBuilder.replace(tagbstart, newExtra + tagbstart, "")
        }

        mWorkingString = mBuilder.toString()
    }


    /**
     * The opening tag is "<dfg:sc>" (extraLen 1, eight characters) or "<dfg:" plus seven color
     * characters plus ">" (extraLen 6, thirteen characters).
     */
    private fun setFgDarkColor(colorStr: String) {
        var colorStr = colorStr

        val tag1start = "<dfg:"
        val tag1end = "</dfg>"
        val tagbstart = mWorkingString.indexOf(tag1start)
        val tagbend = mWorkingString.indexOf(tag1end)

        var extraLen = 0
        val colorInt: Int
        // Putting "<" before the text from index 2 turns "<dfg:sc>" into "<fg:sc>" for the shared
        // key check.
        if (hasKeyFgThemeColor("<" + mWorkingString.substring(tagbstart + 2, tagbstart + 6 + 6))) {
            colorInt = Color.parseColor(colorStr)
            extraLen += 1
        } else {
            colorStr = mWorkingString.substring(tagbstart + 5, tagbstart + 6 + 6)
            colorInt = Color.parseColor(colorStr)
            extraLen += 6
        }


        if (tagbstart < tagbend) {
            val stylebg = ForegroundColorSpan(colorInt)
            mBuilder.setSpan(stylebg, tagbstart, tagbend + tag1end.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            /*여는태그삭제*/
            val newExtra = extraLen + 7

            mBuilder.replace(tagbstart, tagbstart + newExtra, "")
                .replace(
                    tagbend - newExtra,
                    tagbend + tag1end.length - newExtra,
                    ""
                )
        } else {
            val newExtra = extraLen + 7

            mBuilder.replace(tagbstart, newExtra + tagbstart, "")
        }

        mWorkingString = mBuilder.toString()
    }


    /**
     * The opening tag is "<fs:" plus a three-character scale plus ">", eight characters; e.g.
     * "<fs:1.5>" makes the text 1.5 times its normal size.
     */
    private fun setFontSize() {
        val tag1start = "<fs:"
        val tag1end = "</fs>"
        val tagbstart = mWorkingString.indexOf(tag1start)
        val tagbend = mWorkingString.indexOf(tag1end)

        if (tagbstart < tagbend) {
            var sizeStr: String =
                mWorkingString.substring(tagbstart + 4, (tagbstart + 4) + 3)
            // A non-numeric scale such as "<fs:big>" throws NumberFormatException, which applyTags
            // catches.
            val size = sizeStr.toFloat()
            val stylebold = RelativeSizeSpan(size)
            mBuilder.setSpan(stylebold, tagbstart, tagbend + tag1end.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            /*여는태그삭제*/
            mBuilder.replace(tagbstart, tagbstart + tag1start.length + 3 + 1/* > */, "").replace(
                tagbend - (tag1start.length + 3 + 1/* > */),
                tagbend + tag1end.length - (tag1start.length + 3 + 1/* > */), ""
            )
        } else {
            // Without a closing tag after the opener, the scale is not parsed and only the eight
            // opening characters are removed.
            mBuilder.replace(tagbstart, tagbstart + tag1start.length + 3 + 1/* > */, "")
        }

        mWorkingString = mBuilder.toString()
    }


    /**
     * Same two-step removal as setBold, with an italic StyleSpan.
     */
    private fun setItalic() {
        val tag1start = "<i>"
        val tag1end = "</i>"
        val tagbstart = mWorkingString.indexOf(tag1start)
        val tagbend = mWorkingString.indexOf(tag1end)

        if (tagbstart < tagbend) {
            val styleitalic = StyleSpan(Typeface.ITALIC)
            mBuilder.setSpan(styleitalic, tagbstart, tagbend + tag1end.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            /*여는태그삭제*/
            mBuilder.replace(tagbstart, tagbstart + tag1start.length, "").replace(
                tagbend - tag1start.length,
                tagbend + tag1end.length - tag1start.length, ""
            )
        } else {
            mBuilder.replace(tagbstart, tagbstart + tag1start.length, "")
        }

        mWorkingString = mBuilder.toString()
    }

    /**
     * Same as setBold, with a StrikethroughSpan for "<d>…</d>".
     */
    private fun setStrike() {
        val tag1start = "<d>"
        val lag1end = "</d>"
        val tagbstart = mWorkingString.indexOf(tag1start)
        val tagbend = mWorkingString.indexOf(lag1end)

        if (tagbstart < tagbend) {
            val styleStrike = StrikethroughSpan()

            mBuilder.setSpan(styleStrike, tagbstart, tagbend + lag1end.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            /*여는태그삭제*/
            mBuilder.replace(tagbstart, tagbstart + tag1start.length, "").replace(
                tagbend - tag1start.length,
                tagbend + lag1end.length - tag1start.length, ""
            )
        } else {
            mBuilder.replace(tagbstart, tagbstart + tag1start.length, "")
        }

        mWorkingString = mBuilder.toString()
    }


    /**
     * Swaps each space inside <bg:…>…</bg> pairs for U+00A0 so a line break cannot fall there;
     * each swap is one character for one, so no index moves.
     */
    private fun setUnSpaceBgColor() {
        var searchIndex = 0
        while (mWorkingString.indexOf("<bg:", searchIndex) != - 1) {
            val tag1start = "<bg:"
            val tag1end = "</bg>"
            val tagbstart = mWorkingString.indexOf(tag1start, searchIndex)
            val tagbend = mWorkingString.indexOf(tag1end, searchIndex)
            // A missing closer (-1) or a closer before the opener stops the scan.
            if (tagbstart > tagbend) {
                break
            }

            val fromIdx = tagbstart + tag1start.length
            // The range runs from just after "<bg:" up to, but not including, the character right
            // before "</bg>".
            val toIdx = tagbend - 1
            var cum = ""

            for (i in fromIdx until toIdx) {
                cum = if (mBuilder.get(i) == ' ') {
                    cum + "\u00A0"
                } else {
                    cum + mBuilder.get(i)
                }
            }

            // replace returns the same builder, so this assignment keeps the same instance.
            mBuilder = mBuilder.replace(
                    fromIdx,
                toIdx, cum
                )
            mWorkingString = mBuilder.toString()
            // The next search starts one past the "<" of this closing tag.
            searchIndex = tagbend + 1
        }
    }

    /**
     * Same scan for "<b:" openers paired with "</b>".
     */
    private fun setUnSpaceBold() {
        var searchIndex = 0
        while (mWorkingString.indexOf("<b:", searchIndex) != - 1) {
            val tag1start = "<b:"
            val tag1end = "</b>"
            val tagbstart = mWorkingString.indexOf(tag1start, searchIndex)
            val tagbend = mWorkingString.indexOf(tag1end, searchIndex)
            if (tagbstart > tagbend) {
                break
            }

            val fromIdx = tagbstart + tag1start.length
            val toIdx = tagbend - 1
            var cum = ""

            for (i in fromIdx until toIdx) {
                cum = if (mBuilder.get(i) == ' ') {
                    cum + "\u00A0"
                } else {
                    cum + mBuilder.get(i)
                }
            }

            mBuilder = mBuilder.replace(
                fromIdx,
                toIdx, cum
            )
            mWorkingString = mBuilder.toString()
            searchIndex = tagbend + 1
        }
    }

    /**
     * Same scan for "<fs:" pairs.
     */
    private fun setUnSpaceFontSize() {
        var searchIndex = 0
        while (mWorkingString.indexOf("<fs:", searchIndex) != - 1) {
            val tag1start = "<fs:"
            val tag1end = "</fs>"
            val tagbstart = mWorkingString.indexOf(tag1start, searchIndex)
            val tagbend = mWorkingString.indexOf(tag1end, searchIndex)
            if (tagbstart > tagbend) {
                break
            }

            val fromIdx = tagbstart + tag1start.length
            val toIdx = tagbend - 1
            var cum = ""

            for (i in fromIdx until toIdx) {
                cum = if (mBuilder.get(i) == ' ') {
                    cum + "\u00A0"
                } else {
                    cum + mBuilder.get(i)
                }
            }

            mBuilder = mBuilder.replace(
                fromIdx,
                toIdx, cum
            )
            mWorkingString = mBuilder.toString()
            searchIndex = tagbend + 1
        }
    }

    /**
     * The loop test looks for "<i", while the pair itself is located by "<i:" and "</i>".
     */
    private fun setUnSpaceItalic() {
        var searchIndex = 0
        while (mWorkingString.indexOf("<i", searchIndex) != - 1) {
            val tag1start = "<i:"
            val tag1end = "</i>"
            val tagbstart = mWorkingString.indexOf(tag1start, searchIndex)
            val tagbend = mWorkingString.indexOf(tag1end, searchIndex)
            if (tagbstart > tagbend) {
                break
            }

            val fromIdx = tagbstart + tag1start.length
            val toIdx = tagbend - 1
            var cum = ""

            for (i in fromIdx until toIdx) {
                cum = if (mBuilder.get(i) == ' ') {
                    cum + "\u00A0"
                } else {
                    cum + mBuilder.get(i)
                }
            }

            mBuilder = mBuilder.replace(
                fromIdx,
                toIdx, cum
            )
            mWorkingString = mBuilder.toString()
            searchIndex = tagbend + 1
        }
    }


    /**
     * Same scan for "<fg:" pairs.
     */
    private fun setUnSpaceSetFgColor() {
        var searchIndex = 0
        while (mWorkingString.indexOf("<fg:", searchIndex) != - 1) {
            val tag1start = "<fg:"
            val tag1end = "</fg>"
            val tagbstart = mWorkingString.indexOf(tag1start, searchIndex)
            val tagbend = mWorkingString.indexOf(tag1end, searchIndex)
            if (tagbstart > tagbend) {
                break
            }

            val fromIdx = tagbstart + tag1start.length
            val toIdx = tagbend - 1
            var cum = ""

            for (i in fromIdx until toIdx) {
                cum = if (mBuilder.get(i) == ' ') {
                    cum + "\u00A0"
                } else {
                    cum + mBuilder.get(i)
                }
            }

            mBuilder = mBuilder.replace(
                fromIdx,
                toIdx, cum
            )
            mWorkingString = mBuilder.toString()
            searchIndex = tagbend + 1
        }
    }

    /**
     * The loop test looks for "<d", while the pair itself is located by "<d:" and "</d>".
     */
    private fun setUnSpaceStrike() {
        var searchIndex = 0
        while (mWorkingString.indexOf("<d", searchIndex) != - 1) {
            val tag1start = "<d:"
            val tag1end = "</d>"
            val tagbstart = mWorkingString.indexOf(tag1start, searchIndex)
            val tagbend = mWorkingString.indexOf(tag1end, searchIndex)
            if (tagbstart > tagbend) {
                break
            }

            val fromIdx = tagbstart + tag1start.length
            val toIdx = tagbend - 1
            var cum = ""

            for (i in fromIdx until toIdx) {
                cum = if (mBuilder.get(i) == ' ') {
                    cum + "\u00A0"
                } else {
                    cum + mBuilder.get(i)
                }
            }

            mBuilder = mBuilder.replace(
                fromIdx,
                toIdx, cum
            )
            mWorkingString = mBuilder.toString()
            searchIndex = tagbend + 1
        }
    }

    /**
     * Same scan for "<u>" pairs; it logs a line through CLog on every round.
     */
    private fun setUnSpaceUnderline() {
        var searchIndex = 0
        while (mWorkingString.indexOf("<u>", searchIndex) != - 1) {
            CLog.e("WTF UnderLine")
            val tag1start = "<u>"
            val tag1end = "</u>"
            val tagbstart = mWorkingString.indexOf(tag1start, searchIndex)
            val tagbend = mWorkingString.indexOf(tag1end, searchIndex)
            if (tagbstart > tagbend) {
                break
            }

            val fromIdx = tagbstart + tag1start.length
            val toIdx = tagbend - 1
            var cum = ""

            for (i in fromIdx until toIdx) {
                cum = if (mBuilder.get(i) == ' ') {
                    cum + "\u00A0"
                } else {
                    cum + mBuilder.get(i)
                }
            }

            // Skips the replace when the range is empty, as for "<u>a</u>", where fromIdx 3 equals
            // toIdx 3.
            if (fromIdx < toIdx) {
                mBuilder = mBuilder.replace(
                    fromIdx,
                    toIdx, cum
                )
            }

            mWorkingString = mBuilder.toString()
            searchIndex = tagbend + 1
        }
    }

    /**
     * Same scan for "<x:" pairs.
     */
    private fun setUnSpaceXImage() {

        var searchIndex = 0
        while (mWorkingString.indexOf("<x:", searchIndex) != - 1) {
            val tag1start = "<x:"
            val tag1end = "</x>"
            val tagbstart = mWorkingString.indexOf(tag1start, searchIndex)
            val tagbend = mWorkingString.indexOf(tag1end, searchIndex)
            if (tagbstart > tagbend) {
                break
            }

            val fromIdx = tagbstart + tag1start.length
            val toIdx = tagbend - 1
            var cum = ""

            for (i in fromIdx until toIdx) {
                cum = if (mBuilder.get(i) == ' ') {
                    cum + "\u00A0"
                } else {
                    cum + mBuilder.get(i)
                }
            }

            mBuilder = mBuilder.replace(
                fromIdx,
                toIdx, cum
            )
            mWorkingString = mBuilder.toString()
            searchIndex = tagbend + 1
        }
    }
    /**
     * Same as setBold, with an UnderlineSpan for "<u>…</u>".
     */
    private fun setUnderline() {
        val tag1start = "<u>"
        val tag1end = "</u>"
        val tagbstart = mWorkingString.indexOf(tag1start)
        val tagbend = mWorkingString.indexOf(tag1end)

        if (tagbstart < tagbend) {
            val styleUnderline = UnderlineSpan()
            mBuilder.setSpan(styleUnderline, tagbstart, tagbend + tag1end.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            /*여는태그삭제*/
            mBuilder.replace(tagbstart, tagbstart + tag1start.length, "").replace(
                tagbend - tag1start.length,
                tagbend + tag1end.length - tag1start.length, ""
            )
        } else {
            mBuilder.replace(tagbstart, tagbstart + tag1start.length, "")
        }

        mWorkingString = mBuilder.toString()
    }

    /**
     * Replaces a whole "<x:…>…</x>" range, tags and inner text, with "(X)" colored by the seven
     * characters after "<x:". It returns false only when mXDrawable is null.
     */
    private fun setXImage(): Boolean {
        var colorStr = ""

        val tagstart = "<x:"
        val tagend = "</x>"
        val tagbstart = mWorkingString.indexOf(tagstart)
        val tagbend = mWorkingString.indexOf(tagend)
        val drawable: Drawable
        if (tagbstart < tagbend) {


            // Returns before the builder is touched, so the tag is still present when the caller
            // stops.
            drawable = mXDrawable ?: return false
            val SDrawable = ShapeDrawable()
            SDrawable.paint.color = Color.parseColor("#FF9999")
            val layerDrawable = LayerDrawable(arrayOf(SDrawable, drawable))
            layerDrawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)

            // The color text is the seven characters after "<x:", e.g. from "<x:#112233>"; text
            // that Color.parseColor cannot parse throws, and applyTags catches it.
            colorStr = mWorkingString.substring(tagbstart + 3, tagbstart + 10)
            // This sets the given drawable's own bounds to its intrinsic size.
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            val myImageSpan = ImageSpan(drawable)


            val finalcolor = Color.parseColor(colorStr)
            val foregroundColorSpan = ForegroundColorSpan(finalcolor)
            // "(X)" replaces everything from tagbstart through the end of "</x>"; the color span
            // then covers just those three characters.
            mBuilder.replace(tagbstart, tagbend + tagend.length, "(X)")
            mBuilder.setSpan(foregroundColorSpan, tagbstart, tagbstart + 3, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

        } else {
            // Only the three characters "<x:" are removed here; the rest of the opening tag
            // remains.
            mBuilder.replace(tagbstart, tagbstart + tagstart.length, "")
        }

        mWorkingString = mBuilder.toString()


        return true
    }

    // Turns spaces inside each tag into non-breaking spaces.
    private fun transSpaceToUnwrapSpace() {
        // Runs one space-swapping scan per tag kind; each swap keeps the text length, so no scan
        // shifts positions for the later ones.
        setUnSpaceBold()
        setUnSpaceBgColor()
        setUnSpaceSetFgColor()
        setUnSpaceUnderline()
        setUnSpaceFontSize()
        setUnSpaceItalic()
        setUnSpaceStrike()
        setUnSpaceOImage()
        setUnSpaceXImage()
    }


    /**
     * Puts menuDrawable in place of the first "<m>" in src. It clears and reuses the shared
     * builder, so a builder returned earlier by applyTags is emptied too.
     */
    fun applyMenuTags(src: String, menuDrawable: Drawable): SpannableStringBuilder {
        mBuilder.clear()
        mBuilder.append(src)
        // src must contain "<m>": with none, index is -1 and setSpan throws
        // IndexOutOfBoundsException, which nothing here catches.
        val index = src.indexOf("<m>")

        menuDrawable.setBounds(0, 0, menuDrawable.intrinsicWidth, menuDrawable.intrinsicHeight)

        val myImageSpan = ImageSpan(menuDrawable)
        // The span covers the three marker characters, so the image is drawn in their place while
        // the text still holds "<m>".
        mBuilder.setSpan(myImageSpan, index, index + "<m>".length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        return mBuilder
    }



    /**
     * Entry point: resets the shared state, stores the options and runs every tag pass over src.
     * bgColor colors all <bg:…> spans and isBold bolds the whole text. oDrawable and xDrawable
     * must be non-null for <o:…> and <x:…> to become markers, and isDarkMode decides whether dark
     * tags are applied or stripped.
     */
    fun applyTags(
        src: String,
        @ColorInt bgColor: Int = 0,
        isBold: Boolean = false,
        isRightQuiz: Boolean = false,
        oDrawable: Drawable? = null,
        xDrawable : Drawable? = null,
        height: Float = 0f,
        isDarkMode: Boolean = false
    ): SpannableStringBuilder {
        // Any exception during the passes is printed and swallowed; the builder is returned as the
        // failing pass left it, possibly with some tags still in the text.
        try {
            resetData()

            // Removes "<ns>" and "</ns>" and keeps the text between them.
            mRawString = replaceUnNessesoryTags(src)

            mBgColor = bgColor
            mIsBold = isBold
            mIsRightQuiz = isRightQuiz

            mODrawable = oDrawable
            mXDrawable = xDrawable

            mHeight = height
            mIsDarkMode = isDarkMode

            applyTagsInternal()
        } catch (e : Exception) {
            e.printStackTrace()
        }

        return mBuilder
    }

    /**
     * Removes each tag together with its contents, e.g. "a<b>x</b>c" becomes "ac", and prints
     * every removed piece. Like deleteBracket, it replaces all copies of a match and then restarts
     * from the beginning.
     */
    fun deleteTagContents(text: String) : String {
        var replaceText: String = text
        val matcher: Matcher = PATTERN_TAG_CONTENTS.matcher(replaceText)

        while (matcher.find()) {
            val removeString = replaceText.substring(matcher.start(), matcher.end())
            println("Remove : $removeString")

            replaceText = replaceText.replace(removeString, VOID)

            matcher.usePattern(PATTERN_TAG_CONTENTS)
            matcher.reset(replaceText)
        }

        return replaceText
    }

    /**
     * Replaces a whole "<o:…>…</o>" range with "(O)", tinted in a darker form of the tag's color,
     * with the middle "O" in the full color. It returns false only when mODrawable is null.
     */
    fun setOImage() :Boolean {
        var colorStr = ""

        val tagstart = "<o:"
        val tagend = "</o>"
        val tagbstart = mWorkingString.indexOf(tagstart)
        val tagbend = mWorkingString.indexOf(tagend)
        val drawable : Drawable
        if (tagbstart < tagbend) {
            drawable = mODrawable ?: return false

            val SDrawable= ShapeDrawable()
            SDrawable.getPaint().setColor(Color.parseColor("#64F0A2"))


            // Takes the seven characters after "<o:", such as "#112233", for Color.parseColor.
            colorStr = mWorkingString.substring(tagbstart + 3, tagbstart + 10)
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)

            val layerDrawable = LayerDrawable(arrayOf(SDrawable, drawable))
            layerDrawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            val myImageSpan = ImageSpan(drawable)

            val finalcolor = Color.parseColor(colorStr)
            // Scales each channel down: for "#ff0000" (alpha 255), alpha becomes 204, red becomes
            // 153, and green and blue stay 0.
            val tempcolor = Color.argb(
                ((finalcolor.shr(24) and 0xff) * 0.8).toInt(),
                ((finalcolor.shr(16) and 0xff) * 0.6).toInt(),
                ((finalcolor.shr(8) and 0xff) * 0.6).toInt(),
                ((finalcolor and 0xff) * 0.6).toInt(),
            )
            val foregroundColorSpan = ForegroundColorSpan(finalcolor)
            val darkerColorSpan = ForegroundColorSpan(tempcolor)
            // The tags and the text between them are all replaced by the three characters "(O)".
            mBuilder.replace(tagbstart, tagbend + tagend.length, "(O)")
            mBuilder.setSpan(darkerColorSpan, tagbstart, tagbstart + 3, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            // The full-color span sits on the middle character only, on top of the darker span
            // over all three characters.
            mBuilder.setSpan(foregroundColorSpan, tagbstart + 1, tagbstart + 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

        } else {
            // When no closing tag follows, only "<o:" itself is removed.
            mBuilder.replace(tagbstart, tagbstart + tagstart.length, "")
        }

        mWorkingString = mBuilder.toString()
        return true
    }

    /**
     * Same space-swapping scan for "<o:" pairs, called from transSpaceToUnwrapSpace.
     */
    fun setUnSpaceOImage() {
        var searchIndex = 0
        while (mWorkingString.indexOf("<o:", searchIndex) != - 1) {
            val tag1start = "<o:"
            val tag1end = "</o>"
            val tagbstart = mWorkingString.indexOf(tag1start, searchIndex)
            val tagbend = mWorkingString.indexOf(tag1end, searchIndex)
            if (tagbstart > tagbend) {
                break
            }

            val fromIdx = tagbstart + tag1start.length
            val toIdx = tagbend - 1
            var cum = ""

            for (i in fromIdx until toIdx) {
                cum = if (mBuilder.get(i) == ' ') {
                    cum + "\u00A0"
                } else {
                    cum + mBuilder.get(i)
                }
            }

            mBuilder = mBuilder.replace(
                fromIdx,
                toIdx, cum
            )
            mWorkingString = mBuilder.toString()
            searchIndex = tagbend + 1
        }
    }
}
