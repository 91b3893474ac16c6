/*
 * Handles a boolean click result; only true launches ClickResolvedCoroutine on the main dispatcher
 * in the controller's scope.
 */
package io.bidmachine.rendering.internal.controller

import io.bidmachine.rendering.internal.BooleanCallback
import kotlinx.coroutines.launch

class ClickResolvedCallback(val controller: AdController, val name: String) : BooleanCallback {
    override fun onResult(value: Boolean) {
        if (value) {
            controller.obtainScope(controller).launch(
                controller.environment.dispatchers.main(),
                block = ClickResolvedCoroutine(controller, name)
            )
        }
        // This runs for both results, so the controller's timer is cancelled either way; a null
        // timer is skipped.
        controller.timer?.cancel()
    }
}
