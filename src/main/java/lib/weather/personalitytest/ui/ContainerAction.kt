/*
 * Calls setTypedTestJson and setCounselJson, then launches an intent that reduces the state with
 * every style emitted for getStyle(1).
 */
package lib.weather.personalitytest.ui

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOn

import lib.page.core.ArgumentForwarder

import org.orbitmvi.orbit.syntax.Syntax

class ContainerAction(private val viewModel: TestResultViewModel) {
    suspend fun invoke(self: Syntax<TestResultViewModel.State, TestResultViewModel.SideEffect>) {
        viewModel.setTypedTestJson()
        viewModel.setCounselJson()
        viewModel.intent(true) {
            // Reading runs on Dispatchers.IO; collectLatest cancels an unfinished reduction once a
            // newer style arrives.
            viewModel.databaseRepository.getStyle(1).flowOn(Dispatchers.IO).collectLatest { dbStyle ->
                reduce(ArgumentForwarder(dbStyle, 13))
            }
        }
    }
}
