/*
 * Reads lastId from the navigation arguments held in the model's saved state and stores it in the
 * Orbit state; any failure leaves the state unchanged.
 */
package lib.weather.talk.ui

import java.util.concurrent.CancellationException

import lib.weather.personalitytest.ui.RequestAnotherCounselTestFragmentArgs
import lib.weather.talk.ui.RequestAnotherCounselViewModel.SideEffect
import lib.weather.talk.ui.RequestAnotherCounselViewModel.State

import org.orbitmvi.orbit.syntax.Syntax

suspend fun Syntax<State, SideEffect>.loadLastId(model: RequestAnotherCounselViewModel) {
    // runCatching also catches CancellationException, which is why onFailure rethrows it below.
    runCatching {
        model.run {
            RequestAnotherCounselTestFragmentArgs.fromSavedStateHandle(savedStateHandle).lastId
        }
    }.onSuccess { lastId ->
        reduce { state.copy(lastId = lastId) }
    }.onFailure { e ->
        // Other failures are ignored, but cancellation must still propagate.
        if (e is CancellationException) throw e
    }
}
