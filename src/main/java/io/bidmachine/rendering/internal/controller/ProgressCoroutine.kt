/*
 * Looks up an element by name and, if it is a ProgressTarget, posts a ProgressRunnable with the
 * start time, duration and progress to the UI thread.
 */
package io.bidmachine.rendering.internal.controller

import io.bidmachine.rendering.internal.ProgressTarget
import io.bidmachine.rendering.utils.UiUtils
import kotlinx.coroutines.CoroutineScope

/** Updates the progress of the named element on the UI thread. */
class ProgressCoroutine(
    val controller: AdController,
    val name: String,
    val startTime: Long,
    val duration: Long,
    val progress: Float
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val element = controller.getElement(name)
        // A missing element is reported under progress, and another type is reported as wrong with
        // the expected label Progress; nothing is posted then.
        when (element) {
            null -> controller.reportMissing("progress", name)
            is ProgressTarget -> UiUtils.runOnUiThread(ProgressRunnable(element, startTime, duration, progress))
            else -> controller.reportWrongType("progress", name, "Progress")
        }
    }
}
