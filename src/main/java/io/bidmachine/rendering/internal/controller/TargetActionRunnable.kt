/*
 * Calls click on the wrapped ClickableTarget as one render step; no cast is needed because the
 * type is fixed.
 */
package io.bidmachine.rendering.internal.controller

import io.bidmachine.rendering.internal.ClickableTarget
import io.bidmachine.rendering.internal.RenderRunnable

class TargetActionRunnable(val target: ClickableTarget) : RenderRunnable {
    override fun onRun() {
        target.click()
    }
}
