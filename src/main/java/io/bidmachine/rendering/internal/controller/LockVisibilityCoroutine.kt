/*
 * Looks up an element by name and, if it is a VisibilityChanger, posts a LockVisibilityRunnable
 * with the locked flag to the UI thread.
 */
package io.bidmachine.rendering.internal.controller

import io.bidmachine.rendering.utils.UiUtils
import io.bidmachine.rendering.utils.VisibilityChanger
import kotlinx.coroutines.CoroutineScope

/** Locks or unlocks the visibility of the named element on the UI thread. */
class LockVisibilityCoroutine(
    val controller: AdController,
    val name: String,
    val locked: Boolean
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val element = controller.getElement(name)
        // A missing element, or one of another type, is only reported to the controller under
        // lockVisibility, and nothing is posted.
        when (element) {
            null -> controller.reportMissing("lockVisibility", name)
            is VisibilityChanger -> UiUtils.runOnUiThread(LockVisibilityRunnable(element, locked))
            else -> controller.reportWrongType("lockVisibility", name, "VisibilityChanger")
        }
    }
}
