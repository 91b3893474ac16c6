/*
 * Looks up an element by name and, if it is Pausable, posts a ScheduleRunnable with the delay to
 * the UI thread.
 */
package io.bidmachine.rendering.internal.controller

import io.bidmachine.rendering.internal.Pausable
import io.bidmachine.rendering.utils.UiUtils
import kotlinx.coroutines.CoroutineScope

/** Schedules the named element on the UI thread. */
class ScheduleCoroutine(
    val controller: AdController,
    val name: String,
    val delay: Long
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val element = controller.getElement(name)
        // The delay is forwarded unchanged; a missing element is reported under schedule, and a
        // non-Pausable one under the label Schedule.
        when (element) {
            null -> controller.reportMissing("schedule", name)
            is Pausable -> UiUtils.runOnUiThread(ScheduleRunnable(element, delay))
            else -> controller.reportWrongType("schedule", name, "Schedule")
        }
    }

}
