/*
 * Shows a saved history entry after stopping pending request and input work, asking for random
 * questions and clearing the answer text.
 */
package lib.weather.aichat.ui.fragment

import androidx.core.view.isVisible

import kotlinx.coroutines.cancelAndJoin

import lib.page.core.util.CLog
import lib.weather.aichat.data.HistoryUserContent

suspend fun AnswerFragment.collectHistoryItem(
    historyContent: HistoryUserContent?
) {
    CLog.d("GHLEE_082", "history collect ${historyContent}")
    historyContent ?: return
    viewModel.requestApiJob?.cancel()
    // Joining makes sure the old input job has stopped before the text is cleared.
    if (localInpuJob?.isActive == true) {
        localInpuJob?.cancelAndJoin()
    }
    viewModel.getRandomQuestion(listOf(1))
    clearGptText()

    binding.fieldContinue.isVisible = historyContent.canContinueQuestion

    inputDbData(data = historyContent)
}
