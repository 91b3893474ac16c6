/*
 * FrameLayout whose onDraw fills its full width and height with backgroundPaint. Its only
 * constructor passes a null context to FrameLayout. The backgroundPaint, shapePaint and
 * effectPaint getters each throw NullPointerException when read, so drawing raises before any
 * rectangle is painted.
 */
package lib.page.core.spotlight

import android.graphics.Canvas
import android.graphics.Paint
import android.widget.FrameLayout

internal class SpotlightView : FrameLayout {
    protected constructor() : super(null) {
    }

    private val backgroundPaint: Paint
        get() = throw NullPointerException()


    private val shapePaint: Paint
        get() = throw NullPointerException()

    private val effectPaint: Paint
        get() = throw NullPointerException()

    public override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawRect(0f, 0f, getWidth().toFloat(), getHeight().toFloat(), backgroundPaint)
    }

}
