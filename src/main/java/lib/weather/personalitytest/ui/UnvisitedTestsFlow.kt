/*
 * For each test arriving upstream, loads the original test list on the IO dispatcher and removes
 * the arriving test and every test the repository reports as visited. It then emits what remains,
 * or the full original list when nothing remains.
 */
package lib.weather.personalitytest.ui

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import lib.weather.personalitytest.data.ChooseTestItem
import lib.weather.personalitytest.data.TypedTest

/**
 * A Flow that emits, for each submitted test, the other tests not yet visited,
 * or the whole original list when none of them is left.
 */
internal class UnvisitedTestsFlow(
    private val upstream: Flow<TypedTest>,
    private val viewModel: TestResultViewModel,
) : Flow<List<ChooseTestItem>> {
    override suspend fun collect(collector: FlowCollector<List<ChooseTestItem>>) {
        upstream
            .collect { submittedTest ->
                val originalTestList =
                    withContext(Dispatchers.IO) {
                        OriginalTestListLoader(viewModel)(this)
                    }
                val unvisitedTestList =
                    originalTestList
                        .filter { it.test?.id != submittedTest.id }
                        .filter { choose ->
                            val visitedTestIds = viewModel.databaseRepository.getVisitedTestIds()
                            // Null visited ids are dropped first, so an item whose test is null is
                            // never removed here.
                            choose.test?.id !in visitedTestIds.filterNotNull()
                        }
                // Example: for A, B, C with A arriving and B, C visited, nothing remains, so A, B,
                // C are emitted.
                collector.emit(unvisitedTestList.takeIf { it.isNotEmpty() } ?: originalTestList)
            }
    }
}
