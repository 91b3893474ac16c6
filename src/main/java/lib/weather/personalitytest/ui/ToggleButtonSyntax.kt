/*
 * Flips the category popup's visibility in state, then posts a ToggleSelectCategoryPopUp side
 * effect.
 */
package lib.weather.personalitytest.ui

import lib.page.core.util.EventLogger
import lib.weather.personalitytest.ui.ChooseTestViewModel.SideEffect
import lib.weather.personalitytest.ui.ChooseTestViewModel.State

import org.orbitmvi.orbit.syntax.Syntax

internal suspend fun Syntax<State, SideEffect>.toggleButton() {
    // The toggle-true event is logged even when the flip closes the popup.
    EventLogger.sendEventLog("ai_test_category_toggle_true")

    reduce {
        state.copy(
            showCategoryPopUpWindow = !state.showCategoryPopUpWindow
        )
    }

    // Always sends true, whatever value the flip just stored.
    postSideEffect(
        SideEffect.ToggleSelectCategoryPopUp(true)
    )
}
