/*
 * Passes the locked flag to setLocked on the target, which is cast from Any to VisibilityChanger.
 */
package io.bidmachine.rendering.internal.controller

import io.bidmachine.rendering.internal.RenderRunnable
import io.bidmachine.rendering.utils.VisibilityChanger

class LockVisibilityRunnable(val target: Any, val locked: Boolean) : RenderRunnable {
    override fun onRun() {
        (target as VisibilityChanger).setLocked(locked)
    }
}
