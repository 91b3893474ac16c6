/*
 * Sets the wrapped changer visible; ShowVisibilityRunnable hands it to the controller's
 * applyVisibility along with the changer.
 */
package io.bidmachine.rendering.internal.controller

import io.bidmachine.rendering.internal.RenderRunnable
import io.bidmachine.rendering.utils.VisibilityChanger

internal class EnableVisibilityRunnable(val changer: VisibilityChanger) : RenderRunnable {
    override fun onRun() {
        changer.setVisible(true)
    }
}
