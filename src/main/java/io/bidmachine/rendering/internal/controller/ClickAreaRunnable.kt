/*
 * Applies the stored click area to a target that is held as Any.
 */
package io.bidmachine.rendering.internal.controller

import io.bidmachine.iab.utils.ClickAreaFactory
import io.bidmachine.rendering.internal.AdElement
import io.bidmachine.rendering.internal.RenderRunnable

class ClickAreaRunnable(
    val target: Any,
    val clickArea: ClickAreaFactory
) : RenderRunnable {

    /**
     * The cast throws ClassCastException unless the target is an AdElement.
     */
    override fun onRun() {
        (target as AdElement).setClickArea(clickArea)
    }
}
