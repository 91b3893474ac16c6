/*
 * Converts strings marked up with <b>, <i>, <u>, <d>, <h>, <fg:…>, <bg:…> and <fs:…> (plus <ns>,
 * which is simply stripped) into either a Compose AnnotatedString or an Android Spanned. Both
 * output paths call parseTags, which moves trailing periods inside closing tags, strips tags one
 * kind at a time in ALL_TAGS order, and records each tag's content as a TagRange indexed into the
 * cleaned text. Each path then maps those ranges to styles. The streaming entry points first run
 * completeIncompleteTags, which cuts a dangling tag fragment from the end and appends missing
 * closers. On the View path, <bg> and <h> backgrounds are drawn by TightLineBackgroundSpan, which
 * measures through BoundaryPaddingSpan widths so the box matches the padded glyphs.
 */
package lib.page.core.util

import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.TextPaint
import android.text.style.ForegroundColorSpan
import android.text.style.LineBackgroundSpan
import android.text.style.MetricAffectingSpan
import android.text.style.RelativeSizeSpan
import android.text.style.ReplacementSpan
import android.text.style.StrikethroughSpan
import android.text.style.UnderlineSpan
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.em
import kotlin.math.ceil
import kotlin.math.floor
import lib.page.core.applyForegroundSpan
import lib.page.core.applyStyleSpan
import lib.page.core.applyUnderlineSpan

/**
 * Compose 환경용 HTML 태그 파서 + 스트리밍 안전 파서.
 *
 * `applyTags` 계열과 `applyStreamingTags` 계열은
 * 내부 private 코어(`parseTags` + `rangeToSpanStyle` / `applyAndroidSpan`)를 공유.
 *
 * ### 스트리밍 안전 모드
 * [applyStreamingTags] / [applyStreamingTagsAsSpanned] 는 미완성 태그를 자동 treatment:
 * - `<b>Hello` → `<b>Hello</b>` 로 보완 → 스트리밍 중에도 볼드 적용
 * - `a < b` 처럼 태그 시작 문자가 뒤따르지 않는 `<` 는 태그 시작으로 오인하지 않음
 */
object ComposeTagsHandler {

    /** 태그 정의(한곳에서 관리) */
    data class TagDef(
        val open: String,
        val close: String,
        val hasParam: Boolean = false,
        val paramLen: Int = 0   // open 뒤 파라미터 길이 (닫는 `>` 포함)
    )

    /**
     * Tags without a parameter: the text between open and close is exactly the styled range.
     */
    private val TAG_H  = TagDef("<h>", "</h>")
    private val TAG_B  = TagDef("<b>", "</b>")
    private val TAG_I  = TagDef("<i>", "</i>")
    private val TAG_U  = TagDef("<u>", "</u>")
    private val TAG_D  = TagDef("<d>", "</d>")
    /**
     * The param runs up to the '>', such as "#RRGGBB" for fg and bg, or "1.5" for fs. paramLen
     * gives the usual length, '>' included.
     */
    private val TAG_FG = TagDef("<fg:", "</fg>", hasParam = true, paramLen = 8)  // <fg:
    /**
     * Same layout as TAG_FG; the param is a color string handed to Color.parseColor.
     */
    private val TAG_BG = TagDef("<bg:", "</bg>", hasParam = true, paramLen = 8)
    /**
     * The param is read with toFloatOrNull as a relative size multiplier; anything unparsable
     * falls back to 1.
     */
    private val TAG_FS = TagDef("<fs:", "</fs>", hasParam = true, paramLen = 4)  // <fs:

    /** 적용 순서(우선순위). */
    private val ALL_TAGS: List<TagDef> = listOf(
        TAG_H, TAG_B, TAG_I, TAG_U, TAG_D, TAG_FG, TAG_BG, TAG_FS
    )

    /** 스트리밍 보완용 태그 페어 */
    private val TAG_PAIRS: List<Pair<String, String>> = listOf(
        TAG_B.open to TAG_B.close,
        TAG_I.open to TAG_I.close,
        TAG_U.open to TAG_U.close,
        TAG_D.open to TAG_D.close,
        TAG_H.open to TAG_H.close,
        TAG_FG.open to TAG_FG.close,
        TAG_BG.open to TAG_BG.close,
        TAG_FS.open to TAG_FS.close,
    )

    /**
     * 스트리밍 모드에서 `<` 다음에 이 문자 집합이 오면 태그 시작으로 간주.
     * (otherwise 일반 텍스트 취급 — "a < b" 같은 입력 허용)
     */
    private val TAG_START_CHARS: Set<Char> = setOf('b', 'i', 'u', 'd', 'h', 'f', 'n', '/')

    // ════════════════════════════════════════════════════════════════
    // 공개 진입점
    // ════════════════════════════════════════════════════════════════

    /** 완료된 텍스트용 — 미닫힘 태그 엄격 처리 (드랍) */
    fun applyTags(
        text: String,
        highlightColor: Color = Color.Unspecified,
        highlightBgAlpha: Float = 0.25f,
        fixedHighlightBgColor: Color? = null,
        overrideBgColor: Color = Color.Unspecified
    ): AnnotatedString {
        /**
         * The cleaned text has every tag removed, and the ranges index into that cleaned text, not
         * into the input.
         */
        val (clean, ranges) = parseTags(text)
        return buildAnnotatedString {
            append(clean)
            for (r in ranges) {
                // Empty or out-of-bounds ranges are skipped; for example, a parameter tag with no
                // '>' before its closer ends up with start == end and has no text to style.
                if (r.start < 0 || r.end > clean.length || r.start >= r.end) continue
                addStyle(
                    rangeToSpanStyle(
                        r, highlightColor, highlightBgAlpha, fixedHighlightBgColor, overrideBgColor
                    ),
                    r.start, r.end
                )
            }
        }
    }

    /** 완료된 텍스트용 — Android Spannable. */
    fun applyTagsAsSpanned(
        text: String,
        highlightColor: Int = 0,
        highlightBgAlpha: Float = 0.25f,
        fixedHighlightBgColor: Int? = null,
        overrideBgColor: Int? = null
    ): Spanned {
        val (clean, ranges) = parseTags(text)
        // The cleaned string is wrapped in a mutable builder so spans can be set on it, and the
        // builder itself is returned as the Spanned.
        val builder = SpannableStringBuilder(SpannedString.valueOf(clean))
        for (r in ranges) {
            // Same guard as the Compose path; setSpan needs indices that lie inside the builder.
            if (r.start < 0 || r.end > clean.length || r.start >= r.end) continue
            applyAndroidSpan(
                builder, r, highlightColor, highlightBgAlpha, fixedHighlightBgColor, overrideBgColor
            )
        }
        return builder
    }

    /** 스트리밍 안전 모드 — 미완성 태그를 끝에 보완. */
    fun applyStreamingTags(
        text: String,
        highlightColor: Color = Color.Unspecified,
        highlightBgAlpha: Float = 0.25f,
        fixedHighlightBgColor: Color? = null,
        overrideBgColor: Color = Color.Unspecified
    ): AnnotatedString = applyTags(
        completeIncompleteTags(text),
        highlightColor, highlightBgAlpha, fixedHighlightBgColor, overrideBgColor
    )

    /**
     * View counterpart of applyStreamingTags: it completes open tags before the strict path runs,
     * so a tag still open at the end styles the text streamed so far instead of being dropped.
     */
    fun applyStreamingTagsAsSpanned(
        text: String,
        highlightColor: Int = 0,
        highlightBgAlpha: Float = 0.25f,
        fixedHighlightBgColor: Int? = null,
        overrideBgColor: Int? = null
    ): Spanned = applyTagsAsSpanned(
        completeIncompleteTags(text),
        highlightColor, highlightBgAlpha, fixedHighlightBgColor, overrideBgColor
    )

    // ════════════════════════════════════════════════════════════════
    // 스트리밍 보완
    // ════════════════════════════════════════════════════════════════

    /**
     * 스트리밍 텍스트의 끝에 열린 미완성 태그를 자동으로 닫아줌.
     *
     * 보완 규칙:
     *  - 텍스트 끝의 `<` 가 태그 시작으로 판단되면(다음 char 가 태그 시작 문자) 그 위치부터 제거
     *    (텍스트의 `<` 를 태그로 오인하지 않음 — [TAG_START_CHARS] 참고)
     *  - 열린 태그의 닫기 괄호가 모자란 만큼 closing 추가
     *
     * 예:
     *  - `"Hello <b>World"` → `"Hello <b>World</b>"`
     *  - `"<fg:#FF0>WARN"` → `"<fg:#FF0>WARN</fg>"`
     *  - `"a < b"` → `"a < b"` (공백 있으니 그대로 유지)
     */
    private fun completeIncompleteTags(text: String): String {
        var result = text

        // 1. 텍스트 끝의 미완성 `<` 처리 (태그 시작으로 판단되는 경우만 제거)
        val lastLt = result.lastIndexOf('<')
        val lastGt = result.lastIndexOf('>')
        // Only a '<' after the last '>' can be an unfinished tag. For "Hi <b>Wo</", lastLt is 8
        // and lastGt is 5, and the next char '/' is a tag start, so the text is cut to "Hi <b>Wo".
        // In "a < b", the next char is a space, so nothing is cut.
        if (lastLt != -1 && lastLt > lastGt && looksLikeTagFragment(result, lastLt)) {
            result = result.substring(0, lastLt)
        }

        // 2. 열린 태그 카운트 → 모자란 만큼 닫기 추가
        //    `<b>` 열림 2회, `</b>` 닫힘 1회 → `</b>` 1회 추가
        val appendix = StringBuilder()
        // Counts are per pair and non-overlapping, and closers are appended in TAG_PAIRS order,
        // not in reverse opening order. "Hi <b>Wo" has one <b> and no </b>, so it becomes "Hi
        // <b>Wo</b>". A surplus of closers gives a negative count and adds nothing.
        for ((open, close) in TAG_PAIRS) {
            val opens = countOf(result, open)
            val closes = countOf(result, close)
            val missing = opens - closes
            if (missing > 0) {
                repeat(missing) { appendix.append(close) }
            }
        }
        return result + appendix
    }

    /** 태그 시작으로 판단되는 `<` 인지 검사 (스트리밍 중 일반 `<` 텍스트 필터) */
    private fun looksLikeTagFragment(text: String, ltIdx: Int): Boolean {
        val nextIdx = ltIdx + 1
        // A lone '<' at the very end has no following char to check, so it is treated as a tag
        // start and cut.
        if (nextIdx >= text.length) return true   // 마지막 `<` — 일단 태그 시작으로 간주
        val next = text[nextIdx]
        // 'f' covers both fg and fs, 'n' covers a partial <ns>, and '/' covers any closing tag.
        return next in TAG_START_CHARS
    }

    /**
     * Searching resumes just past each match, so matches never overlap.
     */
    private fun countOf(str: String, sub: String): Int {
        var count = 0
        var idx = 0
        while (true) {
            val i = str.indexOf(sub, idx)
            if (i == -1) return count
            count++
            idx = i + sub.length
        }
    }

    // ════════════════════════════════════════════════════════════════
    // 코어 파서 — 태그 제거 + TagRange 추출 (단일 진실 소스)
    // ════════════════════════════════════════════════════════════════

    data class TagRange(
        val tag: TagDef,
        val param: String?,
        val start: Int,
        val end: Int
    )

    /**
     * 태그를 추출해 깨끗한 텍스트 + 적용 적용 정보 반환.
     *  - `</tag>` 뒤에 `.` 이 오면 `.` 를 `</tag>` 안으로 이동 (시각적 일관성)
     *  - 태그 제거 후 범위 인덱스 자동 보정
     */
    private fun parseTags(text: String): Pair<String, List<TagRange>> {
        val ranges = mutableListOf<TagRange>()
        /**
         * Periods are moved first, on the raw text, because this step needs the closing tags that
         * extraction removes.
         */
        var t = movePunctuationInsideTags(text)
        /**
         * <ns> markers vanish with no range recorded, so they have no effect beyond being removed.
         */
        t = t.replace("<ns>", "").replace("</ns>", "")
        /**
         * Each pass rewrites t and shifts the ranges recorded by earlier passes, so every TagRange
         * ends up indexed into the final text.
         */
        for (tag in ALL_TAGS) t = extractTag(t, tag, ranges)

        return t to ranges
    }

    // ════════════════════════════════════════════════════════════════
    // 태그 추출
    // ════════════════════════════════════════════════════════════════

    private fun extractTag(input: String, tag: TagDef, ranges: MutableList<TagRange>): String {
        var t = input
        while (true) {
            // Always takes the first remaining opener. The loop ends when no opener remains or
            // when one has no closer.
            val s = t.indexOf(tag.open)
            if (s == -1) break
            val e = t.indexOf(tag.close, s)
            // With no closer after the opener, only the opener text is removed and scanning for
            // this tag stops, so in strict mode the style is dropped but the content stays.
            if (e == -1) {
                t = t.removeRange(s, s + tag.open.length)
                adjustRanges(ranges, s, -tag.open.length)
                break
            }
            val param: String?
            val contentStart: Int
            if (tag.hasParam) {
                // The param runs up to the first '>' and the content starts right after it. In
                // "<fg:#FF0000>hi</fg>", the param is "#FF0000" and the content starts at 12.
                val paramEnd = t.indexOf('>', s + tag.open.length).let { if (it == -1 || it > e) e else it }
                param = t.substring(s + tag.open.length, paramEnd)
                // If no '>' comes before the closer, the param takes everything up to the closer
                // and the content is empty, so the callers' start >= end check later skips the
                // range.
                contentStart = if (paramEnd < e) paramEnd + 1 else e
            } else {
                param = null
                contentStart = s + tag.open.length
            }
            // The closer is removed before the opener so that e stays valid; cutting the opener
            // first would shift the closer's position.
            t = t.removeRange(e, e + tag.close.length)
            adjustRanges(ranges, e, -(tag.close.length))
            t = t.removeRange(s, contentStart)
            // Ranges from earlier passes that start or end beyond s move left by the opener length
            // plus any param.
            adjustRanges(ranges, s, -(contentStart - s))
            // The content length is e - contentStart. For "<fg:#FF0000>hi</fg>", e is 14 and
            // contentStart is 12, giving the range 0..2 over "hi".
            ranges.add(TagRange(tag, param, s, s + (e - contentStart)))
        }
        return t
    }

    private fun adjustRanges(ranges: MutableList<TagRange>, fromIdx: Int, delta: Int) {
        for (i in ranges.indices) {
            val r = ranges[i]
            val newStart = if (r.start > fromIdx) r.start + delta else r.start
            val newEnd = if (r.end > fromIdx) r.end + delta else r.end
            ranges[i] = r.copy(start = newStart, end = newEnd)
        }
    }

    /** `</tag>` 뒤에 `.` 이 오면 `.` 를 `</tag>` 안으로 이동 */
    private fun movePunctuationInsideTags(text: String): String {
        var result = text
        // Only '.' is moved; the set is spliced into a regex character class.
        val puncs = setOf('.')
        for (tag in ALL_TAGS) {
            val close = tag.close
            Regex(close)
            // The closer is used literally in the pattern. For "</b>.", the groups are "</b>" and
            // ".", and they are swapped into ".</b>".
            val regex = Regex("(${close})([${puncs.joinToString("")}]+)")
            result = result.replace(regex) { m ->
                val closeTag = m.groups[1]?.value ?: ""
                val punc = m.groups[2]?.value ?: ""
                closeTag.replace("</", "<")
                punc + closeTag
            }
            // This scan catches a closer left followed by a period after the regex pass.
            // "</b></b>." becomes "</b>.</b>" via the regex, and this scan turns it into
            // ".</b></b>".
            var idx = 0
            while (true) {
                val i = result.indexOf(close, idx)
                if (i == -1) break
                val after = i + close.length
                if (after < result.length && result[after] in puncs) {
                    result = result.substring(0, i) + result[after] + close + result.substring(after + 1)
                    // idx skips past the moved period and the closer so the same closer is not
                    // checked again.
                    idx = i + 1 + close.length
                } else {
                    idx = after
                }
            }
        }
        return result
    }

    // ════════════════════════════════════════════════════════════════
    // 스타일 매핑 (단일 진실 소스 — Compose 경로)
    // ════════════════════════════════════════════════════════════════

    /** TagRange → SpanStyle 매핑 (Compose 경로 단일 진실). */
    private fun rangeToSpanStyle(
        r: TagRange,
        highlightColor: Color,
        highlightBgAlpha: Float,
        fixedHighlightBgColor: Color?,
        overrideBgColor: Color
    ): SpanStyle = when (r.tag) {
        TAG_B -> SpanStyle(fontWeight = FontWeight.Bold)
        TAG_I -> SpanStyle(fontStyle = FontStyle.Italic)
        TAG_U -> SpanStyle(textDecoration = TextDecoration.Underline)
        TAG_D -> SpanStyle(textDecoration = TextDecoration.LineThrough)
        // The background uses fixedHighlightBgColor when given, otherwise highlightColor at
        // highlightBgAlpha.
        TAG_H -> SpanStyle(
            color = highlightColor,
            fontWeight = FontWeight.Bold,
            background = fixedHighlightBgColor ?: highlightColor.copy(alpha = highlightBgAlpha)
        )
        // An empty or unparsable param yields Color.Unspecified, which leaves the color from the
        // surrounding style in place.
        TAG_FG -> SpanStyle(color = parseComposeColor(r.param))
        TAG_BG -> SpanStyle(
            background = if (overrideBgColor != Color.Unspecified) overrideBgColor else parseComposeColor(
                r.param
            )
        )
        // "1.5" gives 1.5.em, relative to the inherited size; an unparsable value gives 1.em,
        // which leaves the size unchanged.
        TAG_FS -> SpanStyle(fontSize = (r.param?.toFloatOrNull() ?: 1f).em)
        else -> SpanStyle()
    }

    /** TagRange → Android Spannable 적용 (View 경로 단일 진실). */
    private fun applyAndroidSpan(
        builder: SpannableStringBuilder,
        r: TagRange,
        highlightColor: Int,
        highlightBgAlpha: Float,
        fixedHighlightBgColor: Int?,
        overrideBgColor: Int?
    ) {
        val s = r.start
        val e = r.end
        when (r.tag) {
            // Every span here uses SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted later at either edge
            // does not take the style.
            TAG_B -> applyStyleSpan(Typeface.BOLD, builder, s, e, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            TAG_I -> applyStyleSpan(Typeface.ITALIC, builder, s, e, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            TAG_U -> applyUnderlineSpan(builder, s, e, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            TAG_D -> builder.setSpan(StrikethroughSpan(), s, e, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            TAG_FG -> {
                // An invalid color skips the tag entirely rather than setting a span.
                val color = parseHexColor(r.param) ?: return
                applyForegroundSpan(color, builder, s, e, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            TAG_BG -> {
                // A non-null overrideBgColor wins. Without it, an unparsable param leaves the
                // range with no background and no padding.
                val color = overrideBgColor ?: parseHexColor(r.param) ?: return
                // The padding spans widen the edge glyphs, and TightLineBackgroundSpan measures
                // through them, so the box extends by the padding on each side.
                attachHairPaddingSpans(builder, s, e)
                attachTightBackground(builder, color, s, e, isBold = false)
            }
            TAG_FS -> {
                val scale = r.param?.toFloatOrNull() ?: 1f
                builder.setSpan(RelativeSizeSpan(scale), s, e, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            TAG_H -> {
                // The default highlightColor 0 equals TRANSPARENT, so no text color is set. The
                // background then comes from applyAlpha(0, alpha), e.g. 0x3F000000 at 0.25, unless
                // fixedHighlightBgColor is given.
                if (highlightColor != android.graphics.Color.TRANSPARENT) {
                    applyForegroundSpan(highlightColor, builder, s, e, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                // Bold comes from FakeBoldSpan, and isBold = true makes the background measure
                // with the same fake-bold paint so the widths agree.
                builder.setSpan(FakeBoldSpan(), s, e, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                attachHairPaddingSpans(builder, s, e)
                val bg = fixedHighlightBgColor ?: applyAlpha(highlightColor, highlightBgAlpha)
                attachTightBackground(builder, bg, s, e, isBold = true)
            }
        }
    }

    /** 태그 양 끝 글자에 hair-width 패딩(BoundaryPaddingSpan) 부착. 이미 있으면 건너뜀. */
    private fun attachHairPaddingSpans(builder: SpannableStringBuilder, s: Int, e: Int) {
        if (e <= s) return
        // padPx is 2 dp truncated to whole pixels; for example, density 2.75 gives 5 px.
        val density = Resources.getSystem().displayMetrics.density
        val padPx = (0.5f * 4f * density).toInt()
        // In a one-character range the first and last character coincide, so one span carries both
        // paddings.
        if (e - s == 1) {
            if (builder.getSpans(s, e, BoundaryPaddingSpan::class.java).isEmpty()) {
                builder.setSpan(BoundaryPaddingSpan(padPx, padPx), s, e, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            return
        }
        // A character that already carries a BoundaryPaddingSpan, such as text inside both <h> and
        // <bg>, keeps its existing span, so padding does not stack.
        if (builder.getSpans(s, s + 1, BoundaryPaddingSpan::class.java).isEmpty()) {
            builder.setSpan(BoundaryPaddingSpan(padPx, 0), s, s + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        if (builder.getSpans(e - 1, e, BoundaryPaddingSpan::class.java).isEmpty()) {
            builder.setSpan(BoundaryPaddingSpan(0, padPx), e - 1, e, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    private fun attachTightBackground(
        builder: SpannableStringBuilder, color: Int, s: Int, e: Int, isBold: Boolean
    ) {
        val text = builder.toString()
        // The span is widened to the newline-bounded paragraph around the range, because
        // LineBackgroundSpan is a paragraph style; the real range goes in through the constructor.
        // In "ab\ncd xy\nz" with s=6 and e=8, the span covers 3..9.
        val lineStart = if (s <= 0) 0 else (text.lastIndexOf('\n', s - 1) + 1)
        val nl = text.indexOf('\n', e)
        val lineEnd = if (nl == -1) builder.length else nl + 1
        builder.setSpan(
            TightLineBackgroundSpan(color, s, e, isBold),
            lineStart, lineEnd,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    // ════════════════════════════════════════════════════════════════
    // 색상 파서
    // ════════════════════════════════════════════════════════════════

    private fun parseComposeColor(param: String?): Color {
        if (param.isNullOrEmpty()) return Color.Unspecified
        // Color.parseColor takes forms such as "#RRGGBB" or "#AARRGGBB" and throws on others, such
        // as "#FF0"; any failure becomes Unspecified.
        return try {
            Color(android.graphics.Color.parseColor(param))
        } catch (_: Exception) {
            Color.Unspecified
        }
    }

    private fun parseHexColor(param: String?): Int? {
        // Same parsing as parseComposeColor, but a failure becomes null so callers can skip the
        // span.
        if (param.isNullOrEmpty()) return null
        return try {
            android.graphics.Color.parseColor(param)
        } catch (_: Exception) {
            null
        }
    }

    private fun applyAlpha(color: Int, alpha: Float): Int {
        // alpha is clamped to 0..1 and scaled to a byte that replaces the top 8 bits; 0xFF3366FF
        // at 0.5 gives a = 127 and the result 0x7F3366FF.
        val a = (alpha.coerceIn(0f, 1f) * 0xFF).toInt() and 0xFF
        return (color and 0x00FFFFFF) or (a shl 24)
    }

    // ════════════════════════════════════════════════════════════════
    // Android Spans
    // ════════════════════════════════════════════════════════════════

    /** 가짜 볼드(FakeBold). */
    class FakeBoldSpan : MetricAffectingSpan() {
        override fun updateDrawState(tp: TextPaint) {
            // Setting fake bold in both the draw and the measure state keeps measured widths equal
            // to drawn widths.
            tp.isFakeBoldText = true
        }
        override fun updateMeasureState(textPaint: TextPaint) {
            textPaint.isFakeBoldText = true
        }
    }

    /** 글자 폭 + leading/trailing 패딩을 차지하는 ReplacementSpan.
     *  - getSize: 글자 폭 + leadingPx + trailingPx
     *  - draw: leadingPx 만큼 밀어서 글자를 그림 (마지막 ForegroundColorSpan 색 적용) */
    class BoundaryPaddingSpan(
        val leadingPx: Int,
        val trailingPx: Int
    ) : ReplacementSpan() {

        override fun getSize(
            paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?
        ): Int {
            // The width is the glyph width plus both paddings, truncated to Int; for example, a
            // 20.6 px glyph with leading 5 gives 25.
            val textWidth = text?.let { paint.measureText(it, start, end) } ?: 0f
            return (textWidth + leadingPx + trailingPx).toInt()
        }

        override fun draw(
            canvas: Canvas, text: CharSequence?, start: Int, end: Int,
            x: Float, top: Int, y: Int, bottom: Int, paint: Paint
        ) {
            if (text == null) return
            // The span draws its character itself, so it reads the last ForegroundColorSpan, and
            // any UnderlineSpan or StrikethroughSpan, over its range and applies them to the
            // paint.
            val fgColor = (text as? Spanned)
                ?.getSpans(start, end, ForegroundColorSpan::class.java)
                ?.lastOrNull()
                ?.foregroundColor

            // The paint's color and flags are saved here and restored in finally so text drawn
            // after this span is not affected.
            val origColor = paint.color
            val origUnderline = paint.isUnderlineText
            val origStrike = paint.isStrikeThruText
            if (fgColor != null) paint.color = fgColor
            if ((text as? Spanned)?.getSpans(start, end, UnderlineSpan::class.java)?.isNotEmpty() == true) paint.isUnderlineText = true
            if ((text as? Spanned)?.getSpans(start, end, StrikethroughSpan::class.java)?.isNotEmpty() == true) paint.isStrikeThruText = true

            try {
                // The glyph starts leadingPx to the right of x; trailingPx is only blank space
                // reserved by getSize.
                canvas.drawText(text, start, end, x + leadingPx, y.toFloat(), paint)
            } finally {
                paint.color = origColor
                paint.isUnderlineText = origUnderline
                paint.isStrikeThruText = origStrike
            }
        }
    }

    /** 태그 영역만 정확히 좁게 색칠하는 LineBackgroundSpan
     *  - 높이는 태그 글자의 text bounds 기준
     *  - isBold 이면 fakeBold paint 로 측정해 FakeBoldSpan 두께와 맞춤 */
    class TightLineBackgroundSpan(
        private val bgColor: Int,
        private val highlightStart: Int,
        private val highlightEnd: Int,
        private val isBold: Boolean
    ) : LineBackgroundSpan {
        override fun drawBackground(
            canvas: Canvas, paint: Paint,
            left: Int, right: Int, top: Int, baseline: Int, bottom: Int,
            text: CharSequence, start: Int, end: Int, lineNumber: Int
        ) {
            // drawBackground runs for each line the span covers, with start..end being that line's
            // text. Clipping to the highlight leaves lines without highlighted text undrawn.
            val pStart = maxOf(highlightStart, start)
            val pEnd = minOf(highlightEnd, end)
            if (pStart >= pEnd) return

            val origColor = paint.color
            val origStyle = paint.style
            try {
                // For bold, a copy of the paint is used so the passed paint's fake-bold flag is
                // not changed.
                val drawPaint = if (isBold) Paint(paint).apply { isFakeBoldText = true } else paint
                val cleanText = text.subSequence(pStart, pEnd).toString()
                val bounds = Rect()
                // The bounds of the clipped text set the box height, so it hugs the ink of the run
                // instead of filling the whole line height.
                drawPaint.getTextBounds(cleanText, 0, cleanText.length, bounds)

                // startX is measured from the line start, counting padding widths, so the box
                // begins where the padded first glyph begins.
                val startX = left + measureRunWithReplacements(text, drawPaint, start, pStart)
                val width = measureRunWithReplacements(text, drawPaint, pStart, pEnd)

                // bounds.top is negative above the baseline; floor and ceil round outward to whole
                // pixels.
                val tightTop = floor(baseline + bounds.top.toFloat())
                val tightBottom = ceil(baseline + bounds.bottom.toFloat())

                paint.color = bgColor
                paint.style = Paint.Style.FILL

                canvas.drawRect(startX, tightTop, startX + width, tightBottom, paint)
            } finally {
                paint.color = origColor
                paint.style = origStyle
            }
        }

        /** `[from, to)` 범위의 폭. BoundaryPaddingSpan 구간은 그 span 의 getSize 로 계산. */
        private fun measureRunWithReplacements(
            text: CharSequence, paint: Paint, from: Int, to: Int
        ): Float {
            // An empty run has width 0. Text without spans, or without padding spans in the range,
            // is measured directly.
            if (from >= to) return 0f
            val spanned = text as? Spanned ?: return paint.measureText(text, from, to)
            val replacements = spanned.getSpans(from, to, BoundaryPaddingSpan::class.java)
            if (replacements.isEmpty()) return paint.measureText(text, from, to)
            var width = 0f
            var cursor = from
            // Spans are walked in order of start. Plain text between them is measured normally,
            // each span adds its getSize, and a span starting before cursor is skipped. For 0..5
            // with a leading-5 span on 0..1, the width is that glyph plus 5, plus text 1..5
            // measured plainly.
            for (span in replacements.sortedBy { spanned.getSpanStart(it) }) {
                val sStart = spanned.getSpanStart(span).coerceAtLeast(from)
                val sEnd = spanned.getSpanEnd(span).coerceAtMost(to)
                if (sStart >= sEnd || sStart < cursor) continue
                if (sStart > cursor) width += paint.measureText(text, cursor, sStart)
                width += span.getSize(paint, text, sStart, sEnd, null)
                cursor = sEnd
            }
            // Text after the last padding span is added last.
            if (cursor < to) width += paint.measureText(text, cursor, to)
            return width
        }
    }
}
