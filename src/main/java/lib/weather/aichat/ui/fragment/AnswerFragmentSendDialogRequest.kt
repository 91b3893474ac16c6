/*
 * Sends a follow-up question from the answer screen. It waits for the running typing job and
 * resets the view model's state flows. In CHAT mode it requests a chat or news prompt; in other
 * modes it loads a local question item. Finally it scrolls to the top and rebinds the evaluate
 * button.
 */
package lib.weather.aichat.ui.fragment

import lib.page.core.util.EventLogger
import lib.page.core.util.ToastUtil2
import lib.weather.R
import lib.weather.aichat.data.AnswerMode
import lib.weather.aichat.room.QuestionContent
import lib.weather.aichat.util.NetworkUtil

internal suspend fun AnswerFragment.sendDialogRequest(
    mode: AnswerMode,
    question: String,
    content: QuestionContent?
) {
    localInpuJob?.join()
    viewModel.resetAllStateFlow()

    when(mode) {
        AnswerMode.CHAT -> {
            val context = requireContext()
            // Without a network it shows a toast and returns before scrolling or rebinding.
            if (!NetworkUtil.isNetworkAvailable(context)) {
                ToastUtil2.message(R.string.no_connection, 0)
                return
            }

            // The recommended-question click is recorded only when no answer mode is set yet or a
            // previous question content exists.
            if (viewModel.currentAnserMode == AnswerMode.NONE || viewModel.previeousQuestionContent != null)
                viewModel.clickRecommendQuestion(question)
            EventLogger.sendEventLog("send_gpt_relation")
            if (viewModel.isNewsMode()) {
                viewModel.requestNewsInterpretationPrompt(question, question)
            } else {
                viewModel.requestChatPrompt(question)
            }
        }
        else -> {
            // A null content still logs the event and scrolls.
            if (content != null) {
                viewModel.clickLocalQuestionItem(content)
            }
            EventLogger.sendEventLog("send_gpt_" + "popular_in_answer")
        }
    }

    scrollToTop()
    setEvaluateBtnClickListener()

}
