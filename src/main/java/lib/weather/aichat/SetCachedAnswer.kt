/*
 * Shows a stored answer without any network request: it marks the mode CACHED, publishes the
 * question, then emits the answer.
 */
package lib.weather.aichat

import lib.weather.aichat.data.AnswerMode
import lib.weather.talk.data.model.TalkContent

suspend fun ChatViewmodel.setCachedAnswer(w:String, answer: TalkContent) {
    currentAnserMode = AnswerMode.CACHED
    _lastRequestQuestion.emit(w)
    _cachedAnswer.emit(answer)
}
