/*
 * Handles an incoming counsel: a remote counsel is stored in state, and if the saved test
 * submission is also remote, the result request starts for the counsel's question.
 */
package lib.weather.personalitytest.ui

import kotlinx.serialization.json.Json
import lib.page.core.util.CLog
import lib.weather.personalitytest.data.TypedTestSubmit
import lib.weather.talk.ui.parameter.Counsel
import org.orbitmvi.orbit.syntax.Syntax

internal class TestResultViewModelSetCounselJson13 constructor(
    private val syntax: Syntax<TestResultViewModel.State, TestResultViewModel.SideEffect>,
    private val model: TestResultViewModel
) {
    suspend fun execute(counsel: Counsel?) {
        // A null or non-remote counsel leaves state unchanged.
        if (!(counsel is Counsel.Remote)) {
            return
        }
        syntax.reduce { state.copy(counsel = counsel) }
        CLog.e("DEVLOG_0514", "setCounselJson")
        val typedTestSubmitJson: String? =
            model.savedStateHandle.get<String?>("typedTestSubmitJson")
        // A missing saved JSON yields null and skips the request; malformed JSON makes
        // decodeFromString throw.
        val typedTestSubmit: TypedTestSubmit? =
            typedTestSubmitJson?.let {
                Json.Default.decodeFromString(
                    TypedTestSubmit.serializer(), it
                )
            }

        when (typedTestSubmit) {
            is TypedTestSubmit.Remote -> {
                // The submission's isRelevantQuestionFromPopularQuestion flag is passed on as
                // isRetry.
                model.requestTestResult(
                    question = counsel.question,
                    isRetry = (typedTestSubmit as TypedTestSubmit.Remote).isRelevantQuestionFromPopularQuestion,
                    syntax = syntax
                )
            }

            else -> Unit
        }
    }
}
