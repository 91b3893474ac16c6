package lib.weather.aichat

import lib.page.core.util.EventLogger
import lib.weather.aichat.user.QuestionUserContent

suspend fun ChatViewmodel.deleteHistoryContent(content: QuestionUserContent){
    EventLogger.sendEventLog("click_gpt_history_remove")
    val index = _history.value.indexOf(content)
    userRepository?.dao?.delete(content.copy(dataEnable = false))
    if (index < 0) return
    val newHistoryList = _history.value.toMutableList()
    // The entry is replaced with dataEnable false rather than removed, so other positions stay
    // unchanged.
    newHistoryList[index] = content.copy(dataEnable = false)
    _history.value = newHistoryList
}
