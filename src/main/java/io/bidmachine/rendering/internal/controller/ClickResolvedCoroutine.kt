/*
 * Looks up an element by name and, if it is a ClickableTarget, posts a ClickResolvedRunnable for
 * it to the UI thread.
 */
package io.bidmachine.rendering.internal.controller

import io.bidmachine.rendering.internal.ClickableTarget
import io.bidmachine.rendering.utils.UiUtils
import kotlinx.coroutines.CoroutineScope

/** Notifies the named element on the UI thread that its click was resolved. */
class ClickResolvedCoroutine(
    val controller: AdController,
    val name: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val element = controller.getElement(name)
        // A null lookup is reported as missing, and any other type as the wrong type, both under
        // onClickResolved; nothing is posted in those cases.
        when (element) {
            null -> controller.reportMissing("onClickResolved", name)
            is ClickableTarget -> UiUtils.runOnUiThread(ClickResolvedRunnable(element))
            else -> controller.reportWrongType("onClickResolved", name, "TargetObject")
        }
    }

}
