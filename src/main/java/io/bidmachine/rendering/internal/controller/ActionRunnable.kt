/*
 * Runs the wrapped target's perform call as one render step, passing no arguments and doing no
 * checks.
 */
package io.bidmachine.rendering.internal.controller

import io.bidmachine.rendering.internal.ActionTarget
import io.bidmachine.rendering.internal.RenderRunnable

class ActionRunnable(val target: ActionTarget) : RenderRunnable {

    override fun onRun() {
        target.perform()
    }

}
