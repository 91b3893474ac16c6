package io.bidmachine.rendering.internal.controller

import io.bidmachine.rendering.utils.UiUtils
import io.bidmachine.rendering.utils.VisibilityChanger
import kotlinx.coroutines.CoroutineScope

/** Shows the named element on the UI thread, or reports it as missing or of the wrong type. */
class ShowCoroutine(
    val controller: AdController,
    val name: String,
    val visibilityController: AdController,
    val timeout: Int?
) : suspend (CoroutineScope) -> Unit {

    /**
     * Lookup uses controller; the change goes through visibilityController, which may be another
     * instance.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val element = controller.getElement(name)
        when (element) {
            // Missing and wrong-type elements are reported, so only a VisibilityChanger reaches
            // the runnable's cast.
            null -> controller.reportMissing("show", name)
            is VisibilityChanger -> UiUtils.runOnUiThread(ShowVisibilityRunnable(element, visibilityController, timeout))
            else -> controller.reportWrongType("show", name, "VisibilityChanger")
        }
    }

}
