/*
 * Turns a chip click into a function value that forwards the clicked category to the view model's
 * chip handler.
 */
package lib.weather.personalitytest.ui

import lib.weather.personalitytest.data.PersonalityCategory

internal class ChooseTestViewModelOnChipClick(
    private val viewModel: ChooseTestViewModel
) : (PersonalityCategory) -> Unit {
    override fun invoke(category: PersonalityCategory) {
        viewModel.onClickPersonalityTestCategoryChip(category)
    }
}
