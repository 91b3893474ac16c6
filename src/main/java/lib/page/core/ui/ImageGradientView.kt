/*
 * An image view that, once a bitmap is assigned, fills its whole measured area with paint instead
 * of drawing its image. It can also compute the bitmap's mean color. getAverageColor and onDraw
 * both read the public bitmap field. Because paint is lateinit, it must be set before any draw
 * that happens while a bitmap is present.
 */
package lib.page.core.ui

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.Build
import android.widget.ImageView

import androidx.annotation.ColorInt
import androidx.compose.runtime.internal.StabilityInferred

import lib.page.core.util.CLog

@SuppressLint("AppCompatCustomView")
@StabilityInferred(parameters = 0)
class ImageGradientView internal constructor() : ImageView(null) {
    @ColorInt
    fun getAverageColor(): Int {
        // Averages the red, green and blue channels separately over every pixel and ignores alpha.
        // For example, pixels (255,0,0) and (0,0,255) give (127,0,127), because integer division
        // truncates. Below API O, or when there is no bitmap, it returns the fixed value
        // -0x1000000.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && bitmap != null) {
            // Long sums so large bitmaps don't overflow
            var totalR = 0L
            var totalG = 0L
            var totalB = 0L
            var total = 0
            for (y in 0 until bitmap!!.height) {
                for (x in 0 until bitmap!!.width) {
                    val pixelColor = bitmap!!.getPixel(x, y)
                    total++
                    totalR += Color.red(pixelColor)
                    totalG += Color.green(pixelColor)
                    totalB += Color.blue(pixelColor)
                }
            }

            Color.rgb((totalR / total).toInt(), (totalG / total).toInt(), (totalB / total).toInt())
        } else {
            -0x1000000
        }
    }

    lateinit var paint: Paint
    var bitmap: Bitmap? = null
    override fun onDraw(canvas: Canvas) {
        CLog.d("JDOE_BG", "W: " + measuredWidth + ", , H:  " + measuredHeight)

        if (bitmap != null) {
            canvas.drawRect(
                0f,
                0f,
                measuredWidth.toFloat(),
                measuredHeight.toFloat(),
                paint
            )
        } else {
            super.onDraw(canvas)
        }
    }

    override fun setImageResource(resId: Int) {
        super.setImageResource(resId)
    }
}
