/*
 * Reads the stored current category once from the DAO and writes it to currentTestCategory, a
 * field apart from the currentCategory set by chip clicks.
 */
package lib.weather.personalitytest.ui

import org.orbitmvi.orbit.syntax.Syntax

internal suspend fun Syntax<ChooseTestViewModel.State, ChooseTestViewModel.SideEffect>.loadCurrentCategory(
    viewModel: ChooseTestViewModel
) {
    val currentCategory =
        viewModel.testRepository.get().dao.getCurrentCategory()
    reduce {
        state.copy(currentTestCategory = currentCategory)
    }
}
