/*
 * Passes each test-item list on, dropping CUSTOM items unless includeCustom is true, in which case
 * the list goes through untouched.
 */
package lib.weather.personalitytest.ui

import kotlinx.coroutines.flow.FlowCollector
import lib.weather.personalitytest.data.ChooseTestItem
import lib.weather.personalitytest.data.ChooseTestType

class FilteredChooseTestItemsCollector(
    private val downstream: FlowCollector<List<ChooseTestItem>>,
    private val includeCustom: Boolean,
) : FlowCollector<List<ChooseTestItem>> {
    override suspend fun emit(value: List<ChooseTestItem>) {
        val items = if (includeCustom) {
            value
        } else {
            // Order is kept; a list holding only CUSTOM items becomes empty and is still emitted.
            value.filter { it.type != ChooseTestType.CUSTOM }
        }
        downstream.emit(items)
    }
}
