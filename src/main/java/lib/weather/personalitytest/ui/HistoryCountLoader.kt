/*
 * Keeps historyCount in the view model's state matching the stored history count of whichever
 * typed test the state currently holds.
 */
package lib.weather.personalitytest.ui

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.transformLatest
import org.orbitmvi.orbit.syntax.Syntax

internal class HistoryCountLoader(
    private val model: TestResultViewModel,
) {
    suspend fun load(
        syntax: Syntax<TestResultViewModel.State, TestResultViewModel.SideEffect>,
    ) {
        // Null and repeated ids are dropped, so unrelated state changes do not restart the query;
        // stages above flowOn run on IO, while reduce runs in the caller's context.
        TypedTestFlow(model.container.stateFlow)
            .let(::TypedTestIdFlow)
            .filterNotNull()
            .distinctUntilChanged()
            .transformLatest(HistoryCountFlatMapLatest(model)::invoke)
            .flowOn(Dispatchers.IO)
            .collectLatest(HistoryCountSender(syntax)::emit)
    }
}
