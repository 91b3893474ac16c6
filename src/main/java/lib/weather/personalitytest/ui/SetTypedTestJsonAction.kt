/*
 * Watches the saved-state "typedTestSubmitJson" entry and decodes each non-empty value into a
 * TypedTestSubmit. It stores that value in state, then asks the view model to load the test and
 * the last personality test by the typed test id. A personality test request starts only when
 * there is no "counselJson" entry, which is the key SetCounselJsonAction reads.
 */
package lib.weather.personalitytest.ui

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import lib.page.core.util.CLog
import lib.weather.personalitytest.data.TypedTestSubmit
import org.orbitmvi.orbit.syntax.Syntax

internal class SetTypedTestJsonAction(private val viewModel: TestResultViewModel) {
    suspend operator fun invoke(syntax: Syntax<TestResultViewModel.State, TestResultViewModel.SideEffect>) {
        viewModel.savedStateHandle.getStateFlow<String?>(
            "typedTestSubmitJson", null
        ).filterNotNull().filter {
            it.isNotEmpty()
        }.map {
            Json.decodeFromString<TypedTestSubmit>(it)
        }.collectLatest {
            // The reduce runs first, so state already holds the submit before any of the view
            // model calls below.
            syntax.reduce { state.copy(typedTestSubmit = it) }
            viewModel.getTest(it.typedTest.id)
            viewModel.getLastPersonalityTest(it.typedTest.id)
            // Only request a new result when no counsel result was handed over
            if (viewModel.savedStateHandle.get<String>("counselJson") == null) {
                CLog.e("TRACE_0514", "setTypedTestJson")
                // If a newer submit arrives while this block is suspended, collectLatest cancels
                // the block.
                viewModel.processPersonalityTestRequest(it, syntax)
            }
        }
    }
}
