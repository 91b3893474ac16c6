/*
 * Wraps a ChooseTestItemsFlow so every collector receives its lists through
 * FilteredChooseTestItemsCollector, with includeCustom fixed for this instance.
 */
package lib.weather.personalitytest.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import lib.weather.personalitytest.data.ChooseTestItem

class FilteredChooseTestItemsFlow(
    private val source: ChooseTestItemsFlow,
    private val includeCustom: Boolean,
) : Flow<List<ChooseTestItem>> {
    override suspend fun collect(collector: FlowCollector<List<ChooseTestItem>>) {
        // Changing includeCustom needs a new instance.
        source.collect(FilteredChooseTestItemsCollector(collector, includeCustom))
    }
}
