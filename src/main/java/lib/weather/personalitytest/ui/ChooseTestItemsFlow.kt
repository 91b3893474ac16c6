/*
 * Exposes a view model state flow as a flow of test-item lists by wrapping each collector in
 * ChooseTestItemsCollector.
 */
package lib.weather.personalitytest.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import lib.weather.personalitytest.data.ChooseTestItem

class ChooseTestItemsFlow(
    private val source: StateFlow<ChooseTestViewModel.State>,
) : Flow<List<ChooseTestItem>> {
    override suspend fun collect(collector: FlowCollector<List<ChooseTestItem>>) {
        // A StateFlow never completes, so this returns only on cancellation.
        source.collect(ChooseTestItemsCollector(collector))
    }
}
