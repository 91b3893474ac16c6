/*
 * Character span that paints its text with a two-color linear gradient in one of four directions.
 * The gradient is rebuilt each time updateDrawState runs and is set as the paint's shader.
 */
package lib.page.core.util

import android.graphics.LinearGradient
import android.graphics.Shader
import android.text.TextPaint
import android.text.style.CharacterStyle

class GradientSpan(
    private val startColor: Int,
    private val endColor: Int,
    private val textWidth: Float,
    private val direction: Direction = Direction.LEFT_TO_RIGHT
) : CharacterStyle() {

    enum class Direction {
        LEFT_TO_RIGHT,
        RIGHT_TO_LEFT,
        TOP_TO_BOTTOM,
        BOTTOM_TO_TOP
    }

    override fun updateDrawState(tp: TextPaint) {
        // The height runs from ascent to descent; for example, an ascent of -20 and a descent of 5
        // give 25.
        val textHeight = tp.fontMetrics.descent - tp.fontMetrics.ascent
        val gradient = when (direction) {
            Direction.LEFT_TO_RIGHT -> {
                // CLAMP keeps the end colors beyond the gradient's range, so text past textWidth
                // stays endColor.
                LinearGradient(
                    0f, 0f, textWidth, 0f,
                    startColor, endColor, Shader.TileMode.CLAMP
                )
            }
            Direction.RIGHT_TO_LEFT -> {
                // The start point is at textWidth, so startColor sits on the right.
                LinearGradient(
                    textWidth, 0f, 0f, 0f,
                    startColor, endColor, Shader.TileMode.CLAMP
                )
            }
            Direction.TOP_TO_BOTTOM -> {
                LinearGradient(
                    0f, 0f, 0f, textHeight,
                    startColor, endColor, Shader.TileMode.CLAMP
                )
            }
            Direction.BOTTOM_TO_TOP -> {
                LinearGradient(
                    0f, textHeight, 0f, 0f,
                    startColor, endColor, Shader.TileMode.CLAMP
                )
            }
        }

        tp.shader = gradient
    }
}
