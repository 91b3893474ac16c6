/*
 * Forwards the start time, duration and progress unchanged to updateProgress on the target, which
 * is cast from Any to ProgressTarget; no ranges are checked.
 */
package io.bidmachine.rendering.internal.controller

import io.bidmachine.rendering.internal.ProgressTarget
import io.bidmachine.rendering.internal.RenderRunnable

class ProgressRunnable(
    val target: Any,
    val startTime: Long,
    val duration: Long,
    val progress: Float
) : RenderRunnable {
    override fun onRun() {
        (target as ProgressTarget).updateProgress(startTime, duration, progress)
    }
}
