/*
 * Watches the saved-state "counselJson" entry, decodes each non-empty value into a Counsel and
 * writes it into the view model state through the Orbit syntax.
 */
package lib.weather.personalitytest.ui

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.serialization.json.Json
import lib.weather.talk.ui.parameter.Counsel
import org.orbitmvi.orbit.syntax.Syntax

internal class SetCounselJsonAction(private val viewModel: TestResultViewModel) {
    suspend operator fun invoke(syntax: Syntax<TestResultViewModel.State, TestResultViewModel.SideEffect>) {
        // StateFlow emits its current value first, so an entry already set before invoke is
        // applied too; null and empty strings are dropped.
        viewModel.savedStateHandle.getStateFlow<String?>("counselJson", null).filterNotNull().filter { value ->
            value.isNotEmpty()
        }.map { value ->
            Json.decodeFromString(Counsel.serializer(), value)
        }.collectLatest {
            syntax.reduce { state.copy(counsel = it) }
        }
    }
}
