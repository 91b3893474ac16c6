/*
 * Restores a test's unfinished answers from temporary saves and reduces them, together with a
 * resume page, into the view model state. Saves are grouped by their question, and each question
 * keeps only its first stored choice.
 */
package lib.weather.personalitytest.ui

import lib.page.core.MultiDispatchFunction
import lib.weather.personalitytest.ui.MultipleChoiceViewModel.SideEffect
import lib.weather.personalitytest.ui.MultipleChoiceViewModel.State
import org.orbitmvi.orbit.syntax.Syntax

internal suspend fun Syntax<State, SideEffect>.loadChoices(model: MultipleChoiceViewModel) {
    val args = MultipleChoiceFragmentArgs.fromSavedStateHandle(model.savedStateHandle)
    // If the saves cannot be read, nothing is reduced. An empty save list still reduces an empty
    // map with page zero. Saves whose question lookup returns null are dropped.
    model.userDatabaseRepository.getTemporarySavesForTest(args.testId).getOrNull()?.groupBy {
        model.testRepository.get().dao.getQuestionById(it.questionId)
    }?.mapNotNull { (question, choiceIds) ->
        question?.let { question1 ->
            val choices = choiceIds.map { it.tempChoiceIds }.flatten().map {
                model.testRepository.get().dao.getChoiceById(it)
            }
            choices.firstOrNull()?.let {
                question1 to it
            }
        }
    }?.toMap()?.let {
        // Page of the furthest answered question, ten questions per page.
        val page = model.userDatabaseRepository.getTemporarySavesForTest(args.testId).getOrNull()
            ?.mapNotNull { personalityTest ->
                model.testRepository.get().dao.getQuestionById(personalityTest.questionId)
            }?.maxByOrNull {
                // The highest pos wins: pos 23 gives (23 - 1) / 10 = page 2, and pos 10 gives page
                // 0.
                it.pos
            }?.let {
                (it.pos - 1) / 10
            } ?: 0
        reduce(MultiDispatchFunction(args, page, it, 4))
    }
}
