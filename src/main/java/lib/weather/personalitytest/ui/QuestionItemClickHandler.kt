/*
 * Callback object passing each clicked styled question item straight to the view model's
 * onClickItem, usable as a plain function.
 */
package lib.weather.personalitytest.ui

import lib.weather.talk.data.model.QuestionUserContentWithStyle

private class QuestionItemClickHandler(private val viewModel: AiHistoryPerTestViewModel) :
    (QuestionUserContentWithStyle.Content) -> Unit {
    override fun invoke(content: QuestionUserContentWithStyle.Content) {
        viewModel.onClickItem(content)
    }
}
