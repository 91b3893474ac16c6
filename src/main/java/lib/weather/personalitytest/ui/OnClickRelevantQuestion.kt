/*
 * Handles a tap on a suggested follow-up question by turning it into navigation. It logs the tap
 * and serializes a Remote counsel holding the model's messages and the question text. It then
 * re-wraps the current test submission as Remote and posts both JSON strings with the user content
 * id.
 */
package lib.weather.personalitytest.ui

import kotlinx.coroutines.CancellationException
import kotlinx.serialization.json.Json
import lib.page.core.util.EventLogger
import lib.weather.personalitytest.data.TypedTestSubmit
import lib.weather.talk.ui.parameter.Counsel
import org.orbitmvi.orbit.syntax.Syntax

internal suspend fun Syntax<TestResultViewModel.State, TestResultViewModel.SideEffect>.onClickRelevantQuestion(
    index: Int,
    model: TestResultViewModel,
    text: String
) {
    // The index is appended to the event name, so index 2 logs ai_test_result_relev_2, even if a
    // later step returns early.
    EventLogger.sendEventLog("ai_test_result_relev_$index")
    val messageResult: Result<String> = runCatching {
        val counsel = Counsel.Remote(
            messageModels = model.messageModels,
            typedStyleId = -1,
            groupId = 0,
            question = text
        )
        Json.encodeToString(Counsel.serializer(), counsel)
    }
    // Encoding failures are ignored, but cancellation must still propagate
    messageResult.exceptionOrNull()?.let { if (it is CancellationException) throw it }
    // A failed encode ends the handler with no side effect posted.
    val message: String = messageResult.getOrNull() ?: return
    // Without a submission in state nothing is posted, even though the counsel was already
    // encoded.
    val typedTestSubmit: TypedTestSubmit = state.typedTestSubmit ?: return
    val remoteSubmit: TypedTestSubmit.Remote = typedTestSubmit.run {
        // The flag is true only when the state holds a Local submit.
        TypedTestSubmit.Remote(
            typedTest = typedTestSubmit.typedTest,
            isRelevantQuestionFromPopularQuestion = typedTestSubmit is TypedTestSubmit.Local
        )
    }
    val remote: String = Json.encodeToString(TypedTestSubmit.serializer(), remoteSubmit)
    val userContentId = model.currentUserContentId
    postSideEffect(TestResultViewModel.SideEffect.NavigateToRequestAnotherCounsel(message, userContentId, remote))
}
