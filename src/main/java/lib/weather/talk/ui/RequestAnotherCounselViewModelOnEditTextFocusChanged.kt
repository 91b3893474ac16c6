package lib.weather.talk.ui

import lib.weather.talk.ui.RequestAnotherCounselViewModel.SideEffect
import lib.weather.talk.ui.RequestAnotherCounselViewModel.State
import org.orbitmvi.orbit.syntax.Syntax

/**
 * Stores whether the EditText is focused.
 * This action is triggered when the user focuses/defocuses on EditText.
 */
internal suspend fun RequestAnotherCounselViewModel.onEditTextFocusChanged(
    syntax: Syntax<State, SideEffect>,
    isEditTextFocused: Boolean,
) {
    // This runs on both gaining and losing focus, so false is stored as well as true.
    syntax.reduce {
        state.copy(isEditTextFocused = isEditTextFocused)
    }
}
