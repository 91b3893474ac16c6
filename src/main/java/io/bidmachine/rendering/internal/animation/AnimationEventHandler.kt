/*
 * An event handler bound to an animation controller and an optional finish callback, with a shared
 * list holding only the click event type.
 */
package io.bidmachine.rendering.internal.animation

import io.bidmachine.rendering.internal.event.EventHandler
import io.bidmachine.rendering.model.EventType

internal class AnimationEventHandler(
    private val animationController: AnimationController,
    private val onFinished: (() -> Unit)?
) : EventHandler {

    companion object {
        private val clickEventTypes: List<EventType> = listOf(EventType.OnClick)
    }

}
