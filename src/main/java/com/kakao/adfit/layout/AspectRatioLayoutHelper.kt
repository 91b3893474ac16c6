/*
 * Computes measure specs that size a view to a width-to-height ratio, bounded by the usable screen
 * and by optional max width and height. A host view calls measure while it measures itself, then
 * reads the result through lastWidthSpecValue and lastHeightSpecValue. Changing ratio, maxWidth or
 * maxHeight requests a new layout. A layout-change listener also posts a request when the ratio or
 * extra height used by the last measure differs from the current one. The display comes from
 * attach-state callbacks, so full ratio sizing needs the view to be attached.
 */
package com.kakao.adfit.layout

import android.os.Build
import android.util.DisplayMetrics
import android.view.Display
import android.view.View
import android.view.View.MeasureSpec
import android.view.WindowInsets
import kotlin.math.min

internal class AspectRatioLayoutHelper(
    private val view: View,
    ratio: Float = 1.7777778f,
    maxWidth: Int = 0,
    maxHeight: Int = 0
) {
    /**
     * Width divided by height. Zero or less turns ratio sizing off, and measure then stores only
     * the max-limited specs. Setting the same value does nothing.
     */
    var ratio: Float = ratio
        set(value) {
            if (field == value) {
                return
            }
            field = value
            view.requestLayout()
        }

    /**
     * Pixels added to the height computed from the ratio, and subtracted again when the width is
     * derived back from a capped height.
     */
    private var extraHeight: Int = 0

    /**
     * Zero or less means no limit; resolveMeasureSpec then leaves the spec as it is.
     */
    var maxWidth: Int = maxWidth
        set(value) {
            if (field != value) {
                field = value
                view.requestLayout()
            }
        }

    var maxHeight: Int = maxHeight
        set(value) {
            if (field != value) {
                field = value
                view.requestLayout()
            }
        }

    fun setRatioFromSize(width: Int, height: Int) {
        setRatio(width.toFloat(), height.toFloat())
    }

    /**
     * Either side at zero or below gives 0, which disables ratio sizing; for example,
     * setRatio(300f, 250f) gives 1.2.
     */
    fun setRatio(w: Float, h: Float) {
        this.ratio = if (w > 0 && h > 0) w / h else 0f
    }

    /**
     * Inputs and results of the last measure; needsRelayout compares the first two with the
     * current values.
     */
    private var lastRatio: Float = 0f
    private var lastExtraHeight: Int = 0
    private var lastWidthSpec: Int = 0
    private var lastHeightSpec: Int = 0

    private fun needsRelayout(): Boolean {
        return lastRatio != ratio || lastExtraHeight != extraHeight
    }

    val lastWidthSpecValue: Int
        get() = lastWidthSpec

    val lastHeightSpecValue: Int
        get() = lastHeightSpec

    /**
     * Set on attach and cleared on detach; while it is null, measure keeps the max-limited specs.
     */
    private var display: Display? = null

    /**
     * Within each measure this object is filled first with real metrics and then overwritten with
     * app metrics.
     */
    private val displayMetrics = DisplayMetrics()

    init {
        view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                display = v.display
            }

            override fun onViewDetachedFromWindow(v: View) {
                display = null
            }
        })
        // Catches a ratio that changed after measure ran; posting delays the new request until the
        // running layout pass ends.
        view.addOnLayoutChangeListener { v, left, top, right, bottom,
                                         oldLeft, oldTop, oldRight, oldBottom ->
            if (needsRelayout()) {
                // Measure again once the current layout pass is done
                v.post { v.requestLayout() }
            }
        }
    }

    /**
     * Results are stored rather than returned, and callers read them through the last spec
     * properties.
     */
    fun measure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val wMode = MeasureSpec.getMode(widthMeasureSpec)
        val hMode = MeasureSpec.getMode(heightMeasureSpec)

        // Both sizes are fixed: keep the given specs
        if (wMode == MeasureSpec.EXACTLY && hMode == MeasureSpec.EXACTLY) {
            saveLayoutState(ratio, extraHeight, widthMeasureSpec, heightMeasureSpec)
            return
        }

        // Apply the max size limits
        var maxWidth = resolveMeasureSpec(widthMeasureSpec, wMode, this.maxWidth)
        // For example, an AT_MOST 800 spec with maxHeight 500 becomes AT_MOST 500.
        var maxHeight = resolveMeasureSpec(heightMeasureSpec, hMode, this.maxHeight)

        val ratio = this.ratio
        val extraHeight = this.extraHeight

        if (ratio <= 0f) {
            saveLayoutState(ratio, extraHeight, maxWidth, maxHeight)
            return
        }

        val display = display ?: run {
            saveLayoutState(ratio, extraHeight, maxWidth, maxHeight)
            return
        }

        val metrics = displayMetrics
        // Real metrics cover the whole display; the system window insets are subtracted below.
        display.getRealMetrics(metrics)

        var limitWidth = metrics.widthPixels
        var limitHeight = metrics.heightPixels

        val sdkInt = Build.VERSION.SDK_INT
        val insets = view.rootWindowInsets
        // Each branch reads the system window insets through the API available at that SDK level.
        if (insets != null && insets.hasInsets()) {
            if (sdkInt >= 30) {
                val sysBarsInset = insets.getInsets(
                    WindowInsets.Type.systemBars() or WindowInsets.Type.navigationBars()
                )
                limitWidth -= sysBarsInset.right + sysBarsInset.left
                limitHeight -= sysBarsInset.bottom + sysBarsInset.top
            } else {
                if (sdkInt >= 29) {
                    val systemWindowInsets = insets.systemWindowInsets
                    limitWidth -= systemWindowInsets.right + systemWindowInsets.left
                    limitHeight -= systemWindowInsets.bottom + systemWindowInsets.top
                } else {
                    limitWidth -= insets.systemWindowInsetRight + insets.systemWindowInsetLeft
                    limitHeight -= insets.systemWindowInsetBottom + insets.systemWindowInsetTop
                }
            }
        }

        // This overwrites metrics, so limitWidth and limitHeight must be copied out first. For
        // example, a 1080x2400 real display with 80 top and 120 bottom insets gives 1080x2200, and
        // the min below keeps 1080.
        display.getMetrics(metrics)

        // The width never exceeds the shorter side of the usable screen
        limitWidth = min(min(limitWidth, limitHeight), metrics.widthPixels)

        if (MeasureSpec.getMode(maxWidth) != MeasureSpec.UNSPECIFIED) {
            limitWidth = min(limitWidth, MeasureSpec.getSize(maxWidth))
        }

        // Falls back to the spec size when the screen data gives nothing. If that is also zero, as
        // with UNSPECIFIED and no maxWidth, the specs are kept unchanged.
        if (limitWidth <= 0) {
            limitWidth = MeasureSpec.getSize(maxWidth)
            if (limitWidth <= 0) {
                saveLayoutState(ratio, extraHeight, maxWidth, maxHeight)
                return
            }
        }

        var measuredWidth = limitWidth

        // Adding 0.5 before truncating rounds half up: ratio 2 and width 1001 give 500.5 + 0.5, so
        // the height is 501.
        var measuredHeight = extraHeight + (measuredWidth / ratio + 0.5f).toInt()

        if (MeasureSpec.getMode(maxHeight) != MeasureSpec.UNSPECIFIED) {
            val limitHeightBySpec = min(MeasureSpec.getSize(maxHeight), metrics.heightPixels)

            // The height is capped and the width derived back from it: ratio 2, a cap of 300 and
            // no extra height give 300 * 2 + 0.5 truncated, so 600.
            if (measuredHeight > limitHeightBySpec) {
                measuredHeight = limitHeightBySpec
                measuredWidth = ((measuredHeight - extraHeight) * ratio + 0.5f).toInt()
            }
        }

        // A side the parent fixed keeps its spec; the other side becomes an EXACTLY spec of the
        // computed size.
        if (wMode != MeasureSpec.EXACTLY) {
            maxWidth = MeasureSpec.makeMeasureSpec(measuredWidth, MeasureSpec.EXACTLY)
        }

        if (hMode != MeasureSpec.EXACTLY) {
            maxHeight = MeasureSpec.makeMeasureSpec(measuredHeight, MeasureSpec.EXACTLY)
        }

        saveLayoutState(ratio, extraHeight, maxWidth, maxHeight)
    }

    private fun saveLayoutState(
        ratio: Float,
        extraHeight: Int,
        widthSpec: Int,
        heightSpec: Int
    ) {
        lastRatio = ratio
        lastExtraHeight = extraHeight
        lastWidthSpec = widthSpec
        lastHeightSpec = heightSpec
    }

    /**
     * EXACTLY specs and non-positive limits are returned unchanged. UNSPECIFIED becomes AT_MOST
     * max, and AT_MOST becomes AT_MOST of the smaller of the two sizes.
     */
    private fun resolveMeasureSpec(spec: Int, mode: Int, max: Int): Int {
        if (max <= 0 || mode == MeasureSpec.EXACTLY) {
            return spec
        }

        return if (mode == MeasureSpec.UNSPECIFIED) {
            MeasureSpec.makeMeasureSpec(max, MeasureSpec.AT_MOST)
        } else {
            MeasureSpec.makeMeasureSpec(min(max, MeasureSpec.getSize(spec)), MeasureSpec.AT_MOST)
        }
    }
}
