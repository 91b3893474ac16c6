package lib.weather.personalitytest.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import lib.weather.personalitytest.data.ChooseTestItem

/**
 * A Flow that emits a copy of each upstream choose test list.
 */
internal class ChooseTestItemListFlow(
    private val upstream: Flow<List<ChooseTestItem>>,
) : Flow<List<ChooseTestItem>> {
    override suspend fun collect(collector: FlowCollector<List<ChooseTestItem>>) {
        upstream
            .collect { testList ->
                collector.emit(testList.toList())
            }
    }
}
