/*
 * Follows the first visible position to the item shown there and passes its category, once per
 * change, to a collector bound to the Orbit syntax.
 */
package lib.weather.personalitytest.ui

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn

import lib.weather.personalitytest.ui.ChooseTestViewModel.SideEffect
import lib.weather.personalitytest.ui.ChooseTestViewModel.State

import org.orbitmvi.orbit.syntax.Syntax

internal suspend fun ChooseTestViewModel.observeFirstVisiblePos(
    syntax: Syntax<State, SideEffect>,
) {
    FirstVisiblePosCategories(
        firstVisiblePos.flatMapLatest {
            // flatMapLatest drops the old index's subscription whenever the position changes.
            IndexedTestItemFlow(container.stateFlow, it)
        }
    )
        .filterNotNull()
        .filterCategories()
        .distinctUntilChanged()
        .flowOn(Dispatchers.IO)
        .collect(ChooseTestCategoryCollector(syntax))
}
