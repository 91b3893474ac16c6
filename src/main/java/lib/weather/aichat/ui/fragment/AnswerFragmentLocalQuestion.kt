/*
 * Shows stored question content. Null is ignored; otherwise earlier input and request work stops,
 * text is cleared and loading starts before inputDbData writes it.
 */
package lib.weather.aichat.ui.fragment

import kotlinx.coroutines.cancelAndJoin

import lib.page.core.util.CLog
import lib.weather.aichat.room.QuestionContent

internal suspend fun AnswerFragment.collectLocalQuestionData(
    questionContent: QuestionContent?
) {
    CLog.d("GHLEE_082", "collectLocalQuestionData ${questionContent}")
    questionContent ?: return
    if (localInpuJob?.isActive == true) {
        localInpuJob?.cancelAndJoin()
    }
    viewModel.requestApiJob?.cancel()
    clearGptText()
    startLoading()
    inputDbData(data = questionContent)
}
