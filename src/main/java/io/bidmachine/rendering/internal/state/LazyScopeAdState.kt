package io.bidmachine.rendering.internal.state

import io.bidmachine.rendering.internal.CoroutineDispatchers

/**
 * Ad state that also provides a lazily created coroutine scope bound to its lifecycle.
 */
internal class LazyScopeAdState(
    parent: String,
    private val coroutineDispatchers: CoroutineDispatchers
) : AdStateMachine(parent) {

    /**
     * With PUBLICATION, racing threads may each build a scope, but every caller gets the first one
     * stored.
     */
    private val lazyScope by lazy(LazyThreadSafetyMode.PUBLICATION) {
        AdStateScope(this, coroutineDispatchers)
    }

    val scope: AdStateScope
        get() = lazyScope
}
