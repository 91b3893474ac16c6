/*
 * Renders a TextView's glyphs through a sideways-moving linear gradient and shares that gradient
 * with an attached indicator view. buildShader sizes a five-stop gradient from the view width and
 * the two ratio properties and puts it on the text paint. startShimmer then runs an endless
 * animator whose frames shift gradientMatrix and redraw. onDraw passes the same gradient and
 * matrix, plus both flags, to the indicator when it implements ShimmerTarget. Width must be known
 * before a shader is built, so flag changes made before layout take effect in onSizeChanged.
 */
package lib.weather.personalitytest.utils

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Matrix
import android.graphics.Shader
import android.util.AttributeSet
import android.view.animation.LinearInterpolator
import androidx.appcompat.widget.AppCompatTextView
import lib.page.core.widget.shimmer.ShimmerIndicatorView
import lib.weather.talk.util.ShimmerTarget

/**
 * 🎯 일반 TextView의 텍스트 색상만 반짝이게 하는 클래스
 */
class ShimmerTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * Before the first layout the width is 0, so the change is only stored and onSizeChanged
     * applies it.
     */
    var isShimmerEnabled: Boolean = false
        set(enabled) {
            field = enabled
            if (width > 0) updateShimmerState()
        }

    /**
     * This view's own drawing does not read it; onDraw forwards it to the indicator, and it
     * redraws only on an actual change.
     */
    var isTabSelected: Boolean = false
        set(value) {
            if (field != value) {
                field = value
                updateShimmerState()
                invalidate()
            }
        }

    private var indicator: ShimmerIndicatorView? = null

    private var linearGradient: LinearGradient? = null
    private val gradientMatrix = Matrix()
    private var translateX = 0f

    private var shimmerAnimator: ValueAnimator? = null

    // 뷰 너비에 shimmerWidthRatio를 곱한 그라디언트 폭
    private var gradientWidth = 0f

    var shimmerWidthRatio: Float = 1.5f
        set(value) {
            field = value
            if (width > 0 && isShimmerEnabled) buildShader()
        }

    // 그라디언트 가운데 색 구간의 폭 비율 (0~1로 제한)
    var brightWidthRatio: Float = 0.3f
        set(value) {
            field = value.coerceIn(0f, 1f)
            if (width > 0 && isShimmerEnabled) buildShader()
        }

    companion object {
        private const val SHIMMER_DURATION_MS = 2000L

        /**
         * Kept static with the view passed in. Each frame moves the gradient by the animated x
         * offset and invalidates, so the text and the indicator repaint.
         */
        private fun onShimmerFrame(view: ShimmerTextView, anim: android.animation.ValueAnimator) {
            view.translateX = anim.animatedValue as Float
            view.gradientMatrix.setTranslate(view.translateX, 0f)
            view.linearGradient?.setLocalMatrix(view.gradientMatrix)
            view.invalidate()
        }
    }

    /**
     * 가운데 색 구간(brightWidthRatio)을 중심에 둔 5-stop 선형 그라디언트를 만들어 텍스트 페인트에 적용한다.
     */
    private fun buildShader(color: Int = currentTextColor) {
        gradientWidth = width * shimmerWidthRatio
        val half = brightWidthRatio / 2
        // With brightWidthRatio 0.3, half is 0.15 and the positions are 0, 0.35, 0.5, 0.65, 1. The
        // middle color fills the central 30% of the band and ramps to the edge color at both ends.
        // The setter's coercion keeps these positions ascending.
        val positions = floatArrayOf(0f, 0.5f - half, 0.5f, 0.5f + half, 1f)
        val colors = intArrayOf(
            Color.parseColor("#fff9c3"),
            Color.parseColor("#d070ff"),
            Color.parseColor("#d070ff"),
            Color.parseColor("#d070ff"),
            Color.parseColor("#fff9c3")
        )
        // The band spans x from -gradientWidth to 0, left of the text. CLAMP extends the end color
        // beyond it, so only the animator's translation carries the band across.
        linearGradient = LinearGradient(
            -gradientWidth, 0f, 0f, 0f,
            colors, positions, Shader.TileMode.CLAMP
        )
        paint.shader = linearGradient
    }

    init {
        paint.isAntiAlias = true
    }

    private fun updateShimmerState() {
        if (!isShimmerEnabled) {
            shimmerAnimator?.cancel()
            paint.shader = null
            paint.color = currentTextColor
            invalidate()
        } else {
            buildShader()
            startShimmer()
        }
    }
    fun setIndicator(shimmerIndicatorView: ShimmerIndicatorView) {
        this.indicator = shimmerIndicatorView
    }
    /**
     * While shimmering, TextView stores the color, but the paint keeps the gradient shader.
     */
    override fun setTextColor(color: Int) {
        super.setTextColor(color)
        if (!isShimmerEnabled) {
            paint.shader = null
            paint.color = color
            invalidate()
        }
    }


    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopShimmer()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        linearGradient?.let { gradient ->
            (indicator as? ShimmerTarget)?.applyShimmer(gradient, gradientMatrix, isShimmerEnabled, isTabSelected)
        }
    }



    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        if (w <= 0) return
        updateShimmerState()
    }

    fun startShimmer() {
        stopShimmer()
        // The range uses the current gradientWidth, so buildShader must run first. For width 200
        // and ratio 1.5, gradientWidth is 300 and the offset runs from -300 to 500. This moves the
        // band from fully left of the view to starting at its right edge.
        shimmerAnimator = ValueAnimator.ofFloat(-gradientWidth, width + gradientWidth).apply {
            duration = SHIMMER_DURATION_MS
            repeatCount = ValueAnimator.INFINITE
            interpolator = LinearInterpolator()
            addUpdateListener { anim -> onShimmerFrame(this@ShimmerTextView, anim) }
            start()
        }
    }

    fun stopShimmer() {
        shimmerAnimator?.cancel()
        shimmerAnimator = null
    }

}
