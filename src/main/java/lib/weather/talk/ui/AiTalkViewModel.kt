/*
 * Holds the state for an AI chat screen: a user profile restored from shared preferences and a
 * chat string that grows as streamed answer text arrives. requestAiAnswer builds a prompt from the
 * current profile, collects the repository's response flow on the IO dispatcher and appends each
 * received character to chat. Each call cancels the previous request's job, so one request streams
 * at a time.
 */
package lib.weather.talk.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.gson.Gson

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

import lib.page.core.SharedPreferenceManager
import lib.page.core.util.CLog
import lib.weather.talk.data.model.TalkUserInfo
import lib.weather.talk.data.network.Status
import lib.weather.talk.data.network.model.ChatRequestModel
import lib.weather.talk.data.repositories.RemoteRepository

@HiltViewModel
class AiTalkViewModel @Inject constructor(
    val aiTalkRepository: RemoteRepository,
) : ViewModel() {
    /**
     * Points at the running request and is reassigned by every requestAiAnswer call, including its
     * own retries.
     */
    var requestJob: Job? = null

    var userInfoState: MutableStateFlow<TalkUserInfo?> = MutableStateFlow(null)
    private val _chat: MutableStateFlow<String> = MutableStateFlow("")
    val chat: StateFlow<String> = _chat.asStateFlow()

    init {
        // A missing, empty or unparsable stored value falls back to a profile of three empty
        // strings, so once this coroutine runs, userInfoState holds a profile.
        SharedPreferenceManager.getString("TALK_USER_INFO", null)?.let {
            viewModelScope.launch {
                kotlin.runCatching {
                    if (it.isNotEmpty()) {
                        val userInfo = Gson().fromJson(it, TalkUserInfo::class.java)
                        userInfoState.emit(userInfo)
                    } else {
                        userInfoState.emit(TalkUserInfo("", "", ""))
                    }
                }.onFailure {
                    userInfoState.emit(TalkUserInfo("", "", ""))
                }
            }
        } ?: kotlin.run {
            viewModelScope.launch {
                userInfoState.emit(TalkUserInfo("", "", ""))
            }
        }
    }

    /**
     * A character is appended to the current text; null resets it to empty.
     */
    private suspend fun emitChatChar(data: Char?) {
        if (data != null) {
            _chat.emit(_chat.value + data)
        } else {
            _chat.emit("")
        }
    }

    fun clearChat() {
        viewModelScope.launch {
            _chat.emit("")
        }
    }

    /**
     * isReRequestTime counts retries after UNAUTHORIZED. chat is not reset here, so new text
     * appends to what it already holds unless clearChat runs first.
     */
    fun requestAiAnswer(type: String, stringExtra: String?, isReRequestTime: Int = 0) {
        requestJob?.cancel()
        requestJob = null
        requestJob = viewModelScope.launch(Dispatchers.IO) {
            val chatRequestModel: ChatRequestModel? = when (type) {
                "cloth" -> {
                    CLog.e("userInfo2 : ${userInfoState.value}")

                    ChatRequestModel.getClothPrompt(userInfoState.value)
                }

                "talk" -> {
                    ChatRequestModel.getTalkPrompt(userInfoState.value)
                }

                "lifestatus" -> {
                    ChatRequestModel.getLifeStatusPrompt(userInfoState.value)
                }

                else -> {
                    null
                }
            }

            // An unknown type ends the job without sending a request.
            if (chatRequestModel == null) return@launch

            aiTalkRepository.invoke(chatRequestModel).collect {
                when (it.status) {
                    Status.ERROR -> {
                        // return@collect skips only this emission; collection goes on with the
                        // next one.
                        return@collect
                    }

                    Status.RATE_LIMITED -> {
                        CLog.v("LIMIT")
                        return@collect
                    }

                    Status.LOADING -> {
                        return@collect
                    }

                    Status.SUCCESS -> {
                        // Only the first choice's delta content is used; emissions without it are
                        // skipped.
                        val received = it.data?.choices?.getOrNull(0)?.delta?.content
                        if (received == null) return@collect

                        CLog.e("Received : $received")
                        received.toCharArray().forEach { c: Char ->
                            emitChatChar(c)
                        }

                        // Waits 10 ms after each chunk before taking the next emission.
                        delay(10)
                    }

                    Status.UNAUTHORIZED -> {
                        // Retry the request at most three times
                        if (isReRequestTime < 3) {
                            // The nested call cancels this job, since requestJob still points to
                            // it, and starts a new one; counting from 0, at most three retries
                            // follow the first attempt.
                            requestAiAnswer(type, stringExtra, isReRequestTime + 1)
                        }

                        return@collect
                    }

                    Status.END -> {
                        return@collect
                    }
                }
            }
        }
    }

    /**
     * Later prompts read this profile; it is not written back to preferences here.
     */
    fun updateUserInfo(userInfo: TalkUserInfo) {
        viewModelScope.launch {
            userInfoState.emit(userInfo)
        }
    }
}
