/*
 * Logs the delta click and, for a multiple-choice test with a last result, posts CallSelf carrying
 * a JSON-encoded History built from the test and that result's question id.
 */
package lib.weather.personalitytest.ui

import kotlinx.serialization.json.Json

import lib.page.core.util.EventLogger
import lib.weather.personalitytest.data.TypedTest
import lib.weather.personalitytest.data.TypedTestSubmit

import org.orbitmvi.orbit.syntax.Syntax

class ClickDeltaAction {
    suspend fun invoke(syntax: Syntax<TestResultViewModel.State, TestResultViewModel.SideEffect>) {
        EventLogger.sendEventLog("ai_test_result_delta")
        val typedTestSubmit = syntax.state.typedTestSubmit
        // Without a submitted typed test or a last result, the click is only logged.
        val typedTest = typedTestSubmit?.typedTest ?: return
        val lastResult = syntax.state.lastResult ?: return
        val history = TypedTestSubmit.History(typedTest, lastResult.questionId)
        // Other test kinds post nothing, even though the History is already built.
        when (typedTest) {
            is TypedTest.MultipleChoice -> syntax.postSideEffect(
                TestResultViewModel.SideEffect.CallSelf(Json.encodeToString(TypedTestSubmit.serializer(), history), false)
            )
            else -> {}
        }
    }
}
