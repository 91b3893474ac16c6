/*
 * Logs the toggle-off analytics event, then hides the category popup window in the chooser state.
 */
package lib.weather.personalitytest.ui

import lib.page.core.util.EventLogger
import lib.weather.personalitytest.ui.ChooseTestViewModel.SideEffect
import lib.weather.personalitytest.ui.ChooseTestViewModel.State

import org.orbitmvi.orbit.syntax.Syntax

internal suspend fun Syntax<State, SideEffect>.dismissPopupWindow() {
    EventLogger.sendEventLog("ai_test_category_toggle_false")

    // Assigns false outright instead of flipping, so repeated calls keep it hidden.
    reduce {
        state.copy(
            showCategoryPopUpWindow = false
        )
    }
}
