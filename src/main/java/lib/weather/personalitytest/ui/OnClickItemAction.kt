/*
 * Handles a tap on a history question. It logs an event, then serializes a History counsel that
 * identifies the tapped question. It then posts a navigation side effect through the Orbit syntax,
 * and the question's type decides whether that leads to the counsel result screen or the test
 * result screen.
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

internal class OnClickItemAction(
    private val content: QuestionUserContentWithStyle.Content,
    private val model: AiHistoryViewModel
) {
    suspend fun run(syntax: Syntax<AiHistoryViewModel.State, AiHistoryViewModel.SideEffect>) {
        EventLogger.sendEventLog("ai_click_history_question")
        val question = content.questionUserContent
        // isLast is true only when the group's state is LastEnabled, and it is passed to either
        // result screen.
        val isLast = question.groupState == GroupState.LastEnabled
        val counsel = Json.encodeToString(
            Counsel.serializer(),
            Counsel.History(
                styleId = content.typedStyle.id,
                groupId = question.groupId,
                questionId = question.questionId
            )
        )

        // Type 0 opens a counsel result, type 1 a test result
        when (question.type) {
            0 -> {
                syntax.postSideEffect(AiHistoryViewModel.SideEffect.NavigateToCounselResult(counsel, isLast))
            }

            1 -> {
                // Nothing is posted and the tap does nothing if the question has no test id or the
                // first value observed for that test is null.
                val testId = question.testId ?: return
                val test = model.testRepository.get().observeTest(testId).first()?.toTypedTest() ?: return
                syntax.postSideEffect(AiHistoryViewModel.SideEffect.NavigateToTestResult(counsel, isLast, test, question.questionId))
            }
        }
    }
}
