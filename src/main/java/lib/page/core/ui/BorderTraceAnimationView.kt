package lib.page.core.ui

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PathMeasure
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

import androidx.compose.runtime.internal.StabilityInferred

import lib.page.core.R

/**
 * Draws a faint rounded border around the whole view plus a trail that runs clockwise along it.
 * Drawing happens only while started is true and finished is false.
 */
@StabilityInferred(parameters = 0)
class BorderTraceAnimationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs, 0) {

    // ── 색상 (XML에서 알파 포함하여 로드) ──
    private val trailColorStart: Int
    private val trailColorEnd: Int
    private val borderColor: Int

    // ── 크기 (XML에서 로드) ──
    private val cornerRadius: Float
    private val borderWidth: Float

    // ── 애니메이션 ──
    private val duration: Long
    private val startDelay: Long
    private val repeatCount: Int

    // ── 내부 상태 ──
    private var pathMeasure: PathMeasure? = null
    private var pathLength = 0f
    /**
     * Fraction from 0 to 1 of pathLength where the trail head sits.
     */
    private var progress = 0f
    private var started = false
    /**
     * Once true, onDraw draws nothing. StartAnimationListener sets it when the animation ends.
     */
    internal var finished = false
    private var animator: ValueAnimator? = null
    /**
     * The trail is drawn as 40 separately colored pieces to approximate a gradient.
     */
    private val segmentCount = 40
    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
    }
    private val trailPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
    }
    private val borderPath = Path()
    private val segmentPath = Path()
    /**
     * Multiplier on the border and trail alpha in onDraw; 0 hides both.
     */
    internal var alpha = 1f
    private val trailRatio: Float

    init {
        val density = context.resources.displayMetrics.density

        // 터치 이벤트를 소비하지 않음
        isClickable = false
        isFocusable = false

        // XML 속성 로드
        val ta = context.obtainStyledAttributes(attrs, R.styleable.BorderTraceAnimationView)

        // 기본 색상 (XML에서 알파 포함하여 지정)
        // 트레일은 투명에서 밝은 색으로 (페이드 인 효과)
        trailColorStart = ta.getColor(
            R.styleable.BorderTraceAnimationView_btav_trailColorStart,
            Color.argb(0, 130, 200, 255)  // 완전 투명
        )
        trailColorEnd = ta.getColor(
            R.styleable.BorderTraceAnimationView_btav_trailColorEnd,
            Color.argb(220, 160, 220, 255)  // 진하게 (220)
        )
        borderColor = ta.getColor(
            R.styleable.BorderTraceAnimationView_btav_borderColor,
            Color.argb(30, 130, 180, 255)  // 희미하게 (30)
        )

        // 치수 (dp 단위, density로 변환)
        cornerRadius = ta.getDimension(
            R.styleable.BorderTraceAnimationView_btav_cornerRadius,
            20f * density
        )
        borderWidth = ta.getDimension(
            R.styleable.BorderTraceAnimationView_btav_borderWidth,
            2f * density
        )
        trailRatio = ta.getFloat(R.styleable.BorderTraceAnimationView_btav_trailRatio, 0.25f)
        duration = ta.getInt(R.styleable.BorderTraceAnimationView_btav_duration, 3000).toLong()
        startDelay = ta.getInt(R.styleable.BorderTraceAnimationView_btav_startDelay, 0).toLong()
        // -1 equals ValueAnimator.INFINITE.
        repeatCount = ta.getInt(R.styleable.BorderTraceAnimationView_btav_repeatCount, -1)


        ta.recycle()

        // 테두리 페인트 초기 설정
        borderPaint.strokeWidth = borderWidth
        borderPaint.color = borderColor  // borderColor에 이미 알파값 포함됨

        trailPaint.strokeWidth = borderWidth
    }

    /**
     * 애니메이션 중지
     */
    fun stopAnimation() {
        // Nulling the reference after cancel lets stopAnimation be called again from detach or
        // visibility changes.
        animator?.cancel()
        animator = null
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopAnimation()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // pathLength stays 0 until onSizeChanged sees a positive size, so nothing is drawn before
        // layout.
        if (pathLength == 0f) return

        if (started && !finished) {
            // ── 테두리: 알파 적용 ──
            val baseBorderAlpha = Color.alpha(borderColor)
            // Scales the border color's own alpha. For example, 30 * 0.5 gives 15.
            val borderAlpha = (baseBorderAlpha * alpha).toInt()
            borderPaint.color = Color.argb(
                borderAlpha,
                Color.red(borderColor),
                Color.green(borderColor),
                Color.blue(borderColor)
            )
            canvas.drawPath(borderPath, borderPaint)

            val pm = pathMeasure ?: return
            val trailLen = pathLength * trailRatio
            // headPos: 트레일의 끝(머리) 위치
            // 트레일은 시작점에서 시작하여 시계방향으로 움직임
            val headPos = progress * pathLength

            // With the defaults on a 1000px path, the trail is 250px and each of the 40 segments
            // is 6.25px.
            val segLen = trailLen / segmentCount

            for (i in 0 until segmentCount) {
                // t: 0(꼬리/뒤쪽) ~ 1(머리/앞쪽)
                // 세그먼트 0이 꼬리, 마지막이 머리
                val t = i.toFloat() / segmentCount.toFloat()

                // 시작 색상(trailColorStart)에서 끝 색상(trailColorEnd)으로 보간
                // trailColorStart = 완전 투명 (꼬리 부분)
                // trailColorEnd = 밝게 (머리 부분)
                val startA = Color.alpha(trailColorStart)
                val endA = Color.alpha(trailColorEnd)
                // With the default alphas (0 to 220), segment 20 gets 110. The last segment has t
                // = 39/40, so it gets 214, not 220.
                val calculatedA = (startA + (endA - startA) * t).toInt()
                val segAlphaInt = (calculatedA * alpha).toInt()
                val sr = Color.red(trailColorStart)
                val sg = Color.green(trailColorStart)
                val sb = Color.blue(trailColorStart)
                val er = Color.red(trailColorEnd)
                val eg = Color.green(trailColorEnd)
                val eb = Color.blue(trailColorEnd)

                // 색상도 보간
                val r = (sr + (er - sr) * t).toInt()
                val g = (sg + (eg - sg) * t).toInt()
                val b = (sb + (eb - sb) * t).toInt()

                trailPaint.color = Color.argb(segAlphaInt, r, g, b)

                // ── 세그먼트 그리기: 시계방향 ──
                // headPos: 트레일의 끝(머리) 위치
                // 트레일은 headPos 바로 뒤부터 시작하여 headPos 쪽으로 진행
                // i=0이 꼬리(trailLen 뒤), i=마지막이 머리(headPos 근처)

                // 세그먼트 시작점: headPos에서 trailLen만큼 뒤로, 그 다음 i에 따라 앞으로
                val segStart = (headPos - trailLen + i * segLen + pathLength) % pathLength
                // segStart adds pathLength before the modulo, so head 100 and trail 250 on a
                // 1000px path gives 850 rather than a negative value. segEnd wraps the same way,
                // which makes it smaller than segStart when a segment crosses the path start.
                val segEnd = (segStart + segLen) % pathLength

                // 둥근 효과 적용: 꼬리와 머리 세그먼트만 둥글게
                trailPaint.strokeCap = when {
                    i == 0 -> Paint.Cap.ROUND // 꼬리 끝: 둥근 끝 (자연스러운 끝)
                    i == segmentCount - 1 -> Paint.Cap.ROUND // 머리 끝: 둥근 끝 (부드러운 선단)
                    else -> Paint.Cap.BUTT // 중간 부분: 평평하게 (자연스러운 연결)
                }


                segmentPath.reset()
                if (segStart < segEnd) {
                    // startWithMoveTo = true makes each piece its own contour, so the two halves
                    // in the wrap branch are not joined by a line.
                    pm.getSegment(segStart, segEnd, segmentPath, true)
                } else {
                    // 섹션이 경로의 시작점을 거치는 경우 (시계방향)
                    // segStart부터 pathLength까지, 그 다음 0부터 segEnd까지
                    pm.getSegment(segStart, pathLength, segmentPath, true)
                    pm.getSegment(0f, segEnd, segmentPath, true)
                }
                canvas.drawPath(segmentPath, trailPaint)
            }
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // A zero size keeps the previous path and length.
        if (w <= 0 || h <= 0) return

        // 둘레 테두리 경로를 cornerRadius의 둥근 사각형으로 생성
        // 전체 뷰 크기를 기준으로 둘레를 그림
        borderPath.reset()

        // 테두리 선의 절반 너비를 고려하여 경로 생성 (중앙에서 절반씩 내외)
        val halfStrokePx = borderWidth / 2f
        // Insetting by half the stroke keeps the whole stroke inside the view bounds.
        val rect = RectF(halfStrokePx, halfStrokePx, w - halfStrokePx, h - halfStrokePx)

        borderPath.addRoundRect(rect, cornerRadius, cornerRadius, Path.Direction.CW)

        // forceClosed = true, so the length includes the closing edge and the trail can loop.
        pathMeasure = PathMeasure(borderPath, true)
        pathLength = pathMeasure!!.length
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        if (visibility != VISIBLE) {
            stopAnimation()
        }
    }
}
