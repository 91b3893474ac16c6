/*
 * Pushes every changed popular-question list from the view model's state to its adapter, via
 * PopularQuestionsSubmitter, which switches to the main thread.
 */
package lib.weather.personalitytest.ui

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import org.orbitmvi.orbit.syntax.Syntax

internal class PopularQuestionsObserver(private val model: TestResultViewModel) {
    suspend operator fun invoke(
        syntax: Syntax<TestResultViewModel.State, TestResultViewModel.SideEffect>,
    ) {
        val popularQuestionsSubmitter = PopularQuestionsSubmitter(model)
        model
            .container
            .stateFlow
            .map { it.popularQuestions }
            .distinctUntilChanged()
            .collectLatest { popularQuestionsSubmitter.emit(it) }
    }
}
