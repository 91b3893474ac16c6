package com.telvilia.foundation

import android.content.Context
import android.util.DisplayMetrics

internal object DensityUtils {
    /**
     * Converts device specific pixels to density independent pixels.
     *
     * @param pxValue    A value in px (device specific pixels) that needs to be converted to dp.
     *
     * @return An int value to represent dp equivalent to pxValue according to the device
     *         resolution.
     */
    fun toDp(pxValue: Int, context: Context): Int {
        val displayMetrics: DisplayMetrics = context.getResources().getDisplayMetrics()
        // Adding 0.5 before truncation rounds positive results to the nearest dp. For example, 5px
        // at density 2.0 gives 2.5 + 0.5 = 3, and 100px at 3.0 gives 33.
        val dp : Int = (pxValue / displayMetrics.density + 0.5f).toInt()
        return dp
    }

}
