/*
 * Draws a grid of fixed palette colors inside a rounded clip and tracks one selected cell, chosen
 * either by touch or by setSelectedColor. onMeasure sizes square cells from the available width,
 * and onSizeChanged then recomputes the cell size and the clip path from the real size, both of
 * which onDraw and onTouchEvent rely on. Selection lives in selectedRow/selectedColumn plus
 * nowSelectColor, and each change ends in invalidate() so onDraw repaints the outline. Only touch
 * selection calls mListener.
 */
package lib.page.core.custom

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

class ColorPaletteView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private val cellPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val selectPaint: Paint
    private val highlightPaint: Paint
    /**
     * A value of -1 (set in init) means nothing is selected; onDraw draws the outline only when
     * both indexes are in range.
     */
    private var selectedRow: Int
    private var selectedColumn: Int
    private var cellWidth = 0f
    private var cellHeight = 0f
    private val cornerRadius: Float
    private val clipRadius: Float
    private val clipPath = Path()
    private val minCellSize: Float
    /**
     * Called with the newly chosen color only when a touch moves the selection to a different
     * cell, never from setSelectedColor.
     */
    var mListener: ((Int) -> Unit)? = null
    var nowSelectColor: Int? = null

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.save()
        canvas.clipPath(clipPath)
        val rect = RectF()
        for (row in 0 until ROW_COUNT) {
            for (col in 0 until COLUMN_COUNT) {
                val left = col * cellWidth
                val top = row * cellHeight
                // Kotlin index-set syntax for RectF.set(left, top, right, bottom).
                rect[left, top, left + cellWidth] = top + cellHeight
                cellPaint.color = COLORS[row][col]
                canvas.drawRect(rect, cellPaint)
            }
        }
        if (selectedRow >= 0 && selectedRow < ROW_COUNT && selectedColumn >= 0 && selectedColumn < COLUMN_COUNT) {
            val l = selectedColumn * cellWidth
            val t = selectedRow * cellHeight
            // Insets the outline by half the wider stroke so it stays inside the cell; at density
            // 2 the stroke is 6px, so the rect shrinks 3px per side.
            val gap = highlightPaint.strokeWidth / 2
            rect[l + gap, t + gap, l + cellWidth - gap] = t + cellHeight - gap
            // The wide translucent dark stroke is painted first and the narrower white stroke on
            // top, so white appears with a dark rim.
            canvas.drawRoundRect(rect, cornerRadius, cornerRadius, highlightPaint)
            canvas.drawRoundRect(rect, cornerRadius, cornerRadius, selectPaint)
        }
        canvas.restore()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec).toFloat()
        // Example: width 1080 over 12 columns gives 90px cells; width 240 at density 2 gives 20px,
        // raised to the 52px minimum, so the view asks for 624px, wider than offered. The height
        // spec is ignored.
        cellHeight = (width / COLUMN_COUNT).coerceAtLeast(minCellSize)
        cellWidth = cellHeight
        setMeasuredDimension((cellWidth * COLUMN_COUNT).toInt(), (cellHeight * ROW_COUNT).toInt())
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Recomputed from the size actually granted, which can differ from what onMeasure asked
        // for, so cells may not be square here.
        cellWidth = w / COLUMN_COUNT.toFloat()
        cellHeight = h / ROW_COUNT.toFloat()
        clipPath.reset()
        // onDraw clips to this path, rounding the outer corners of the grid.
        clipPath.addRoundRect(RectF(0f, 0f, w.toFloat(), h.toFloat()), clipRadius, clipRadius, Path.Direction.CW)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                // Clamping maps drags past the edges to the edge cells: with 90px cells, x = 1100
                // gives column 12, clamped to 11, and a negative x gives 0.
                val col = (event.x / cellWidth).toInt().coerceIn(0, COLUMN_COUNT - 1)
                val row = (event.y / cellHeight).toInt().coerceIn(0, ROW_COUNT - 1)
                // Repeated MOVE events inside the same cell change nothing, so the listener fires
                // once per cell change.
                if (row != selectedRow || col != selectedColumn) {
                    selectedRow = row
                    selectedColumn = col
                    val selectColor = COLORS[row][col]
                    nowSelectColor = selectColor
                    mListener?.invoke(selectColor)
                    invalidate()
                }
                // Consuming DOWN is what makes the view receive the following MOVE and UP events.
                return true
            }
            MotionEvent.ACTION_UP -> return true
        }
        return super.onTouchEvent(event)
    }

    /**
     * An exact match wins first and stops the search; it sets nowSelectColor to the given color.
     */
    fun setSelectedColor(color: Int) {
        for (i in 0 until ROW_COUNT) {
            for (j in 0 until COLUMN_COUNT) {
                if (COLORS[i][j] == color) {
                    selectedRow = i
                    selectedColumn = j
                    nowSelectColor = color
                    invalidate()
                    return
                }
            }
        }
        // 정확히 같은 색이 없으면 RGB 거리가 가장 가까운 색을 선택
        var minDistance = Int.MAX_VALUE
        // Falls back to squared RGB distance, ignoring alpha; because the comparison is strict, on
        // a tie the first cell in row-major order is kept.
        for (i in 0 until ROW_COUNT) {
            for (j in 0 until COLUMN_COUNT) {
                val currentColor = COLORS[i][j]
                val dr = Color.red(currentColor) - Color.red(color)
                val dg = Color.green(currentColor) - Color.green(color)
                val db = Color.blue(currentColor) - Color.blue(color)
                // At most 3 × 255² = 195075, so the Int never overflows.
                val distance = dr * dr + dg * dg + db * db
                if (distance < minDistance) {
                    minDistance = distance
                    selectedRow = i
                    selectedColumn = j
                }
            }
        }
        // Stores the palette color, not the requested one, and does not call mListener.
        nowSelectColor = COLORS[selectedRow][selectedColumn]
        invalidate()
    }

    companion object {
        val COLORS = arrayOf(intArrayOf(-0x1000000, -0xe5e5e6, -0xcccccd, -0xb3b3b4, -0x99999a, -0x7f7f80, -0x666667, -0x4d4d4e, -0x333334, -0x1f1f20, -0xf0f10, -0x1),
                intArrayOf(-0xc1f7fc, -0xc1e4fc, -0xc1d6fc, -0xc1c8fc, -0xf6c1fc, -0xfbc1cd, -0xfbcec2, -0xfbe8c2, -0xdcfbc2, -0xc1fbe9, -0xc1fbd5, -0xc1fbc2),
                intArrayOf(-0x97f0f8, -0x97d0f8, -0x97baf8, -0x97a4f8, -0xef97f8, -0xf797ab, -0xf7ad98, -0xf7d798, -0xc4f798, -0x97f7d8, -0x97f7b8, -0x97f798),
                intArrayOf(-0x6ae8f2, -0x6abbf2, -0x6a9bf2, -0x6a7cf2, -0xe66af2, -0xf16a86, -0xf1896b, -0xf1c46b, -0xa9f16b, -0x6af1c5, -0x6af198, -0x6af16b),
                intArrayOf(-0x3edeeb, -0x3ea5eb, -0x3e7deb, -0x3e55eb, -0xdb3eeb, -0xea3e61, -0xea663f, -0xeab03f, -0x8eea3f, -0x3eeab1, -0x3eea78, -0x3eea3f),
                intArrayOf(-0x1bcddb, -0x1b8ddb, -0x1b61db, -0x1b34db, -0xca1bdb, -0xda1b42, -0xda471c, -0xda9a1c, -0x74da1c, -0x1bda9b, -0x1bda5c, -0x1bda1c),
                intArrayOf(-0x199ba5, -0x196ca5, -0x194ca5, -0x192ba5, -0x9919a5, -0xa41935, -0xa4391a, -0xa4761a, -0x5aa41a, -0x19a477, -0x19a448, -0x19a41a),
                intArrayOf(-0x166d75, -0x164e75, -0x163875, -0x162375, -0x6c1675, -0x74162a, -0x742c17, -0x745417, -0x427417, -0x167455, -0x167436, -0x167417),
                intArrayOf(-0x12464a, -0x12334a, -0x12274a, -0x121a4a, -0x45124a, -0x49121e, -0x491f13, -0x493713, -0x2c4913, -0x124938, -0x124926, -0x124913),
                intArrayOf(-0xd2527, -0xd1c27, -0xd1627, -0xd1027, -0x240d27, -0x260d13, -0x26130e, -0x261e0e, -0x19260e, -0xd261f, -0xd2616, -0xd260e))
        /**
         * The column count comes from the first row only; each row here has the same length.
         */
        val ROW_COUNT = COLORS.size
        val COLUMN_COUNT = COLORS[0].size
    }

    /**
     * Assigns the vals declared without initializers; sizes are given in dp and scaled by screen
     * density.
     */
    init {
        selectPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        selectPaint.style = Paint.Style.STROKE
        selectPaint.color = -0x1
        selectPaint.strokeWidth = 2 * resources.displayMetrics.density
        highlightPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        highlightPaint.style = Paint.Style.STROKE
        highlightPaint.color = Color.parseColor("#40000000")
        highlightPaint.strokeWidth = 3 * resources.displayMetrics.density
        selectedColumn = -1
        selectedRow = selectedColumn
        cornerRadius = 4 * resources.displayMetrics.density
        clipRadius = 6 * resources.displayMetrics.density
        minCellSize = 26 * resources.displayMetrics.density
    }
}
