package lib.page.core.util.spannable

import android.graphics.Canvas
import android.graphics.Paint
import android.text.style.ReplacementSpan
import androidx.annotation.ColorInt

/**
 * Background behind the spanned text, as tall as the glyphs (ascent to descent of the font)
 * rather than the whole line, so extra line spacing stays uncoloured.
 */
class ExactTextHeightBgSpan(@ColorInt private val backgroundColor: Int) : ReplacementSpan() {

    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        if (fm != null) {
            paint.getFontMetricsInt(fm)
        }
        return if (text == null) 0 else Math.round(paint.measureText(text, start, end))
    }

    override fun draw(
        canvas: Canvas,
        text: CharSequence?,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint,
    ) {
        if (text == null) return
        val width = paint.measureText(text, start, end)
        val metrics = paint.fontMetrics
        val textColor = paint.color
        paint.color = backgroundColor
        canvas.drawRect(x, y + metrics.ascent, x + width, y + metrics.descent, paint)
        paint.color = textColor
        canvas.drawText(text, start, end, x, y.toFloat(), paint)
    }
}
