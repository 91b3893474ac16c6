package lib.weather.talk.ui

import lib.page.core.util.EventLogger
import lib.weather.talk.ui.RequestAnotherCounselViewModel.SideEffect
import lib.weather.talk.ui.RequestAnotherCounselViewModel.State
import org.orbitmvi.orbit.syntax.Syntax

/**
 * Restores the original question and shows the keyboard.
 * This action is triggered when the user presses the rollback button.
 */
internal suspend fun RequestAnotherCounselViewModel.onClickRollback(syntax: Syntax<State, SideEffect>) {
    EventLogger.sendEventLog("ai_click_another_question_rollback")
    // Only the question text reverts to the original; the selected style and other state fields
    // keep their current values.
    syntax.reduce {
        state.copy(question = state.originalQuestion)
    }
    syntax.postSideEffect(SideEffect.ShowKeyboard(inputMethodManager))
}
