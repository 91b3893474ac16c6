/*
 * Adapts a collector of test-item lists into a collector of view model states by forwarding only
 * each state's chooseTestItems.
 */
package lib.weather.personalitytest.ui

import kotlinx.coroutines.flow.FlowCollector
import lib.weather.personalitytest.data.ChooseTestItem

class ChooseTestItemsCollector(
    private val downstream: FlowCollector<List<ChooseTestItem>>,
) : FlowCollector<ChooseTestViewModel.State> {
    override suspend fun emit(value: ChooseTestViewModel.State) {
        downstream.emit(value.chooseTestItems)
    }
}
