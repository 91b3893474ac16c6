/*
 * Looks up an element by name and, if it is a RepeatableTarget, posts a RepeatRunnable for it to
 * the UI thread.
 */
package io.bidmachine.rendering.internal.controller

import io.bidmachine.rendering.internal.RepeatableTarget
import io.bidmachine.rendering.utils.UiUtils
import kotlinx.coroutines.CoroutineScope

/** Repeats the named element on the UI thread. */
class RepeatCoroutine(
    val controller: AdController,
    val name: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val element = controller.getElement(name)
        // A null element is reported as missing, and another type is reported under the label
        // Repeatable; neither case posts work.
        when (element) {
            null -> controller.reportMissing("repeat", name)
            is RepeatableTarget -> UiUtils.runOnUiThread(RepeatRunnable(element))
            else -> controller.reportWrongType("repeat", name, "Repeatable")
        }
    }
}
