package lib.weather.personalitytest.ui

import lib.weather.personalitytest.data.ChooseTestType
import lib.weather.personalitytest.ui.ChooseTestViewModel.SideEffect
import lib.weather.personalitytest.ui.ChooseTestViewModel.State

import org.orbitmvi.orbit.syntax.Syntax

internal suspend fun Syntax<State, SideEffect>.setCurrentCategory(pos: Int) {
    // An out-of-range pos yields null here, which clears the category instead of throwing.
    val test = state.chooseTestItems.getOrNull(pos)
    // CUSTOM reads the item at index 1, so a list shorter than two items gives a null category.
    val category = when (test?.type) {
        ChooseTestType.TEST -> test.category
        ChooseTestType.CATEGORY -> test.category
        // The custom-setting entry uses the category of the item at index 1
        ChooseTestType.CUSTOM -> state.chooseTestItems.getOrNull(1)?.category
        null -> null
    }

    reduce {
        state.copy(
            currentCategory = category
        )
    }
}
