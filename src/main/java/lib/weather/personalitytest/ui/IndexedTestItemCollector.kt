/*
 * Turns each incoming state into the test item at a fixed index and forwards it downstream.
 */
package lib.weather.personalitytest.ui

import kotlinx.coroutines.flow.FlowCollector

import lib.weather.personalitytest.data.ChooseTestItem
import lib.weather.personalitytest.ui.ChooseTestViewModel.State

/** A collector of indexed test item in the state. */
class IndexedTestItemCollector(
    private val downstream: FlowCollector<ChooseTestItem?>,
    private val index: Int,
) : FlowCollector<State> {

    override suspend fun emit(value: State) {
        // An out-of-range index emits null instead of throwing.
        downstream.emit(value.chooseTestItems.getOrNull(index))
    }
}
