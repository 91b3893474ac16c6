package lib.weather.aichat

import lib.page.core.util.EventLogger
import lib.weather.aichat.user.QuestionUserContent

suspend fun ChatViewmodel.deleteHistoryContent(content: QuestionUserContent){
    EventLogger.sendEventLog("click_gpt_history_remove")
    val index = _history.value.indexOf(content)
    userRepository?.dao?.delete(content.copy(historyVisible = 0))
    val newHistoryList = _history.value.toMutableList()
    // The entry is replaced with historyVisible 0 rather than removed, so other positions stay
    // unchanged.
    newHistoryList[index] = content.copy(historyVisible = 0)
    _history.value = newHistoryList
}
