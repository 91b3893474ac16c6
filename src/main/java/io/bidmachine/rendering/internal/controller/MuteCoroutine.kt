/*
 * Looks up an element by name and, if it is Mutable, posts a MuteRunnable with the given volume to
 * the UI thread.
 */
package io.bidmachine.rendering.internal.controller

import io.bidmachine.rendering.internal.Mutable
import io.bidmachine.rendering.utils.UiUtils
import kotlinx.coroutines.CoroutineScope

/** Applies the volume to the named element on the UI thread. */
class MuteCoroutine(
    val controller: AdController,
    val name: String,
    val volume: Int?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val element = controller.getElement(name)
        // The volume, null included, is forwarded unchanged; a missing or non-Mutable element is
        // only reported under mute.
        when (element) {
            null -> controller.reportMissing("mute", name)
            is Mutable -> UiUtils.runOnUiThread(MuteRunnable(volume, element))
            else -> controller.reportWrongType("mute", name, "Mutable")
        }
    }
}
