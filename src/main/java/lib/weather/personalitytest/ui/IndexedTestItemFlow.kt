/*
 * Exposes the item at one index of a state flow, delegating each collection to
 * IndexedTestItemCollector.
 */
package lib.weather.personalitytest.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

import lib.weather.personalitytest.data.ChooseTestItem
import lib.weather.personalitytest.ui.ChooseTestViewModel.State

/** A flow of indexed test item in the state. */
class IndexedTestItemFlow(
    private val source: StateFlow<State>,
    private val index: Int,
) : Flow<ChooseTestItem?> {
    override suspend fun collect(collector: FlowCollector<ChooseTestItem?>) {
        // Never completes by itself, because collecting a StateFlow suspends until cancelled.
        source.collect(IndexedTestItemCollector(collector, index))
    }
}
