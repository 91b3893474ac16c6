/*
 * Draws a countdown as a filled disc, a progress arc and the whole seconds left, driven by a tick
 * that reschedules itself. start() posts a TickRunnable every 16 ms. Each tick advances TimerState
 * by clock time, recomputes progress and secondsLeft, and invalidates so onDraw renders them. When
 * elapsed time reaches the duration, the tick stops rescheduling and onFinished fires once, until
 * restart() clears the finished flag. applyAppearance() and size changes recompute the geometry in
 * updateLayout().
 */
package io.bidmachine.rendering.internal.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Typeface
import android.os.SystemClock
import android.view.View
import io.bidmachine.rendering.internal.AppearanceConfigurable
import io.bidmachine.rendering.internal.ColorResources
import io.bidmachine.rendering.internal.RenderRunnable
import io.bidmachine.rendering.model.AppearanceParams
import io.bidmachine.rendering.utils.UiUtils
import io.bidmachine.rendering.utils.taskmanager.BaseTaskManager
import io.bidmachine.util.dpToPx
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.ceil
import kotlin.math.min

/**
 * Circular countdown view drawing a progress arc and the seconds left.
 */
@SuppressLint("ViewConstructor")
internal open class CircularProgressView(context: Context) :
    View(context),
    AppearanceConfigurable {

    private val bounds = RectF()
    private val arcBounds = RectF()

    private val backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    private var centerX = 0f
    private var centerY = 0f
    private var secondsLeft = 0
    private var strokeWidth = 0f

    /**
     * Elapsed time builds up here across stop and start; only setDuration and restart reset it to
     * zero.
     */
    private val timer = TimerState()
    private var tickTask: Runnable? = null
    /**
     * This is set by the first tick that reaches the duration; while it is set, start() does
     * nothing.
     */
    private val finished = AtomicBoolean(false)

    var progress = 100f
    /**
     * This multiplies the arc sweep in onDraw, so its sign sets the drawing direction;
     * setClockwise stores -1 or 1.
     */
    var direction: Byte = -1
    var onlyVisibleWork = false
    var listener: CompletionListener? = null

    init {
        backgroundPaint.apply {
            color = ColorResources.backgroundColor
            style = Paint.Style.FILL
        }
        progressPaint.apply {
            color = ColorResources.foregroundColor
            style = Paint.Style.STROKE
        }
        textPaint.apply {
            color = ColorResources.foregroundColor
            style = Paint.Style.FILL
            isAntiAlias = true
            textAlign = Paint.Align.CENTER
            typeface = Typeface.create(Typeface.DEFAULT, Typeface.NORMAL)
        }

        setLayerType(LAYER_TYPE_SOFTWARE, null)

        centerX = context.dpToPx(54f).toFloat()
        centerY = context.dpToPx(54f).toFloat()
        strokeWidth = context.dpToPx(3f).toFloat()
        progressPaint.strokeWidth = strokeWidth

        updateLayout()
    }

    override fun applyAppearance(params: AppearanceParams) {
        with(params) {
            fontStyle?.let {
                textPaint.typeface = Typeface.create(Typeface.DEFAULT, it.typefaceStyle)
            }
            backgroundColor?.let {
                backgroundPaint.color = it
            }

            // Only the params that are present change anything. The stroke width is kept as a
            // float because updateLayout insets the arc by half of it.
            val intStrokeWidth = strokeWidthDp?.let { context.dpToPx(it) }
            progressPaint.also {
                intStrokeWidth?.let { width ->
                    strokeWidth = width.toFloat()
                    it.strokeWidth = strokeWidth
                }
                strokeColor?.let { color -> it.color = color }
            }
        }
        updateLayout()
    }

    private fun updateLayout() {
        val size = minOf(
            width - paddingLeft - paddingRight,
            height - paddingTop - paddingBottom
        )
        val left = paddingLeft + (width - paddingLeft - paddingRight - size) / 2f
        val top = paddingTop + (height - paddingTop - paddingBottom - size) / 2f
        bounds.set(left, top, left + size, top + size)
        centerX = bounds.centerX()
        centerY = bounds.centerY()
        // A stroke is drawn centred on its path, so insetting by half the stroke keeps the stroked
        // arc inside bounds.
        val inset = strokeWidth / 2f
        arcBounds.set(
            bounds.left + inset,
            bounds.top + inset,
            bounds.right - inset,
            bounds.bottom - inset
        )
        // Example: a 100 px square with a 6 px stroke gives 88 px, and 88 × 0.7071 × 0.9 ≈ 56 px
        // of text size.
        val maxDiameter = bounds.width() - strokeWidth * 2f
        // Side of the square inscribed in the inner circle, with a small margin
        textPaint.textSize = maxDiameter * 0.70710677f * 0.9f
    }

    fun setClockwise(clockwise: Boolean) {
        direction = if (clockwise) -1 else 1
    }

    fun setDuration(durationMs: Long) {
        timer.durationMs = durationMs
        timer.elapsedMs = 0L
        timer.lastTickMs = SystemClock.elapsedRealtime()
    }

    fun start() {
        // Cancelling any pending tick first keeps a single tick chain running when start() is
        // called again.
        stopTimer()
        if (finished.get()) return
        timer.running = true
        // Resetting lastTickMs keeps the time spent stopped out of the next tick's delta.
        timer.lastTickMs = SystemClock.elapsedRealtime()

        val tick = TickRunnable()
        tickTask = tick
        UiUtils.runDelayed(tick, 16L)
    }

    fun restart() {
        finished.set(false)
        timer.elapsedMs = 0L
        timer.lastTickMs = SystemClock.elapsedRealtime()
        start()
    }

    fun stopTimer() {
        timer.running = false
        tickTask?.also {
            val task = it as RenderRunnable
            val taskManager = UiUtils.taskManager
            // The tick is marked cancelled in BaseTaskManager, and any pending post is removed
            // from the task manager's handler.
            BaseTaskManager.setTaskCancelled(task, true)
            taskManager.getHandler().removeCallbacks(task)
        }
        tickTask = null
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Nothing is drawn before the first tick sets secondsLeft, or once it counts down to zero.
        if (width == 0 || height == 0 || secondsLeft == 0) return

        // Example: progress 24 gives (360 − 86.4) × −1 = −273.6°, swept from 270°, the top of the
        // circle.
        val progressDegree = (360f - progress * 360f * 0.01f) * direction
        canvas.drawArc(bounds, 0f, 360f, false, backgroundPaint)
        canvas.drawArc(arcBounds, 270f, progressDegree, false, progressPaint)

        val text = secondsLeft.toString()
        // Ascent is negative and descent is positive, so subtracting half their sum centres the
        // glyphs vertically on centerY.
        val textY = centerY - (textPaint.descent() + textPaint.ascent()) / 2f
        canvas.drawText(text, centerX, textY, textPaint)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        updateLayout()
    }

    /**
     * Holds the countdown timer state.
     */
    class TimerState {
        var running = false
        var elapsedMs = 0L
        var durationMs = 0L
        var lastTickMs = 0L
    }

    interface CompletionListener {
        fun onFinished()
    }

    inner class TickRunnable : RenderRunnable {
        override fun onRun() {
            // A tick counts as work unless onlyVisibleWork is set and the view is hidden.
            val onlyVisible = onlyVisibleWork
            val shown = isShown
            var didWork = !onlyVisible || shown
            val timerState = timer

            if (didWork) {
                if (timerState.running) {
                    val now = SystemClock.elapsedRealtime()
                    val delta = now - timerState.lastTickMs
                    // Clamping at durationMs lets the completion check below match exactly and
                    // keeps progress at most 100.
                    timerState.elapsedMs = min(timerState.durationMs, timerState.elapsedMs + delta)
                    timerState.lastTickMs = now
                }
            } else {
                // While the view is hidden, lastTickMs follows the clock, so the hidden time is
                // not added when ticks resume.
                timerState.lastTickMs = SystemClock.elapsedRealtime()
            }
            val duration = timerState.durationMs
            val elapsed = timerState.elapsedMs

            if (didWork) {
                val progressVal = elapsed * 100f / duration
                // Example: a duration of 5000 and elapsed 1200 give progress 24 and ceil(3.8) = 4
                // seconds left; at elapsed 5000 the result is 0 and onDraw draws nothing.
                val leftSec = ceil((duration - elapsed) / 1000.0).toInt()

                if (progressVal >= 0.0f || progressVal <= 100.0f) {
                    progress = progressVal
                }
                secondsLeft = leftSec
                postInvalidate()
            }

            if (timerState.elapsedMs >= timerState.durationMs) {
                if (finished.compareAndSet(false, true)) {
                    listener?.onFinished()
                }
            } else {
                // This reposts the same runnable, so tickTask stays the handle stopTimer needs to
                // cancel it.
                UiUtils.runDelayed(this, 16L)
            }
        }

    }
}
