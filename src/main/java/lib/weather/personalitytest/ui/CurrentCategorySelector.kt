/*
 * Returns the given state's current category unchanged, which may be null.
 */
package lib.weather.personalitytest.ui

import lib.weather.personalitytest.data.PersonalityCategory

internal class CurrentCategorySelector {
    suspend operator fun invoke(state: ChooseTestViewModel.State): PersonalityCategory? {
        return state.currentCategory
    }
}
