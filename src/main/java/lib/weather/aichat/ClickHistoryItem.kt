/*
 * Clears the live chat state and switches to replaying a saved history conversation. The deferred
 * is completed only after every reset and emission is done.
 */
package lib.weather.aichat

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.cancelAndJoin
import lib.page.core.util.CLog
import lib.weather.aichat.data.AnswerMode
import lib.weather.aichat.data.HistoryUserContent

suspend fun ChatViewmodel.clickHistoryItem(content: HistoryUserContent, deferred: CompletableDeferred<Unit>) {
    storeMap.clear()
    // Waits for the running request to finish cancelling, so it cannot emit into the reset state.
    requestApiJob?.cancelAndJoin()
    continueAssistantList = ArrayList()
    previeousQuestionContent = null
    lastClickType = null
    CLog.d("AICHAT_082","reset history")
    _clickLocalQuestionEvent.emit(null)
    _chat.emit("")
    _contentLevel.emit(0)
    _lastRequestQuestion.emit("")
    currentAnserMode = AnswerMode.HISTORY
    _clickHistoryEvent.emit(content)
    // saveStoreData reuses this group id, so new entries join the opened conversation.
    lastGroupId = content.data.groupId
    deferred.complete(Unit)
}
