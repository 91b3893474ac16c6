/*
 * Reads one list from the DAO's category query and reduces state with its first category, or null
 * when that list is empty.
 */
package lib.weather.personalitytest.ui

import kotlinx.coroutines.flow.first

import lib.page.core.ChooseTestStateReducer
import lib.weather.personalitytest.ui.ChooseTestViewModel.SideEffect
import lib.weather.personalitytest.ui.ChooseTestViewModel.State

import org.orbitmvi.orbit.syntax.Syntax

/**
 * Selects the first stored category, or none if there is none.
 */
internal class ChooseTestViewModelSelectFirstCategory(
    private val testViewModel: ChooseTestViewModel
) : suspend Syntax<State, SideEffect>.() -> Unit {
    override suspend fun invoke(syntax: Syntax<State, SideEffect>) {
        syntax.reduce(
            ChooseTestStateReducer(
                testViewModel.testRepository.get().dao.getCategories().first().getOrNull(0),
                1
            )
        )
    }
}
