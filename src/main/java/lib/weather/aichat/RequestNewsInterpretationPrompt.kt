package lib.weather.aichat

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import lib.weather.aichat.data.AnswerMode
import lib.weather.talk.data.network.model.ChatRequestModel
import java.util.ArrayList

/**
 * Replaces any running request with an IO job that interprets newsDetail. w serves only as the
 * stored and published question text.
 */
suspend fun ChatViewmodel.requestNewsInterpretationPrompt(w: String, addHistory:Boolean, newsDetail: String) {
    coroutineScope {
        requestApiJob?.cancelAndJoin()
        // The question is published before launch, so observers see it even if the new job is
        // cancelled early.
        _lastRequestQuestion.emit(w)
        requestApiJob = launch(context = Dispatchers.IO) {
            if (!isActive) return@launch
            setStoreData("question",w)
            // With addHistory false, earlier assistant turns are left out of the prompt.
            val history = if (addHistory) continueAssistantList else ArrayList()
            val model = ChatRequestModel.getNewsInterpretationPrompt(newsDetail, history)
            currentAnserMode = AnswerMode.CONTENT_INTERPRETATION
            _lastRequestQuestion.emit(w)
            getAnswerVerse(model)
        }
    }
}
