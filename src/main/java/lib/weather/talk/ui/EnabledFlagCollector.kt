/*
 * Lets a Boolean flow be collected straight into the Orbit state, copying each emitted value into
 * canRequestCounsel.
 */
package lib.weather.talk.ui

import kotlinx.coroutines.flow.FlowCollector
import lib.weather.talk.ui.RequestAnotherCounselViewModel.SideEffect
import lib.weather.talk.ui.RequestAnotherCounselViewModel.State
import org.orbitmvi.orbit.syntax.Syntax

/**
 * Each emission runs one reduce on the wrapped Syntax, in the order the values are collected.
 */
class EnabledFlagCollector(private val syntax: Syntax<State, SideEffect>) : FlowCollector<Boolean> {

    /**
     * Only canRequestCounsel is replaced; every other state field is kept.
     */
    override suspend fun emit(value: Boolean) =
        syntax.reduce { state.copy(canRequestCounsel = value) }
}
