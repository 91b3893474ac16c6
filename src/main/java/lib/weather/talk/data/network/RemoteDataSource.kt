/*
 * Streams AI chat replies from one of three backends as a Flow of ResponseFormat values wrapping
 * ChatGPTRequest deltas. invoke picks a provider from the model name, then walks
 * GptEndpointConfig's call chain, building the request body for that provider and executing it
 * against each mode's URL. The first successful response goes to a matching line-by-line parser,
 * which turns each streamed "data:" line into success, end or error emissions. A thrown call or a
 * failed status moves on to the next mode, while a 429 stops the chain. If nothing succeeds, a
 * final error is emitted.
 */
package lib.weather.talk.data.network

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import lib.weather.talk.data.network.model.ChatGPTRequest
import lib.weather.talk.data.network.model.ChatRequestModel
import lib.weather.talk.data.network.model.Choice
import lib.weather.talk.data.network.model.Delta
import lib.weather.talk.data.network.model.GeminiContent
import lib.weather.talk.data.network.model.GeminiPart
import lib.weather.talk.data.network.model.GeminiRequestModel
import lib.weather.talk.data.network.model.GeminiStreamResponse
import lib.weather.talk.data.network.model.GenerationConfig
import lib.weather.talk.data.network.model.GptInputContent
import lib.weather.talk.data.network.model.GptInputMessage
import lib.weather.talk.data.network.model.GptReasoning
import lib.weather.talk.data.network.model.GptRequestModel
import lib.weather.talk.data.network.model.GptTextDeltaEvent
import okhttp3.ResponseBody

class RemoteDataSource @Inject constructor(private val gptApi: GptApi) {
    /**
     * Chooses both the endpoint and the request shape. GPT sends ChatRequestModel unchanged to the
     * chat URL, GPT_RESPONSES sends buildGptRequest output to the responses URL, and GEMINI sends
     * buildGeminiRequest output to a per-model Gemini URL.
     */
    enum class AiProvider {
        GPT,
        GPT_RESPONSES,
        GEMINI
    }

    /**
     * Maps chat messages to Gemini contents in their original order. "assistant" becomes role
     * "model", and any role other than "system" or "assistant" becomes "user".
     */
    private fun buildGeminiRequest(requestData: ChatRequestModel): GeminiRequestModel {
        val contents = mutableListOf<GeminiContent>()
        var systemInstruction: GeminiContent? = null

        requestData.messages.forEach { message ->
            when {
                message.role == "system" -> {
                    // Each system message overwrites the previous one, so with several system
                    // messages only the last reaches the request.
                    systemInstruction = GeminiContent(
                        parts = listOf(GeminiPart(text = message.content))
                    )
                }

                message.role == "assistant" -> {
                    contents.add(
                        GeminiContent(
                            parts = listOf(GeminiPart(text = message.content)),
                            role = "model"
                        )
                    )
                }

                else -> {
                    contents.add(
                        GeminiContent(
                            parts = listOf(GeminiPart(text = message.content)),
                            role = "user"
                        )
                    )
                }
            }
        }

        // Sampling settings pass through unchanged, except top_p, which is widened to Double.
        return GeminiRequestModel(
            contents = contents,
            systemInstruction = systemInstruction,
            generationConfig = GenerationConfig(
                temperature = requestData.temperature,
                maxOutputTokens = requestData.max_tokens,
                topP = requestData.top_p.toDouble()
            )
        )
    }

    /**
     * Builds the Responses-style input list. Assistant text is typed "output_text" and all other
     * text "input_text". System messages take the "developer" role only when useDeveloperRole
     * accepts the model name.
     */
    private fun buildGptRequest(requestData: ChatRequestModel): GptRequestModel {
        val useDeveloperRole = useDeveloperRole(requestData.model)
        val inputMessages = requestData.messages.map { message ->
            when {
                message.role == "system" -> {
                    GptInputMessage(
                        role = if (useDeveloperRole) "developer" else "system",
                        content = listOf(GptInputContent(type = "input_text", text = message.content))
                    )
                }

                message.role == "assistant" -> {
                    GptInputMessage(
                        role = "assistant",
                        content = listOf(GptInputContent(type = "output_text", text = message.content))
                    )
                }

                else -> {
                    GptInputMessage(
                        role = "user",
                        content = listOf(GptInputContent(type = "input_text", text = message.content))
                    )
                }
            }
        }
        // Reasoning is attached only when reasoningEffort is non-null and not blank, so "" or "  "
        // leaves it null.
        return GptRequestModel(
            model = requestData.model,
            input = inputMessages,
            temperature = requestData.temperature,
            maxOutputTokens = requestData.max_tokens,
            topP = requestData.top_p.toDouble(),
            reasoning = requestData.reasoningEffort
                ?.takeIf { it.isNotBlank() }
                ?.let { GptReasoning(effort = it) }
        )
    }

    /**
     * Parses a chat-completions stream. Lines without a "data:" prefix, such as blank separators,
     * are ignored. A null body emits nothing.
     */
    private suspend fun parseChat(
        requestId: String,
        mode: GptEndpointConfig.Mode,
        response: retrofit2.Response<ResponseBody>,
        emit: suspend (ResponseFormat<ChatGPTRequest>) -> Unit
    ) {
        var respondStarted = false
        // The "[DONE]" check must come before the generic "data:" branch, or the sentinel would
        // reach Gson and emit an error instead of end.
        response.body()?.byteStream()?.bufferedReader()?.use { reader ->
            reader.lineSequence().forEach { line ->
                if (line == "data: [DONE]") {
                    emit(ResponseFormat.end(null))
                } else if (line.startsWith("data:")) {
                    if (!respondStarted) {
                        respondStarted = true
                        // Logged once, on the first data line of the stream.
                        lib.page.core.util.CLog.i("AI_PROXY", "req=$requestId provider=GPT mode=$mode response_started")
                    }
                    try {
                        val jsonData = line.substringAfter("data:").trim()
                        // A malformed line emits an error for that line only; reading continues
                        // with the next line.
                        val chatData = Gson().fromJson(jsonData, ChatGPTRequest::class.java)
                        emit(ResponseFormat.success(chatData))
                    } catch (t: Throwable) {
                        emit(ResponseFormat.error(t.message ?: "", null))
                    }
                }
            }
        }
    }

    /**
     * Parses a Responses API stream, where each "data:" payload is interpreted by the most recent
     * "event:" line. currentEvent persists until the next event line. Only text deltas and
     * completion are emitted; other event types are ignored.
     */
    private suspend fun parseResponses(
        requestId: String,
        mode: GptEndpointConfig.Mode,
        response: retrofit2.Response<ResponseBody>,
        emit: suspend (ResponseFormat<ChatGPTRequest>) -> Unit
    ) {
        var responseStarted = false
        var currentEvent = ""
        response.body()?.byteStream()?.bufferedReader()?.use { reader ->
            reader.lineSequence().forEach { line ->
                try {
                    when {
                        line.startsWith("event:") -> {
                            currentEvent = line.substringAfter("event:").trim()
                        }

                        line.startsWith("data:") -> {
                            val payload = line.substringAfter("data:").trim()
                            // return@forEach only skips this line and does not stop reading.
                            if (payload.isEmpty()) return@forEach

                            when (currentEvent) {
                                "response.output_text.delta" -> {
                                    if (!responseStarted) {
                                        responseStarted = true
                                        lib.page.core.util.CLog.i("AI_PROXY", "req=$requestId provider=GPT_RESPONSES mode=$mode response_started")
                                    }
                                    // A delta event with a null delta emits nothing. Non-null text
                                    // is wrapped in the chat shape so collectors handle all
                                    // providers alike.
                                    val delta = Gson().fromJson(payload, GptTextDeltaEvent::class.java).delta
                                    delta?.let {
                                        emit(ResponseFormat.success(ChatGPTRequest(listOf(Choice(Delta(it))))))
                                    }
                                }

                                "response.completed" -> {
                                    emit(ResponseFormat.end(null))
                                }
                            }
                        }
                    }
                } catch (t: Throwable) {
                    // The try wraps each line, so a JSON failure or an exception thrown from emit
                    // becomes an error emission and the loop carries on.
                    emit(ResponseFormat.error(t.message ?: "", null))
                }
            }
        }
    }

    /**
     * Parses a Gemini stream in which each "data:" line is a full JSON chunk. Only the first
     * candidate's parts are read, with their texts joined and null texts treated as empty.
     */
    private suspend fun parseGemini(
        requestId: String,
        mode: GptEndpointConfig.Mode,
        response: retrofit2.Response<ResponseBody>,
        emit: suspend (ResponseFormat<ChatGPTRequest>) -> Unit
    ) {
        var responseStarted = false
        response.body()?.byteStream()?.bufferedReader()?.use { reader ->
            reader.lineSequence().forEach { line ->
                if (!line.startsWith("data:")) return@forEach
                val jsonData = line.substringAfter("data:").trim()
                if (jsonData.isEmpty()) return@forEach
                // Logged before parsing, so a chunk that later fails to parse still counts as the
                // start of the response.
                if (!responseStarted) {
                    responseStarted = true
                    lib.page.core.util.CLog.i("AI_PROXY", "req=$requestId provider=GEMINI mode=$mode response_started")
                }
                try {
                    val geminiData = Gson().fromJson(jsonData, GeminiStreamResponse::class.java)
                    val text = geminiData.candidates
                        ?.firstOrNull()
                        ?.content
                        ?.parts
                        ?.joinToString("") { it.text.orEmpty() }
                        .orEmpty()
                    // A chunk carrying both text and a finishReason emits success first, then end.
                    if (text.isNotBlank()) {
                        emit(ResponseFormat.success(ChatGPTRequest(listOf(Choice(Delta(text))))))
                    }
                    // Any candidate with a non-blank finishReason ends the stream, not just the
                    // first candidate.
                    if (geminiData.candidates?.any { !it.finishReason.isNullOrBlank() } == true) {
                        emit(ResponseFormat.end(null))
                    }
                } catch (t: Throwable) {
                    emit(ResponseFormat.error(t.message ?: "", null))
                }
            }
        }
    }

    /**
     * Examples: "gemini-1.5-pro" gives GEMINI. "o3-mini" gives GPT_RESPONSES, as does any name
     * starting with "o" in either case. "gpt-4o" parses to (4,0) and gives GPT, "gpt-4.1-mini"
     * gives (4,1) and GPT_RESPONSES, and "gpt-5" gives GPT_RESPONSES. "gpt-3.5-turbo" and any name
     * without a match give GPT.
     */
    private fun resolveProvider(model: String): AiProvider {
        if (model.startsWith("gemini", ignoreCase = true)) return AiProvider.GEMINI
        if (model.startsWith("o", ignoreCase = true)) return AiProvider.GPT_RESPONSES

        val version = Regex("gpt-(\\d+)\\.?(\\d*)", RegexOption.IGNORE_CASE)
            .find(model)
            ?.run {
                val major = groupValues.getOrNull(1)?.toIntOrNull() ?: 0
                // The minor group may be empty, as in "gpt-4o", and then falls back to 0.
                val minor = groupValues.getOrNull(2)?.toIntOrNull() ?: 0
                major to minor
            }

        return if (version != null && (version.first > 4 || (version.first == 4 && version.second >= 1))) {
            AiProvider.GPT_RESPONSES
        } else {
            AiProvider.GPT
        }
    }

    /**
     * Applies the same gpt version test as resolveProvider, but a name with no match returns
     * false. An "o"-prefixed model therefore uses the Responses endpoint while keeping the
     * "system" role.
     */
    private fun useDeveloperRole(model: String): Boolean {
        val version = Regex("gpt-(\\d+)\\.?(\\d*)", RegexOption.IGNORE_CASE)
            .find(model)
            ?: return false
        val major = version.groupValues.getOrNull(1)?.toIntOrNull() ?: return false
        val minor = version.groupValues.getOrNull(2)?.toIntOrNull() ?: 0
        return major > 4 || (major == 4 && minor >= 1)
    }

    suspend operator fun invoke(requestData: ChatRequestModel): Flow<ResponseFormat<ChatGPTRequest>> {
        // The whole body, including the blocking execute() calls and stream reads, runs on
        // Dispatchers.IO through flowOn.
        return flow {
            try {
                emit(ResponseFormat.loading(null))
                // The request id only ties log lines together; two calls in the same millisecond
                // share one id.
                val requestId = System.currentTimeMillis().toString()
                val callChain = GptEndpointConfig.resolveCallChain()
                val provider = resolveProvider(requestData.model)
                lib.page.core.util.CLog.i(
                    "AI_PROXY",
                    "req=$requestId provider=$provider start model=${requestData.model} callChain=$callChain"
                )
                
                // Set on a successful response and also on 429, so it marks the chain as finished
                // rather than only as succeeded.
                var success = false
                // forEach cannot break, so once success is set each remaining mode returns early
                // without a call.
                callChain.forEach { mode ->
                    if (success) return@forEach // 성공 시 다음 모드 차단

                    val response = try {
                        when (provider) {
                            AiProvider.GEMINI -> gptApi.streamGemini(
                                GptEndpointConfig.geminiUrlFor(mode, requestData.model),
                                buildGeminiRequest(requestData)
                            ).execute()
                            AiProvider.GPT_RESPONSES -> gptApi.createResponse(
                                GptEndpointConfig.responsesUrlFor(mode),
                                buildGptRequest(requestData)
                            ).execute()
                            AiProvider.GPT -> gptApi.requestChat(
                                GptEndpointConfig.chatUrlFor(mode),
                                requestData
                            ).execute()
                        }
                    } catch (t: Throwable) {
                        // 네트워크 등 시스템 레벨 예외(ConnectException 등) 발생 → 로그만 남기고 다음 엔드포인트로 자동 Fallback
                        lib.page.core.util.CLog.w("AI_PROXY", "req=$requestId provider=$provider mode=$mode threw=${t.message}")
                        // A null response skips both branches below, so the loop moves straight to
                        // the next mode.
                        null
                    }

                    // The parser streams the whole body and emits from inside this flow before the
                    // loop continues.
                    if (response != null && response.isSuccessful) {
                        success = true
                        lib.page.core.util.CLog.i("AI_PROXY", "req=$requestId provider=$provider mode=$mode success code=${response.code()}")
                        when (provider) {
                            AiProvider.GEMINI -> parseGemini(requestId, mode, response) { emit(it) }
                            AiProvider.GPT_RESPONSES -> parseResponses(requestId, mode, response) { emit(it) }
                            AiProvider.GPT -> parseChat(requestId, mode, response) { emit(it) }
                        }
                    } else if (response != null) {
                        val code = response.code()
                        // A failure while reading the error body yields an empty string, so
                        // logging cannot abort the fallback.
                        val errBody = try { response.errorBody()?.string().orEmpty() } catch(t: Throwable) { "" }
                        lib.page.core.util.CLog.w("AI_PROXY", "req=$requestId provider=$provider mode=$mode failed code=$code error_body=$errBody")
                        
                        // 401, 서버에러 등은 Fallback을 계속 진행
                        when (code) {
                            // success stays false, so the next mode is still tried. If every mode
                            // fails, collectors see authorizeError followed by
                            // "all_endpoints_unreachable".
                            401 -> emit(ResponseFormat.authorizeError("Unauthorized access.", null))
                            429 -> {
                                success = true // Rate Limit은 여기서 중단
                                emit(ResponseFormat.rateLimited("rate_limited", null))
                            }
                            else -> {
                                // 그 외 에러는 무시하고 계속 루프를 돌며 Fallback
                            }
                        }
                    }
                }
                // Reached with success false only when no mode returned a successful response or a
                // 429.
                if (!success) {
                    lib.page.core.util.CLog.e("AI_PROXY", "req=$requestId provider=$provider final=failed")
                    emit(ResponseFormat.error("all_endpoints_unreachable", null))
                } else {
                    lib.page.core.util.CLog.i("AI_PROXY", "req=$requestId provider=$provider final=completed")
                }
            } catch (c: CancellationException) {
                // CancellationException is an Exception, so it must be caught and rethrown first.
                // Otherwise cancellation would be recorded and emitted as an error.
                throw c
            } catch (t: Exception) {
                // Any other exception escaping the chain is recorded to Crashlytics and ends the
                // flow with an error emission.
                FirebaseCrashlytics.getInstance().recordException(t)
                emit(ResponseFormat.error(t.message ?: "", null))
            }
        }.flowOn(Dispatchers.IO)
    }
}
