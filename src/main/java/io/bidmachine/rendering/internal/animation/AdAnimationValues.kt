/*
 * Holds the alpha and x/y translation that an element animates from or to.
 */
package io.bidmachine.rendering.internal.animation

import android.view.View

internal data class AdAnimationValues(

    val alpha: Float,
    val translationX: Float,
    val translationY: Float

) {

    /**
     * Captures the view's current values.
     */
    constructor(view: View) : this(
        alpha = view.alpha,
        translationX = view.translationX,
        translationY = view.translationY
    )

}
