/*
 * Sends a typed chat question in the calling coroutine: it stores the question, builds the
 * step-one prompt with earlier assistant turns, and switches the mode to CHAT.
 */
package lib.weather.aichat

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.isActive
import lib.page.core.util.CLog
import lib.weather.aichat.data.AnswerMode
import lib.weather.talk.data.network.model.ChatRequestModel

suspend fun ChatViewmodel.requestChatPrompt(w: String) {
    // A cancelled caller returns before anything is stored or emitted.
    if (!coroutineContext.isActive) return
    setStoreData("question",w)
    val model = ChatRequestModel.getStepOnePrompt(w, continueAssistantList)
    currentAnserMode = AnswerMode.CHAT
    _lastRequestQuestion.emit(w)
    CLog.e("ASDFSDF","input $w")
    getAnswerChatStepOne(model, w)
}
