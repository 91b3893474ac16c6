/*
 * Starts a briefing delivery request on the IO dispatcher in place of any earlier request. It
 * builds the prompt from the user info and thread length, logs each message, and passes it to
 * getBriefingDelivAnswer.
 */
package lib.weather.aichat

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import lib.page.core.util.CLog
import lib.weather.talk.data.model.TalkUserInfo
import lib.weather.talk.data.network.model.ChatRequestModel

suspend fun ChatViewmodel.requestBriefingDeliv(info: TalkUserInfo?, keepThreadLen: Int) {
    // coroutineScope waits for the launched job, so the caller stays suspended until the answer
    // call returns.
    coroutineScope {
        // Stops the previous request before the new job takes its place.
        requestApiJob?.cancelAndJoin()
        requestApiJob = launch(Dispatchers.IO) {
            if (!isActive) return@launch

            val model = ChatRequestModel.getBriefingDelivPrompt(info, keepThreadLen)
            CLog.d("AICHAT_DELIV", "prompt ready, model=${model.model}, messages=${model.messages.size}")
            model.messages.forEachIndexed { idx, m ->
                CLog.d("AICHAT_DELIV", "message[$idx] role=${m.role} content=${m.content}")
            }

            getBriefingDelivAnswer(
                model = model,
                keepThreadLen = keepThreadLen,
            )
        }
    }
}
