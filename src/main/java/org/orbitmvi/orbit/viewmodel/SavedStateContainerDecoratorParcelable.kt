/*
 * Implements the decorator contract with no backing container: c reports null, while a and e throw
 * NullPointerException directly.
 */
package org.orbitmvi.orbit.viewmodel

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerDecorator

/**
 * [ContainerDecorator] without a backing container: state and side effect flows are unavailable.
 */
class SavedStateContainerDecoratorParcelable<STATE : Any, SIDE_EFFECT : Any> :
        ContainerDecorator<STATE, SIDE_EFFECT> {

    override fun c(): Container<STATE, SIDE_EFFECT>? = null
    override fun a(): StateFlow<STATE> = throw NullPointerException()
    override fun e(): Flow<SIDE_EFFECT> = throw NullPointerException()

    /**
     * Because c() returns null, the non-null assertion throws NullPointerException before any
     * block is dispatched.
     */
    override fun d(block: suspend Any.() -> Unit): Job = c()!!.d(block)
}
