/*
 * Gives coroutine work a scope that is cancelled when its AdState sends Destroyed, or at once if
 * the state is already destroyed. SupervisorJob keeps one failing child from cancelling its
 * siblings.
 */
package io.bidmachine.rendering.internal.state

import io.bidmachine.rendering.internal.CoroutineDispatchers
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

/**
 * A [CoroutineScope] tied to an [AdState].
 *
 * The scope is cancelled when the ad state is destroyed.
 */
internal class AdStateScope(
    private val adState: AdState,
    coroutineDispatchers: CoroutineDispatchers
) : CoroutineScope, AdState.Listener {

    override val coroutineContext: CoroutineContext =
        SupervisorJob() + coroutineDispatchers.scopeDispatcher()

    init {
        if (adState.isDestroyed) {
            cancel()
        } else {
            adState.addListener(this)
        }
    }

    override fun onStateChanged(instance: AdStateMachine, event: AdState.Event) {
        if (event == AdState.Event.Destroyed && adState == instance) {
            cancel()
            // The removal takes the same lock notifyListeners holds; this works because that loop
            // walks a copy.
            synchronized(instance.listeners) { instance.listeners.remove(this) }
        }
    }
}
