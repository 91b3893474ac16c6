/*
 * Builds a classic Android TextView from Compose-side styling, for use as a view factory. Each
 * call makes a fresh view, sets its text and colour, converts the line height to pixels through
 * density, and reads maxLinesState once, so a later change to that state affects only views built
 * afterwards.
 */
package lib.page.core

import android.content.Context
import android.text.Spanned
import android.widget.TextView

import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.TextUnit
import androidx.core.widget.TextViewCompat

import kotlin.math.roundToInt

class TextViewFactory(
    private val text: Spanned,
    private val textSize: TextUnit,
    private val textColor: Color,
    private val density: Density,
    private val lineHeight: TextUnit,
    private val maxLinesState: MutableState<Boolean>,
) : Function1<Context, TextView> {
    override fun invoke(ctx: Context): TextView {
        val tv = TextView(ctx)
        tv.text = text
        // The raw number goes to setTextSize in scaled pixels, so 14.sp yields 14 sp.
        tv.textSize = textSize.value
        tv.setTextColor(textColor.toArgb())

        with(density) {
            TextViewCompat.setLineHeight(tv, lineHeight.toPx().roundToInt())
        }

        tv.setIncludeFontPadding(false)

        // Expanded state shows the whole text, collapsed state a single line.
        tv.maxLines = if (maxLinesState.value) { Int.MAX_VALUE } else { 1 }
        return tv
    }
}
