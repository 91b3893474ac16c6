/*
 * Like requestChatPrompt, but it builds a content interpretation prompt and answers through
 * getAnswerVerse. It runs in the caller's coroutine and leaves requestApiJob untouched.
 */
package lib.weather.aichat

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.isActive
import lib.page.core.util.CLog
import lib.weather.aichat.data.AnswerMode
import lib.weather.talk.data.network.model.ChatRequestModel

suspend fun ChatViewmodel.requestContentInterpretationPrompt(w: String) {
    if (!coroutineContext.isActive) return
    setStoreData("question",w)
    val model = ChatRequestModel.getContentInterpretationPrompt(w, continueAssistantList)
    currentAnserMode = AnswerMode.CONTENT_INTERPRETATION
    _lastRequestQuestion.emit(w)
    CLog.e("ASDFSDF","input $w")
    getAnswerVerse(model)
}
