/*
 * Draws a row of page dots, optionally with an arrow glyph in the first slot, and marks the
 * current page with a white highlight. Setting the page count remeasures the view. Setting the
 * current page resets the in-between offset and redraws. onDraw computes one x position per page
 * and paints every slot in its dim state. It then passes the clamped current and next index to
 * drawWorm, which draws a round-ended pill stretched between them by the offset, or an arrow or
 * dot when at rest.
 */
package lib.page.core.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import lib.page.core.R
import kotlin.math.max
import kotlin.math.min

/**
 * 웜 인디케이터 뷰: 흰색 웜으로 현재 페이지를 표시하는 페이지 인디케이터
 */
class WormIndicatorView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : View(context, attrs, 0) {
    /**
     * Sizes are dp converted to pixels. At density 2 the radius is 6px, the spacing 16px, the
     * arrow 20px and the arrow gap 30px, the numbers used in the examples below.
     */
    private val dotRadius = 3f * resources.displayMetrics.density
    private val dotSpacing = 8f * resources.displayMetrics.density
    private val arrowSize = 10f * resources.displayMetrics.density
    private val arrowGap = 15f * resources.displayMetrics.density

    private var pageCount = 0
    private var currentPage = 0
    /**
     * Fraction of the way from currentPage toward the next page, read by drawWorm. setCurrentPage
     * puts it back to 0.
     */
    private var pageOffset = 0f

    private val inactivePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        // Alpha 0x66, the same 102 that the dim arrow is drawn with.
        color = 0x66FFFFFF
    }

    private val activePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
    }

    private val highlightRect = RectF()

    private var arrowDrawable: Drawable? = null
    private var showArrowIndicator = false

    fun setPageCount(count: Int) {
        pageCount = count
        requestLayout()
        invalidate()
    }

    fun setCurrentPage(page: Int) {
        currentPage = page
        pageOffset = 0f
        invalidate()
    }

    fun getShowArrowIndicator(): Boolean = showArrowIndicator

    fun setShowArrowIndicator(value: Boolean) {
        showArrowIndicator = value
        // The arrow is loaded on the first enabling only. Any load failure is swallowed and leaves
        // it null, so no arrow is drawn while its slot still takes space.
        if (value && arrowDrawable == null) {
            try {
                arrowDrawable = ContextCompat.getDrawable(context, R.drawable.ic_navigation_arrow)
            } catch (_: Exception) { }
        }
        requestLayout()
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (pageCount == 0) return

        val centerY = height / 2f

        // 각 점의 x 위치 계산
        val dotX = FloatArray(pageCount)

        // 화살표 + 점들 표시 모드인 경우
        if (showArrowIndicator) {
            // Slot 0 is the arrow centre, slot 1 sits one arrowGap further and later slots step by
            // dotSpacing. With the sizes above and no padding that gives 10, 40, 56, 72.
            val arrowCenterX = arrowSize / 2f + paddingStart
            for (i in 0 until pageCount) {
                dotX[i] = when (i) {
                    0 -> arrowCenterX
                    1 -> arrowCenterX + arrowGap
                    else -> arrowCenterX + arrowGap + (i - 1) * dotSpacing
                }
            }
        } else {
            // 일반 점들만 표시
            val startCenterX = paddingStart.toFloat() + dotRadius
            // Without the arrow the first centre is one radius in, giving 6, 22, 38 at density 2.
            for (i in 0 until pageCount) {
                dotX[i] = startCenterX + i * dotSpacing
            }
        }

        // 배경 점/화살표 그리기
        for (i in 0 until pageCount) {
            // The arrow slot gets the drawable at reduced alpha instead of a dim dot.
            if (showArrowIndicator && i == 0) {
                // 첫 번째 점 위치에 반투명한 화살표 그리기
                arrowDrawable?.let { drawable ->
                    val arrowX = dotX[0]
                    val half = (arrowSize / 2f).toInt()
                    drawable.setBounds(
                        (arrowX - half).toInt(),
                        (centerY - half).toInt(),
                        (arrowX + half).toInt(),
                        (centerY + half).toInt()
                    )
                    // 반투명하게 그리기
                    drawable.alpha = 102
                    drawable.draw(canvas)
                }
            } else {
                canvas.drawCircle(dotX[i], centerY, dotRadius, inactivePaint)
            }
        }

        // 웜 그리기: currentPage + pageOffset 위치에서 이동 중인 웜 표시
        val startIndex = currentPage.coerceIn(0, pageCount - 1)
        // Both indices are clamped into range, so an out-of-range currentPage still marks the
        // nearest end. On the last page the start and end coincide.
        val endIndex = (currentPage + 1).coerceIn(0, pageCount - 1)

        if (startIndex != endIndex && pageCount > 1) {
            drawWorm(canvas, dotX, centerY, startIndex, endIndex, pageOffset)
        } else {
            // 페이지가 하나일 때 등 startIndex == endIndex인 경우
            drawWorm(canvas, dotX, centerY, startIndex, startIndex, 0f)
        }
    }

    /**
     * startIndex에서 endIndex 쪽으로 offset만큼 늘어난 웜(또는 화살표/점)을 그린다
     */
    private fun drawWorm(
        canvas: Canvas,
        dotX: FloatArray,
        centerY: Float,
        startIndex: Int,
        endIndex: Int,
        offset: Float
    ) {
        // offset은 0.0 ~ 1.0 범위: 앞부분은 바로 이동하고 뒷부분은 절반 이후부터 따라간다
        val headProgress = offset.coerceIn(0f, 1f)
        // The head follows the whole offset, while the tail waits until the halfway mark, so the
        // worm stretches and then contracts. At offset 0.75 the head is at 0.75 and the tail at
        // 0.5. Over a 16px span that covers start+8 to start+12.
        val tailProgress = ((offset * 2f) - 1f).coerceAtLeast(0f).coerceAtMost(1f)

        val startX = dotX[startIndex]
        val endX = dotX[endIndex]
        val span = endX - startX

        val headX = startX + span * headProgress
        val tailX = startX + span * tailProgress

        val left = min(headX, tailX)
        val right = max(headX, tailX)

        // 화살표가 있고 첫 번째 위치가 포함된 이동인지 여부
        val isMovingFromArrow = showArrowIndicator && (startIndex == 0 || endIndex == 0)

        // 첫 번째 위치(화살표)에 머물러 있으면 화살표만 표시
        if ((showArrowIndicator && startIndex == 0 && endIndex == 0) ||
            (isMovingFromArrow && offset < 0.01f && startIndex == 0)
        ) {
            // On the arrow slot, or when just leaving it with almost no offset, only the
            // full-opacity arrow marks the page and no pill is drawn.
            arrowDrawable?.let { drawable ->
                val arrowX = dotX[0]
                val half = (arrowSize / 2f).toInt()
                drawable.setBounds(
                    (arrowX - half).toInt(),
                    (centerY - half).toInt(),
                    (arrowX + half).toInt(),
                    (centerY + half).toInt()
                )
                drawable.alpha = 255
                drawable.draw(canvas)
            }
            return
        }

        // Without the arrow, a resting highlight is a plain dot of the normal radius.
        if (!showArrowIndicator && (startIndex == endIndex || offset == 0f)) {
            // 일반 점 그리기
            canvas.drawCircle(dotX[startIndex], centerY, dotRadius, activePaint)
            return
        }

        // The pill is 1dp thicker than a dot, so it fully covers the dim dot beneath. At density 2
        // its half-height is 8px, so at offset 0.75 it spans start+0 to start+20.
        val radius = dotRadius + 1f * resources.displayMetrics.density
        val pillHalf = radius

        highlightRect.set(
            left - pillHalf,
            centerY - pillHalf,
            right + pillHalf,
            centerY + pillHalf
        )
        canvas.drawRoundRect(highlightRect, pillHalf, pillHalf, activePaint)

        // 화살표를 흰색 웜 위에 그리기 (웜 위에 표시)
        if (isMovingFromArrow) {
            // The arrow is drawn again over the pill, so the white fill does not hide it when the
            // highlight touches slot 0.
            arrowDrawable?.let { drawable ->
                val arrowX = dotX[0]
                val arrowHalf = (arrowSize / 2f).toInt()
                drawable.setBounds(
                    (arrowX - arrowHalf).toInt(),
                    (centerY - arrowHalf).toInt(),
                    (arrowX + arrowHalf).toInt(),
                    (centerY + arrowHalf).toInt()
                )
                drawable.alpha = 255
                drawable.draw(canvas)
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // With no pages the view takes no space.
        if (pageCount == 0) {
            setMeasuredDimension(0, 0)
            return
        }

        val desiredWidth: Int
        val desiredHeight: Int

        // In arrow mode, 4 pages at density 2 give a width of 20 + 30 + 2×16 = 82px and a height
        // of 20px.
        if (showArrowIndicator) {
            // 화살표 + 점들
            val totalWidth = if (pageCount <= 1) {
                arrowSize
            } else {
                // 화살표와 첫 번째 점 사이 간격 + 나머지 점들 간격
                arrowSize + arrowGap + (pageCount - 2) * dotSpacing
            }
            desiredWidth = totalWidth.toInt()
            desiredHeight = arrowSize.toInt()
        } else {
            // 일반 점들만 표시
            val totalWidth = dotRadius * 2 + (pageCount - 1) * dotSpacing
            // Dots span edge to edge: 4 pages give 12 + 3×16 = 60px.
            desiredWidth = totalWidth.toInt()
            desiredHeight = (dotRadius * 2).toInt()
        }

        // resolveSize uses an EXACTLY spec as given, caps the wanted size at an AT_MOST spec, and
        // keeps it unchanged when the spec is UNSPECIFIED.
        val width = resolveSize(
            desiredWidth + paddingStart + paddingEnd,
            widthMeasureSpec
        )
        val height = resolveSize(
            desiredHeight + paddingTop + paddingBottom,
            heightMeasureSpec
        )
        setMeasuredDimension(width, height)
    }
}
