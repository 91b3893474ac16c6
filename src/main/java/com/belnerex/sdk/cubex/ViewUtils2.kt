/*
 * Stateless helpers for screen size in pixels, dp-to-pixel conversion and recursive tag lookup in
 * a view tree.
 */
package com.belnerex.sdk.cubex

import android.content.Context
import android.os.Build
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

internal object ViewUtils2 {

    internal fun getScreenHeight(windowManager: WindowManager): Int {
        // API 30 and up use the current window bounds, older versions use the default display's
        // metrics. The two sources can report different sizes on the same device.
        return  if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            windowManager.currentWindowMetrics.bounds.height()
        } else {
            val displayMetrics: DisplayMetrics = DisplayMetrics()
            windowManager.defaultDisplay.getMetrics(displayMetrics)
            displayMetrics.heightPixels
        }
    }

    internal fun getScreenWidth(windowManager: WindowManager): Int {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            windowManager.currentWindowMetrics.bounds.width()
        } else {
            val displayMetrics: DisplayMetrics = DisplayMetrics()
            windowManager.defaultDisplay.getMetrics(displayMetrics)
            displayMetrics.widthPixels
        }
    }

    /**
     * The result is truncated, not rounded. For example, 10 at density 2.75 gives 27.5, which
     * becomes 27.
     */
    internal fun doToPx(context: Context, size: Float) = (size * context.resources.displayMetrics.density).toInt()

    /**
     * Depth-first, pre-order search that compares with equals. The parent's own tag is never
     * checked, and null is returned when nothing matches.
     */
    internal fun findViewWithTagInChildren(parent: ViewGroup, tag: Any): View? {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (tag == child.tag) {
                return child
            }
            // Descends into a child group before moving to the next sibling, so a deep match under
            // an earlier child wins over a shallow match in a later sibling.
            if (child is ViewGroup) {
                val result = findViewWithTagInChildren(child, tag)
                if (result != null) {
                    return result
                }
            }
        }
        return null
    }
}
