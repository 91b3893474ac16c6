/*
 * Wraps TestResultViewModel as a two-argument function, forwarding each PopularQuestion and its
 * integer unchanged to onClickPopularQuestion.
 */
package lib.weather.personalitytest.ui

import lib.weather.personalitytest.data.PopularQuestion

internal class TestResultViewModelPopularQuestionAdapter1(private val viewModel: TestResultViewModel) : Function2<PopularQuestion, Int, Unit> {
    override fun invoke(p1: PopularQuestion, p2: Int) {
        viewModel.onClickPopularQuestion(p1, p2)
    }
}
