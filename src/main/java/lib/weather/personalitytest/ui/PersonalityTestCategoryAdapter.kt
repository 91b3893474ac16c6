/*
 * Turns the view model into a plain (PersonalityCategory) -> Unit callback that forwards each
 * category to onClickPersonalityTestCategory.
 */
package lib.weather.personalitytest.ui

import lib.weather.personalitytest.data.PersonalityCategory

internal class PersonalityTestCategoryAdapter(
    private val viewModel: ChooseTestViewModel,
) : (PersonalityCategory) -> Unit {
    override fun invoke(personalityCategory: PersonalityCategory) {
        viewModel.onClickPersonalityTestCategory(personalityCategory)
    }
}
