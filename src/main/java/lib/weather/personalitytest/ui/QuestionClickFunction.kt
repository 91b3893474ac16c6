/*
 * Wraps the view model as a plain function so a list can report item taps, and each tap is
 * forwarded to onClickItem.
 */
package lib.weather.personalitytest.ui

import lib.weather.talk.data.model.QuestionUserContentWithStyle

internal class QuestionClickFunction(
    private val viewModel: AiHistoryViewModel
) : (QuestionUserContentWithStyle.Content) -> Unit {
    override fun invoke(p1: QuestionUserContentWithStyle.Content) {
        viewModel.onClickItem(p1)
    }
}
