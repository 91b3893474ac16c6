package lib.weather.talk.ui

import lib.weather.talk.ui.RequestAnotherCounselViewModel.SideEffect
import lib.weather.talk.ui.RequestAnotherCounselViewModel.State
import org.orbitmvi.orbit.syntax.Syntax

class DisabledFlagEmitter(private val syntax: Syntax<State, SideEffect>) {

    /**
     * Each call writes the flag, inverted, into canRequestCounsel, leaving other state unchanged.
     */
    suspend operator fun invoke(value: Boolean) =
        syntax.reduce { state.copy(canRequestCounsel = !value) }
}
