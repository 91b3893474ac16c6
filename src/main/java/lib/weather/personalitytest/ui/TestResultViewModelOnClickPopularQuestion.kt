/*
 * Popular-question click: wraps the current submitted test and the question's item id in a local
 * submit, serializes it to JSON, and posts it in a CallSelf side effect with the flag true.
 */
package lib.weather.personalitytest.ui

import kotlinx.serialization.json.Json
import lib.weather.personalitytest.data.PopularQuestion
import lib.weather.personalitytest.data.TypedTestSubmit
import lib.weather.personalitytest.ui.TestResultViewModel.SideEffect
import lib.weather.personalitytest.ui.TestResultViewModel.State
import org.orbitmvi.orbit.syntax.Syntax

private suspend fun Syntax<State, SideEffect>.onClickPopularQuestion(
    question: PopularQuestion
) {
    // With no submit or no test in state, nothing is posted.
    state.typedTestSubmit?.typedTest?.let {
        val typedTestSubmit = TypedTestSubmit.Local(it, question.itemId)
        postSideEffect(SideEffect.CallSelf(
            Json.encodeToString(TypedTestSubmit.serializer(), typedTestSubmit),
            true
        ))
    }
}
