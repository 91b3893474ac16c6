/*
 * Runs the view model's chip-click handler for the picked category first, then posts
 * ToggleSelectCategoryPopUp(false) so the screen hides the category pop-up afterwards.
 */
package lib.weather.personalitytest.ui

import lib.weather.personalitytest.data.PersonalityCategory
import org.orbitmvi.orbit.syntax.Syntax

internal suspend fun Syntax<ChooseTestViewModel.State, ChooseTestViewModel.SideEffect>.clickPersonalityTestCategory(
    viewModel: ChooseTestViewModel,
    category: PersonalityCategory
) {
    viewModel.onClickPersonalityTestCategoryChip(category)
    postSideEffect(ChooseTestViewModel.SideEffect.ToggleSelectCategoryPopUp(false))
}
