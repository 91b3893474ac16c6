/*
 * Calls onClickResolved on the target after casting it from Any to ClickableTarget; any other type
 * throws.
 */
package io.bidmachine.rendering.internal.controller

import io.bidmachine.rendering.internal.ClickableTarget
import io.bidmachine.rendering.internal.RenderRunnable

class ClickResolvedRunnable(val target: Any) : RenderRunnable {
    override fun onRun() {
        (target as ClickableTarget).onClickResolved()
    }
}
