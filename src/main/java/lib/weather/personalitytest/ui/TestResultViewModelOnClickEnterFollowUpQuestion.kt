/*
 * Routes a follow-up-question click by the kind of submitted test held in state, after logging the
 * click event. A multiple-choice test is fetched from the repository by id and started from its
 * id, name and description. An open-ended test is serialized to JSON and handed to the view to
 * prepare a new test. No state is reduced here.
 */
package lib.weather.personalitytest.ui

import kotlinx.coroutines.flow.first
import kotlinx.serialization.json.Json
import lib.page.core.util.EventLogger
import lib.weather.personalitytest.data.TestType
import lib.weather.personalitytest.data.TypedTest
import lib.weather.personalitytest.ui.TestResultViewModel.SideEffect
import lib.weather.personalitytest.ui.TestResultViewModel.State
import org.orbitmvi.orbit.syntax.Syntax

internal suspend fun Syntax<State, SideEffect>.onClickEnterFollowUpQuestion(
    model: TestResultViewModel
) {
    EventLogger.sendEventLog("ai_test_result_new_test")
    val typedTest = state.typedTestSubmit?.typedTest
    when (typedTest) {
        is TypedTest.MultipleChoice -> {
            // first() takes only the current emission of the observed test; a null result posts
            // nothing.
            val questionList = model.testRepository.observeTest(typedTest.id).first()
            if (questionList != null) {
                postSideEffect(
                    SideEffect.StartTest(
                        TestType.MultipleChoice(
                            questionList.id,
                            questionList.name,
                            questionList.description ?: "",
                        )
                    )
                )
            }
        }
        is TypedTest.OpenEnded-> {
            postSideEffect(SideEffect.PrepareNewTest(
                Json.encodeToString(TypedTest.serializer(), typedTest)
            ))
        }
        // With no submit or no test in state, only the event log above happens.
        null -> Unit
    }
}
