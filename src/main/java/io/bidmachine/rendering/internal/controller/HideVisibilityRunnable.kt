/*
 * Passes a hide request for the target to the controller's applyVisibility, with visible set to
 * false and a DisableVisibilityRunnable.
 */
package io.bidmachine.rendering.internal.controller

import io.bidmachine.rendering.internal.RenderRunnable
import io.bidmachine.rendering.utils.VisibilityChanger

class HideVisibilityRunnable(
    val target: Any,
    val controller: AdController,
    val timeout: Int?
) : RenderRunnable {
    override fun onRun() {
        val visibilityChanger = target as VisibilityChanger
        // Only whether timeout is set reaches the controller, not its value: 0 and 5000 both pass
        // true.
        controller.applyVisibility(visibilityChanger, false, timeout != null, DisableVisibilityRunnable(visibilityChanger))
    }
}
