/*
 * A view that, on each draw, strokes a line downward from its top-left corner with dashPaint; the
 * length comes from getLineHeight, which returns 0.
 */
package lib.page.core.spotlight

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.view.View

class DashView(context: Context?) : View(context) {
    var dashPaint: Paint = Paint()

    public override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawLine(0f, 0f, 0f, getLineHeight(), dashPaint)
    }

    fun getLineHeight(): Float = 0.0f
}
