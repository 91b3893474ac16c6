/*
 * Copies the edited text into state as the current question.
 */
package lib.weather.talk.ui

import lib.weather.talk.ui.RequestAnotherCounselViewModel.SideEffect
import lib.weather.talk.ui.RequestAnotherCounselViewModel.State
import org.orbitmvi.orbit.syntax.Syntax

/**
 * Updates the question to the given text.
 */
internal suspend fun RequestAnotherCounselViewModel.onQuestionChanged(
    syntax: Syntax<State, SideEffect>,
    question: CharSequence,
) {
    syntax.reduce {
        // toString stores a String copy, so the state does not keep a reference to the caller's
        // CharSequence.
        state.copy(question = question.toString())
    }
}
