/*
 * Callback object forwarding each question to delete to the view model's onClickDelete, usable as
 * a plain function.
 */
package lib.weather.personalitytest.ui

import lib.weather.aichat.user.QuestionUserContent

private class QuestionDeleteHandler(private val viewModel: AiHistoryPerTestViewModel) :
    (QuestionUserContent) -> Unit {
    override fun invoke(content: QuestionUserContent) {
        viewModel.onClickDelete(content)
    }
}
