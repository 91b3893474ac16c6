/*
 * Turns the multiple-choice selections in the view model's Orbit state into a typed test result
 * and posts it for submission. Inside the syntax block it reads state.selections and picks a
 * TypedTest.MultipleChoice subtype by state.testId. It then clears that test's temporary saves
 * through the view model's repository and posts SideEffect.SubmitData wrapping
 * TypedTestSubmit.Remote.
 */
package lib.weather.personalitytest.ui

import lib.weather.personalitytest.data.TypedTest
import lib.weather.personalitytest.data.TypedTestSubmit
import org.orbitmvi.orbit.syntax.Syntax

internal class SubmitDataAction(private val viewModel: MultipleChoiceViewModel) {
    suspend operator fun invoke(
        syntax: Syntax<MultipleChoiceViewModel.State, MultipleChoiceViewModel.SideEffect>
    ) = with(syntax) {
        // Both lists follow the map's iteration order, so the i-th answer belongs to the i-th
        // question: selections {1 to 3, 2 to 0} give questions [1, 2] and answers [3, 0].
        val selectedQuestions = state.selections.keys.toList()
        val selectedAnsers = state.selections.values.toList()

        // Ids 6 to 10 each map to one test type, and every constructor takes the answers first,
        // then the questions.
        val data = when (state.testId) {
            6 -> {
                TypedTest.MultipleChoice.Sensitivity(
                    selectedAnsers,
                    selectedQuestions
                )
            }
            7 -> {
                TypedTest.MultipleChoice.AngerManagement(
                    selectedAnsers,
                    selectedQuestions
                )
            }
            8 -> {
                TypedTest.MultipleChoice.Depression(
                    selectedAnsers,
                    selectedQuestions
                )
            }
            9 -> {
                TypedTest.MultipleChoice.PanicDisorder(
                    selectedAnsers,
                    selectedQuestions
                )
            }

            10 -> {
                TypedTest.MultipleChoice.Burnout(
                    selectedAnsers,
                    selectedQuestions
                )
            }

            else -> {
                // Any other id, such as 5, leaves the block, so nothing is deleted and no side
                // effect is posted.
                return@with
            }
        }


        // The temporary saves are deleted before the submit side effect is posted.
        viewModel.userDatabaseRepository.deleteTemporarySavesForTest(
            state.testId
        )
        postSideEffect(
            MultipleChoiceViewModel.SideEffect.SubmitData(
                TypedTestSubmit.Remote(
                    data
                )
            )
        )
    }
}
