/*
 * Handles a choice tap by first storing that choice as a temporary answer, then reducing state
 * with the question and the choice.
 */
package lib.weather.personalitytest.ui

import lib.page.core.DispatchFunction2
import lib.weather.personalitytest.data.Choice
import lib.weather.personalitytest.data.Question
import lib.weather.room.userModel.PersonalityTest
import org.orbitmvi.orbit.syntax.Syntax

internal suspend fun Syntax<MultipleChoiceViewModel.State, MultipleChoiceViewModel.SideEffect>.onClickChoice(
    viewModel: MultipleChoiceViewModel,
    question: Question,
    choice: Choice
) {
    // The saved record holds only this choice's id, and the user id falls back to an empty string
    // while no test is loaded.
    viewModel.userDatabaseRepository.setOpenEndedTmpSave(
        PersonalityTest(
            this.state.testWithQuestions?.test?.userId ?: "",
            null,
            listOf(choice.id),
            question.id,
            this.state.testId,
        )
    )

    reduce(
        DispatchFunction2(
            27,
            question,
            choice
        )
    )
}
