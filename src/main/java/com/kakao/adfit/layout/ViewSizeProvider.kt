/*
 * Reports the pixel size of the window area a view can use. It reads window metrics on API 30 and
 * later and display metrics on older releases. updateSize caches the first positive result, so a
 * subclass's measure runs again only after reset clears the size.
 */
package com.kakao.adfit.layout

import android.content.Context
import android.os.Build
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowInsets
import android.view.WindowManager
import androidx.annotation.RequiresApi

internal abstract class ViewSizeProvider(
    val view: View
) {

    var width: Int = 0
    var height: Int = 0

    abstract fun measure(): Boolean

    val hasSize: Boolean
        get() = width > 0 && height > 0

    /**
     * Returns true without measuring once both sides are positive. Exceptions from measure are
     * swallowed, and the result comes from hasSize, not from measure's return value.
     */
    fun updateSize(): Boolean {
        if (hasSize) {
            return true
        }
        try {
            measure()
        } catch (_: Exception) {
        }
        return hasSize
    }

    fun reset() {
        width = 0
        height = 0
    }

    @RequiresApi(Build.VERSION_CODES.R)
    class WindowMetricsSizeProvider(view: View) : ViewSizeProvider(view) {

        /**
         * The size is the window bounds minus the system bar insets on each side.
         */
        override fun measure(): Boolean {
            val windowManager = view.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val windowMetrics = windowManager.currentWindowMetrics
            val insets = windowMetrics.windowInsets.getInsets(WindowInsets.Type.systemBars())
            width = windowMetrics.bounds.width() - insets.left - insets.right
            height = windowMetrics.bounds.height() - insets.top - insets.bottom
            return true
        }
    }

    class DisplayMetricsSizeProvider(view: View) : ViewSizeProvider(view) {

        private val metrics = DisplayMetrics()

        override fun measure(): Boolean {
            // Without a display, as before the view is attached, the size stays zero and false is
            // returned.
            val display = view.display ?: return false
            display.getMetrics(metrics)
            width = metrics.widthPixels
            height = metrics.heightPixels
            return true
        }
    }

    companion object {
        fun create(view: View): ViewSizeProvider {
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                WindowMetricsSizeProvider(view)
            } else {
                DisplayMetricsSizeProvider(view)
            }
        }
    }
}
