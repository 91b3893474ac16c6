/*
 * Follows the selected category in state and, for each new one, observes all stored categories,
 * marks the match and submits the result to chipAdapter. Database work runs on Dispatchers.IO and
 * the submit runs on Dispatchers.Main.
 */
package lib.weather.personalitytest.ui

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest

import lib.weather.personalitytest.ui.ChooseTestViewModel.SideEffect
import lib.weather.personalitytest.ui.ChooseTestViewModel.State

import org.orbitmvi.orbit.syntax.Syntax

/**
 * Keeps the category chips in sync with the stored categories and the selected one.
 */
internal class ChooseTestViewModelObserveCategories(
    private val testViewModel: ChooseTestViewModel
) : suspend (Syntax<State, SideEffect>) -> Unit {
    override suspend fun invoke(syntax: Syntax<State, SideEffect>) {
        testViewModel.container.stateFlow
            .mapLatest { it.currentCategory }
            .filterNotNull()
            .distinctUntilChanged()
            .flatMapLatest { category ->
                testViewModel.testRepository.get().dao.observeCategories()
                    .map { categories ->
                        categories.map {
                            // With stored ids 1, 2, 3 and category 2 selected, only the copy with
                            // id 2 gets selected = true.
                            it.copy(selected = it.id == category.id)
                        }
                    }
            }
            .distinctUntilChanged()
            .flowOn(Dispatchers.IO)
            .collectLatest {
                // flowOn moves only upstream operators, so the adapter update switches to the main
                // dispatcher explicitly.
                withContext(Dispatchers.Main) {
                    testViewModel.chipAdapter.submitList(it)
                }
            }
    }
}
