/*
 * Calls repeat on the target after casting it from Any to RepeatableTarget; any other type throws.
 */
package io.bidmachine.rendering.internal.controller

import io.bidmachine.rendering.internal.RenderRunnable
import io.bidmachine.rendering.internal.RepeatableTarget

class RepeatRunnable(val target: Any) : RenderRunnable {
    override fun onRun() {
        (target as RepeatableTarget).repeat()
    }
}
