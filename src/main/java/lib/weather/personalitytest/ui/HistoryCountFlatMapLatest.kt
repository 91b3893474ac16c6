/*
 * Forwards every history count the repository emits for one test id; under transformLatest, a
 * newer id cancels the previous forwarding.
 */
package lib.weather.personalitytest.ui

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal class HistoryCountFlatMapLatest(
    private val viewModel: TestResultViewModel,
) {
    suspend operator fun invoke(collector: FlowCollector<Int>, value: Int) {
        collector.emitAll(viewModel.databaseRepository.getHistoryCountsOfPersonalityTest(value))
    }
}
