/*
 * Passes a show request for the target to the controller's applyVisibility, with visible set to
 * true and an EnableVisibilityRunnable.
 */
package io.bidmachine.rendering.internal.controller

import io.bidmachine.rendering.internal.RenderRunnable
import io.bidmachine.rendering.utils.VisibilityChanger

class ShowVisibilityRunnable(
    val target: Any,
    val controller: AdController,
    val timeout: Int?
) : RenderRunnable {
    override fun onRun() {
        val visibilityChanger = target as VisibilityChanger
        // Only whether timeout is non-null reaches the controller, so 0 and 3000 both pass true.
        controller.applyVisibility(visibilityChanger, true, timeout != null, EnableVisibilityRunnable(visibilityChanger))
    }
}
