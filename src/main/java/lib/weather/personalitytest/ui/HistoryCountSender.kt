package lib.weather.personalitytest.ui

import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax

internal class HistoryCountSender(
    private val syntax: Syntax<TestResultViewModel.State, TestResultViewModel.SideEffect>,
) : FlowCollector<Int> {
    /**
     * Stores the latest count in historyCount, replacing any earlier value.
     */
    override suspend fun emit(value: Int) {
        syntax.reduce { state.copy(historyCount = value) }
    }
}
