package lib.page.core.widget.shimmer

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Matrix
import android.graphics.Shader
import android.util.AttributeSet
import android.view.animation.LinearInterpolator
import androidx.appcompat.widget.AppCompatTextView

/**
 * A text view whose text colour carries a bright band that sweeps across it, a set number of
 * passes (the talk card's "AI+" label in layout_weather_talk_ai_plus).
 */
class ShimmerTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private var shimmerEnabled = false
    private var repeatCount = ValueAnimator.INFINITE
    private var gradient: LinearGradient? = null
    private val gradientMatrix = Matrix()
    private var animator: ValueAnimator? = null

    fun setShimmerEnabled(enabled: Boolean) {
        shimmerEnabled = enabled
        if (enabled) start() else stop()
    }

    /** Passes after the first one; ValueAnimator.INFINITE sweeps until disabled. */
    fun setShimmerRepeatCount(count: Int) {
        repeatCount = count
        if (shimmerEnabled) start()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        if (shimmerEnabled) start()
    }

    override fun onDetachedFromWindow() {
        stop()
        super.onDetachedFromWindow()
    }

    private fun start() {
        animator?.cancel()
        // The sweep needs the real width; onSizeChanged starts it once there is one.
        if (width <= 0) return
        val base = currentTextColor
        val band = width.toFloat()
        gradient = LinearGradient(
            0f, 0f, band, 0f,
            intArrayOf(base, Color.WHITE, base),
            floatArrayOf(0.35f, 0.5f, 0.65f),
            Shader.TileMode.CLAMP
        )
        paint.shader = gradient
        animator = ValueAnimator.ofFloat(-band, band).apply {
            duration = SHIMMER_DURATION_MS
            interpolator = LinearInterpolator()
            repeatCount = this@ShimmerTextView.repeatCount
            addUpdateListener { applyAnimatedTranslate(this@ShimmerTextView, it) }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // Once the passes are done the text goes back to its plain colour.
                    paint.shader = null
                    invalidate()
                }
            })
            start()
        }
    }

    private fun stop() {
        animator?.cancel()
        animator = null
        paint.shader = null
        invalidate()
    }

    companion object {
        private const val SHIMMER_DURATION_MS = 1500L

        /** Moves the band to the animator's current offset and redraws. */
        fun applyAnimatedTranslate(view: ShimmerTextView, animation: ValueAnimator) {
            view.gradientMatrix.setTranslate(animation.animatedValue as Float, 0f)
            view.gradient?.setLocalMatrix(view.gradientMatrix)
            view.invalidate()
        }
    }
}
