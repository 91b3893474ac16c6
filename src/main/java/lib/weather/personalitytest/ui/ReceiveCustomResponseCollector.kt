/*
 * Passes each Boolean from the system repository's receiveCustomResponse flow into the state
 * through ReceiveCustomResponseHandler.
 */
package lib.weather.personalitytest.ui

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOn
import org.orbitmvi.orbit.syntax.Syntax

internal class ReceiveCustomResponseCollector(
    private val model: TestResultViewModel,
) {
    suspend operator fun invoke(
        syntax: Syntax<TestResultViewModel.State, TestResultViewModel.SideEffect>,
    ) {
        // flowOn moves only the upstream to IO; under collectLatest, a value arriving mid-handling
        // cancels that handling.
        model.systemRepository.receiveCustomResponse
            .flowOn(Dispatchers.IO)
            .collectLatest(ReceiveCustomResponseHandler(syntax)::emit)
    }
}
