/*
 * Opens the response screen for a tapped history entry. It logs the click, encodes a
 * Counsel.History holding the counselor, question and content ids as JSON, reads the current test
 * once, and posts NavigateToResponse.
 */
package lib.weather.personalitytest.ui

import kotlinx.coroutines.flow.first
import kotlinx.serialization.json.Json
import lib.page.core.util.EventLogger
import lib.weather.personalitytest.data.toTypedTest
import lib.weather.talk.data.database.user.entity.GroupState
import lib.weather.talk.data.model.QuestionUserContentWithStyle
import lib.weather.talk.ui.parameter.Counsel
import org.orbitmvi.orbit.syntax.Syntax

internal suspend fun Syntax<AiHistoryPerTestViewModel.State, AiHistoryPerTestViewModel.SideEffect>.onClickItem(
    content: QuestionUserContentWithStyle.Content,
    model: AiHistoryPerTestViewModel
) {
    EventLogger.sendEventLog("ai_test_click_history_question")

    val question = content.questionUserContent
    // Only GroupState.LastEnabled sets this flag; every other group state passes false to the next
    // screen.
    val isLastEnabled = question.groupState == GroupState.LastEnabled
    val arguments = Json.encodeToString(
        Counsel.serializer(),
        Counsel.History(
            counselorId = content.typedStyle.id,
            questionId = question.questionId,
            userContentId = question.id
        )
    )
    // first() waits only for the flow's current value, and toTypedTest runs only when that value
    // is non-null.
    val test = model.testRepository.get().observeTest(state.testId).first()?.toTypedTest()

    // The elvis return runs while the side effect's arguments are built, so when no test is found
    // the function exits and nothing is posted.
    postSideEffect(
        AiHistoryPerTestViewModel.SideEffect.NavigateToResponse(
            arguments = arguments,
            isLastEnabled = isLastEnabled,
            test = test ?: return,
            questionUserContentId = question.id
        )
    )
}
