/*
 * Tracks the submitted typed test's id in state, observes that test's popular questions from the
 * dao and reduces each new list back into state.
 */
package lib.weather.personalitytest.ui

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import org.orbitmvi.orbit.syntax.Syntax

internal class TypedTestPopularQuestionsObserver(private val model: TestResultViewModel) {
    suspend operator fun invoke(
        syntax: Syntax<TestResultViewModel.State, TestResultViewModel.SideEffect>,
    ) {
        val showPopularQuestions = ShowPopularQuestions(syntax)
        model
            .container
            .stateFlow
            .map { it.typedTestSubmit?.typedTest?.id }
            .filterNotNull()
            .distinctUntilChanged()
            .flatMapLatest { model.testRepository.dao.observePopularQuestions(it) }
            .distinctUntilChanged()
            .collectLatest { showPopularQuestions.emit(it) }
    }
}
