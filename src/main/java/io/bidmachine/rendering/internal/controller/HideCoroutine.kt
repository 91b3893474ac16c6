package io.bidmachine.rendering.internal.controller

import io.bidmachine.rendering.utils.UiUtils
import io.bidmachine.rendering.utils.VisibilityChanger
import kotlinx.coroutines.CoroutineScope

/** Hides the named element on the UI thread, or reports it as missing or of the wrong type. */
class HideCoroutine(
    val controller: AdController,
    val name: String,
    val visibilityController: AdController,
    val delay: Int?
) : suspend (CoroutineScope) -> Unit {

    /**
     * Lookup uses controller; the change goes through visibilityController, which may be another
     * instance.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val element = controller.getElement(name)
        // Only a VisibilityChanger reaches the runnable, so its unchecked cast cannot fail from
        // here.
        when (element) {
            null -> controller.reportMissing("hide", name)
            is VisibilityChanger -> UiUtils.runOnUiThread(HideVisibilityRunnable(element, visibilityController, delay))
            else -> controller.reportWrongType("hide", name, "VisibilityChanger")
        }
    }

}
