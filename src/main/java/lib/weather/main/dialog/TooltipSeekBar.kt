/*
 * Draws a seek bar that adds two overlays to the standard track and thumb: a translucent circle
 * under the thumb while pressed, and a white rounded bubble with a downward arrow above the thumb
 * that shows the progress as text. All geometry is recomputed in each onDraw from progress, max,
 * padding and the thumb's intrinsic height, with every size given in dp and scaled by the screen
 * density. The path and rect objects are reused across draws instead of being rebuilt.
 */
package lib.weather.main.dialog

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Typeface
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatSeekBar

class TooltipSeekBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.seekBarStyle
) : AppCompatSeekBar(context, attrs, defStyleAttr) {

    /**
     * Every size below is multiplied by this, so 56 dp becomes 112 px at density 2.
     */
    private val density = resources.displayMetrics.density

    // Paints
    private val bubblePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = 0xFF1A1A20.toInt()
        textSize = 14f * density
        textAlign = Paint.Align.CENTER
        typeface = Typeface.DEFAULT_BOLD
    }
    private val pressedCirclePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = 0x449C6DFF }

    // Reused objects (no allocation in onDraw)
    private val bubblePath = Path()
    private val bubbleRect = RectF()

    // Sizes
    private val bubbleWidth = 56f * density
    private val bubbleHeight = 32f * density
    private val bubbleRadius = 16f * density
    private val arrowSize = 6f * density
    private val bubbleMarginBottom = 10f * density
    private val pressedRadius = 24f * density

    /**
     * Read on every onDraw call, so a newly assigned formatter shows from the next redraw; the
     * default turns progress 42 into "42%".
     */
    var tooltipFormatter: (Int) -> String = { progress -> "${progress}%" }

    override fun onDraw(canvas: Canvas) {
        // Calling super first paints the track and thumb, so the circle and bubble are drawn on
        // top of them.
        super.onDraw(canvas)

        // Calculate thumb center X in pixels
        val progressRatio = if (max > 0) progress.toFloat() / max else 0f
        val usableWidth = width - paddingLeft - paddingRight
        // Example: width 300, paddings 20 and 20, progress 50 of max 100 gives usable 260 and
        // thumbX 20 + 130 = 150; a max of 0 keeps the bubble at the left padding.
        val thumbX = paddingLeft + usableWidth * progressRatio
        val thumbY = height / 2f

        // Draw pressed highlight when dragging
        if (isPressed) {
            canvas.drawCircle(thumbX, thumbY, pressedRadius, pressedCirclePaint)
        }

        // Bubble position: above thumb
        val thumbDrawable = thumb
        // A missing thumb counts as height 0, which puts the arrow tip only bubbleMarginBottom
        // above the vertical center.
        val thumbHeight = thumbDrawable?.intrinsicHeight ?: 0
        val bubbleBottom = thumbY - thumbHeight / 2f - bubbleMarginBottom
        val arrowTip = bubbleBottom
        // From the tip upward come arrowSize for the arrow, then bubbleHeight for the body, so the
        // rect below ends arrowSize above the tip.
        val bubbleTop = arrowTip - arrowSize - bubbleHeight
        val bubbleCenterX = thumbX

        // Set bubble rect
        bubbleRect.set(
            bubbleCenterX - bubbleWidth / 2,
            bubbleTop,
            bubbleCenterX + bubbleWidth / 2,
            arrowTip - arrowSize
        )

        // Build bubble path with arrow
        bubblePath.reset()
        bubblePath.addRoundRect(bubbleRect, bubbleRadius, bubbleRadius, Path.Direction.CW)
        // Arrow pointing down
        bubblePath.moveTo(bubbleCenterX - arrowSize, arrowTip - arrowSize)
        // The triangle is twice arrowSize wide and starts on the rect's bottom edge, so its fill
        // joins the bubble body.
        bubblePath.lineTo(bubbleCenterX, arrowTip)
        bubblePath.lineTo(bubbleCenterX + arrowSize, arrowTip - arrowSize)
        bubblePath.close()

        canvas.drawPath(bubblePath, bubblePaint)

        // Draw progress text
        val text = tooltipFormatter(progress)
        // Ascent is negative, so subtracting the half sum centers the glyphs; with ascent -26 and
        // descent 6 the baseline sits 10 px below the bubble's middle.
        val textY = bubbleTop + bubbleHeight / 2f - (textPaint.descent() + textPaint.ascent()) / 2f
        canvas.drawText(text, bubbleCenterX, textY, textPaint)
    }
}
