/*
 * Function object that passes a question's delete request straight to the view model's
 * onClickDelete.
 */
package lib.weather.personalitytest.ui

import lib.weather.aichat.user.QuestionUserContent

internal class QuestionDeleteFunction(
    private val viewModel: AiHistoryViewModel
) : (QuestionUserContent) -> Unit {
    override fun invoke(p1: QuestionUserContent) {
        viewModel.onClickDelete(p1)
    }
}
