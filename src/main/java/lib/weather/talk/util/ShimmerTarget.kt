/*
 * Contract for views that draw a shimmer from a given shader and matrix.
 */
package lib.weather.talk.util

import android.graphics.Shader

interface ShimmerTarget {
    fun applyShimmer(shader: Shader, matrix: android.graphics.Matrix, shimmerEnabled: Boolean, tabSelected: Boolean)
}
