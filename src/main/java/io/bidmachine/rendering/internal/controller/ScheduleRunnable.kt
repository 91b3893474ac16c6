/*
 * Casts the target from Any to Pausable and passes the delay unchanged to schedule.
 */
package io.bidmachine.rendering.internal.controller

import io.bidmachine.rendering.internal.Pausable
import io.bidmachine.rendering.internal.RenderRunnable

class ScheduleRunnable(val target: Any, val delay: Long) : RenderRunnable {
    override fun onRun() {
        (target as Pausable).schedule(delay)
    }
}
